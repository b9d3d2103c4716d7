// Stand-in for the game's item entity: a stack lying in the world.
package unnamed;

public class fq extends Entity
{
	public final aan stack;

	public fq(xd world, double x, double y, double z, aan stack)
	{
		super(world);
		o = x;
		p = y;
		q = z;
		this.stack = stack;
	}
}
