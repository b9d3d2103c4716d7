// Stand-in for the game's player under its short name.
package unnamed;

public class yw extends Entity
{
	/** The stack in hand, or null. */
	public aan hand;

	public yw(xd world)
	{
		super(world);
	}

	public aan av()
	{
		return hand;
	}
}
