// Stand-in for Botania's mana receiver API, which its mana bursts call.
package vazkii.botania.api.mana;

public interface IManaReceiver {

	int getCurrentMana();

	boolean isFull();

	void recieveMana(int mana);

	boolean canRecieveManaFromBursts();
}
