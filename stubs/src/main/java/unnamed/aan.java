// Stand-in for the game's item stack under its short name; c is the item's id.
package unnamed;

public class aan extends ItemStack
{
	public final int c;

	public aan(Item item, int count, int damage)
	{
		super(item, count, damage);
		c = item.bQ;
	}
}
