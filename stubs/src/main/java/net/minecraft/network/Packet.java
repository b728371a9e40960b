// Stand-in for the game's packet base.
package net.minecraft.network;

public abstract class Packet {
}
