package torlatro.amtgenerators.proxy;

/**
 * Server-side proxy. init does nothing because all setup here is client only.
 */
public class CommonProxy implements IProxy {

	@Override
	public void init() {
		// Nothing on CommonProxy, Client side only
	}


}
