/*
 * Syncs a mana transformer's stored mana and charge to nearby clients for its HUD bars. The server
 * fills the message from a transformer, toBytes and fromBytes move five ints in a fixed order, and
 * the client handler passes the values to that transformer's syncStorage. The client stores them
 * apart from its live fields.
 */
package torlatro.amtgenerators.networking.message;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import torlatro.amtgenerators.tileentity.TileEntityManaTransformer;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.tileentity.TileEntity;

/**
 * Sync Storage for Mana Transformer Bars
 *
 */
public class MessageUpdateManaTransHud implements IMessage,IMessageHandler<MessageUpdateManaTransHud, IMessage> {

	private int xCoord, yCoord, zCoord;
	private int currentMana;
	private int currentCharge;
	
	/**
	 * Required empty constructor; the fields are filled later by fromBytes.
	 */
	public MessageUpdateManaTransHud() {}
	
	/**
	 * 
	 * @param transformer Source Transformer to get data from
	 */
	public MessageUpdateManaTransHud(TileEntityManaTransformer transformer) {
		this.xCoord = transformer.field_145851_c;
		this.yCoord = transformer.field_145848_d;
		this.zCoord = transformer.field_145849_e;
		this.currentMana = transformer.getCurrentMana();
		// The charge is read straight from the public field, while the mana comes through the
		// accessor.
		this.currentCharge = transformer.currentCharge;
	}
	
	@Override
	public void fromBytes(ByteBuf buf) {
		// Field order is position first, then mana, then charge, 20 bytes, and it must stay
		// identical to toBytes.
		this.xCoord = buf.readInt();
		this.yCoord = buf.readInt();
		this.zCoord = buf.readInt();
		this.currentMana = buf.readInt();
		this.currentCharge = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(xCoord);
		buf.writeInt(yCoord);
		buf.writeInt(zCoord);
		buf.writeInt(currentMana);
		buf.writeInt(currentCharge);
	}

	@Override
	public IMessage onMessage(MessageUpdateManaTransHud message, MessageContext ctx) {
		WorldClient world = FMLClientHandler.instance().getWorldClient();
		TileEntity transformer = world.func_147438_o(message.xCoord, message.yCoord, message.zCoord);
		
		// Ignores positions that no longer hold a mana transformer, so a stale message is dropped
		// without error.
		if (!(transformer instanceof TileEntityManaTransformer)) return null;
		
		((TileEntityManaTransformer) transformer).syncStorage(message.currentMana, message.currentCharge);
		return null;
	}

}
