// Stand-in for the game's network connection. Packets here go straight to the client's world, so it holds nothing.
package net.minecraft.network;

public class NetworkManager {
}
