// Stand-in for FML's simple network channel: a message to a client crosses as bytes, into a new message that the registered handler gets on the game's one client.
package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayerMP;

public class SimpleNetworkWrapper {

	private final Map<Class<?>, IMessageHandler<IMessage, ?>> handlers = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <REQ extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, ?>> handler, Class<REQ> message, int id, Side side) {
		try {
			// The id and side are only recorded: handlers are found by message class, not by FML's
			// discriminator.
			handlers.put(message, (IMessageHandler<IMessage, ?>) handler.newInstance());
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		Loader.note("message " + id + " " + message.getSimpleName() + " for " + side);
	}

	public void sendTo(IMessage message, EntityPlayerMP player) {
		// The player is ignored; FML sends only to that player's connection.
		deliver(message);
	}

	public void sendToAllAround(IMessage message, NetworkRegistry.TargetPoint point) {
		deliver(message);
	}

	private void deliver(IMessage message) {
		ByteBuf buf = Unpooled.buffer();
		message.toBytes(buf);
		try {
			IMessage received = message.getClass().newInstance();
			received.fromBytes(buf);
			handlers.get(message.getClass()).onMessage(received, new MessageContext());
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
