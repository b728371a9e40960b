// Stand-in for FML's message context. The handlers here read nothing from it.
package cpw.mods.fml.common.network.simpleimpl;

public class MessageContext {
}
