/*
 * Side hook: each proxy supplies init, run for its side.
 */
package torlatro.amtgenerators.proxy;

public interface IProxy {
	
	void init();

}
