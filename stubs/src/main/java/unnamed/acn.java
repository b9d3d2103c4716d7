// Stand-in for the game's block material.
package unnamed;

public class acn
{
	public static final acn air = new acn(false);
	public static final acn rock = new acn(true);

	private final boolean solid;

	private acn(boolean solid)
	{
		this.solid = solid;
	}

	/** True for a solid material. */
	public boolean a()
	{
		return solid;
	}
}
