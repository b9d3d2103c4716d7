// Stand-in for the game's World, the only kind of world the game makes.
package unnamed;

public class World extends xd
{
	public final boolean isRemote;

	private final WorldInfo info;

	public World(String name, boolean client)
	{
		super(client);
		isRemote = client;
		info = new WorldInfo(name);
	}

	public WorldInfo getWorldInfo()
	{
		return info;
	}

	public void spawnEntityInWorld(Entity entity)
	{
		a(entity);
	}
}
