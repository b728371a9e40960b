// Stand-in for the game's player: name, inventory, open container, the chat it has received, and FML's openGui.
package net.minecraft.entity.player;

import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {

	private static int windowIds;

	private final String name;
	/** inventory */
	public final InventoryPlayer field_71071_by = new InventoryPlayer();
	/** openContainer */
	public Container field_71070_bA;
	public final List<String> chat = new ArrayList<>();

	public EntityPlayer(World world, String name) {
		super(world);
		this.name = name;
	}

	/** getCommandSenderName */
	public String func_70005_c_() {
		return name;
	}

	/** getCurrentEquippedItem */
	public ItemStack func_71045_bC() {
		return field_71071_by.func_70448_g();
	}

	/** setCurrentItemOrArmor: slot 0 is the held item. */
	public void func_70062_b(int slot, ItemStack stack) {
		if (slot == 0) {
			field_71071_by.field_70462_a[field_71071_by.field_70461_c] = stack;
		}
	}

	/** addChatComponentMessage */
	public void func_146105_b(ChatComponentTranslation message) {
		chat.add(message.func_150260_c());
	}

	/**
	 * On the server, the handler's server element becomes this player's open container, with a new
	 * window id and this player listening; the client then shows the client element on that window
	 * id. On the client alone, the client element is shown.
	 */
	public void openGui(Object mod, int id, World world, int x, int y, int z) {
		IGuiHandler handler = NetworkRegistry.INSTANCE.guiHandlers.get(mod);
		Minecraft mc = Minecraft.func_71410_x();
		int windowId = 0;
		if (!world.field_72995_K) {
			Container container = (Container) handler.getServerGuiElement(id, this, world, x, y, z);
			if (container == null) {
				return;
			}
			container.field_75152_c = windowId = ++windowIds;
			container.field_75149_d.add(this);
			field_71070_bA = container;
		}
		GuiScreen screen = (GuiScreen) handler.getClientGuiElement(id, mc.field_71439_g, mc.field_71441_e, x, y, z);
		if (screen != null) {
			mc.func_147108_a(screen);
			if (screen instanceof GuiContainer) {
				((GuiContainer) screen).field_147002_h.field_75152_c = windowId;
			}
		}
	}
}
