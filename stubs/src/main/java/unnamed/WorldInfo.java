// Stand-in for the game's world info: the world's name.
package unnamed;

public class WorldInfo
{
	private final String name;

	public WorldInfo(String name)
	{
		this.name = name;
	}

	public String getWorldName()
	{
		return name;
	}
}
