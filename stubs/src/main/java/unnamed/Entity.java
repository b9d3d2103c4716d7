// Stand-in for the game's base entity: a world, a box, a position and the dead flag.
package unnamed;

public class Entity
{
	/** The game only ever makes World, so every entity's world is one. */
	public World k;

	/** Empty until the entity is placed: it intersects nothing. */
	public Box y = new Box(0, 0, 0, 0, 0, 0);

	public double o, p, q;

	/** Dead. */
	public boolean G;

	public Entity(xd world)
	{
		k = (World) world;
	}

	/** Marks the entity dead. */
	public void A()
	{
		G = true;
	}

	/** Takes the entity out of its world. */
	public void K()
	{
		k.entities.remove(this);
	}

	/** Dies and leaves the world. */
	public void E()
	{
		A();
		K();
	}
}
