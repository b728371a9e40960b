/*
 * Carries a generator's block position and running flag from the server to clients. The server
 * builds it from a live generator, toBytes writes three ints and a boolean, fromBytes reads them
 * back in the same order, and onMessage, on the receiving client, looks up the tile entity at that
 * position and copies the flag onto it.
 */
package torlatro.amtgenerators.networking.message;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import torlatro.amtgenerators.tileentity.TileEntityBaseGenerator;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.tileentity.TileEntity;

/**
 * Message used to notify Clients if a generator is running
 *
 */
public class MessageGeneratorRunning implements IMessage, IMessageHandler<MessageGeneratorRunning, IMessage> {

	private int xCoord, yCoord, zCoord;
	private boolean running;
	
	/**
	 * The networking layer creates an empty instance and then fills it through fromBytes, so this
	 * constructor must stay.
	 */
	public MessageGeneratorRunning() {}
	
	/**
	 * 
	 * @param generator : The Tile Entity notifying Clients of a running generator
	 */
	public MessageGeneratorRunning(TileEntityBaseGenerator generator) {
		// Takes a snapshot of the generator's position and running state at send time; later
		// changes to the generator do not change this message.
		this.xCoord = generator.field_145851_c;
		this.yCoord = generator.field_145848_d;
		this.zCoord = generator.field_145849_e;
		this.running = generator.isRunning();
	}
	
	@Override
	public void fromBytes(ByteBuf buf) {
		// The read order must match toBytes exactly: three ints, then one boolean, 13 bytes in
		// all.
		this.xCoord = buf.readInt();
		this.yCoord = buf.readInt();
		this.zCoord = buf.readInt();
		this.running = buf.readBoolean();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(xCoord);
		buf.writeInt(yCoord);
		buf.writeInt(zCoord);
		buf.writeBoolean(running);
	}

	@Override
	public IMessage onMessage(MessageGeneratorRunning message, MessageContext ctx) {
		
		// Works on the message argument rather than this, since one class serves as both the
		// message and its handler; returning null sends no reply.
		WorldClient world = FMLClientHandler.instance().getClient().field_71441_e;
		TileEntity generator = world.func_147438_o(message.xCoord, message.yCoord, message.zCoord);
		
		// Nothing happens when the position holds no generator, for example when the block has
		// been broken before the message arrives.
		if (!(generator instanceof TileEntityBaseGenerator)) {
			return null;
		}
		
		((TileEntityBaseGenerator) generator).setRunning(message.running);
		// After the flag changes, the block at those coordinates is marked for an update so its
		// display can follow the new state.
		world.func_147471_g(message.xCoord, message.yCoord, message.zCoord);
		
		return null;
	}

}
