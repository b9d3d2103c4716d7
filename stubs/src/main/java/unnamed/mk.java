// Stand-in for the game's painting entity: two blocks wide and two high on the face of a wall.
package unnamed;

public abstract class mk extends Entity
{
	/** Direction: 0 faces -z, 1 faces -x, 2 faces +z, 3 faces +x. */
	public int a;

	/** The wall block: the lowest of the four, and the one nearest the origin along the wall. */
	public int b, c, d;

	public mk(xd world)
	{
		super(world);
	}

	public mk(xd world, int x, int y, int z, int direction, String title)
	{
		super(world);
		b = x;
		c = y;
		d = z;
		hang(direction);
	}

	/** Sets the direction and puts the box, 1/16 thick, against the wall's face. */
	private void hang(int direction)
	{
		double thick = 1 / 16D;
		boolean alongX = direction == 0 || direction == 2;
		double x = direction == 1 ? b - thick : direction == 3 ? b + 1 : b;
		double z = direction == 0 ? d - thick : direction == 2 ? d + 1 : d;
		a = direction;
		y = new Box(x, c, z, x + (alongX ? 2 : thick), c + 2, z + (alongX ? thick : 2));
		o = (y.minX + y.maxX) / 2;
		p = c + 1;
		q = (y.minZ + y.maxZ) / 2;
	}

	/** True where the painting may stay. */
	public abstract boolean n();

	/** Reads the direction and the wall block. */
	public void a(ady tag)
	{
		b = tag.f("wallX");
		c = tag.f("wallY");
		d = tag.f("wallZ");
		hang(tag.f("direction"));
	}

	/** Writes the direction and the wall block. */
	public void b(ady tag)
	{
		tag.a("direction", a);
		tag.a("wallX", b);
		tag.a("wallY", c);
		tag.a("wallZ", d);
	}

	/** Takes damage from a source. */
	public abstract boolean a(md source, int amount);

	/** One game tick. */
	public abstract void J_();

	/** Used by a player; true when something was done. */
	public abstract boolean c(yw player);
}
