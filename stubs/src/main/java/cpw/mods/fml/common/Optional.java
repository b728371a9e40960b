// Stand-in for FML's Optional annotations. They only mark code here: nothing is stripped, since every API they name is in the stand-in.
package cpw.mods.fml.common;

public final class Optional {

	public @interface Interface {
		String iface();

		String modid();
	}

	public @interface InterfaceList {
		Interface[] value();
	}

	public @interface Method {
		String modid();
	}
}
