// Stand-in for the mod loader's BaseMod: what the loader calls on each mod.
package unnamed;

import java.util.Map;

public abstract class BaseMod
{
	public abstract String getVersion();

	public abstract void load();

	/** Puts the mod's renderers, by entity class, into the game's map. */
	public void addRenderer(Map map)
	{
	}
}
