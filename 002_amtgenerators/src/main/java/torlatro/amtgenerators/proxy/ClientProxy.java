/*
 * Client-side proxy that sets up the mana transformer HUD during init.
 */
package torlatro.amtgenerators.proxy;

import torlatro.amtgenerators.gui.HudManaTransformer;

public class ClientProxy implements IProxy {

	@Override
	public void init() {
		HudManaTransformer.init();
		
	}

}
