package torlatro.amtgenerators.networking.message;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.inventory.Container;

/**
 * Message used to update a property of an open container window on the Client
 *
 */
public class MessageUpdateWindowProperty implements IMessage, IMessageHandler<MessageUpdateWindowProperty, IMessage> {

	/**
	 * Wire layout is the window id, the property id and the value, all as ints, so values above
	 * 32767 arrive whole. fromBytes must read in the same order toBytes writes.
	 */
	private int windowId, propertyId, value;
	
	public MessageUpdateWindowProperty() {}
	
	public MessageUpdateWindowProperty(int windowId, int propertyId, int value) {
		this.windowId = windowId;
		this.propertyId = propertyId;
		this.value = value;
	}
	
	@Override
	public void fromBytes(ByteBuf buf) {
		this.windowId = buf.readInt();
		this.propertyId = buf.readInt();
		this.value = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(windowId);
		buf.writeInt(propertyId);
		buf.writeInt(value);
	}

	@Override
	public IMessage onMessage(MessageUpdateWindowProperty message, MessageContext ctx) {
		Container container = FMLClientHandler.instance().getClient().field_71439_g.field_71070_bA;
		
		// The window may have been closed or replaced since the message was sent.
		if (container != null && container.field_75152_c == message.windowId) {
			container.func_75137_b(message.propertyId, message.value);
		}
		return null;
	}

}
