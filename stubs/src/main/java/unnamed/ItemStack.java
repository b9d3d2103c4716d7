// Stand-in for the game's ItemStack: an item, a count and a damage value.
package unnamed;

public class ItemStack
{
	public final Item item;
	public int stackSize;
	private final int damage;

	public ItemStack(Item item)
	{
		this(item, 1, 0);
	}

	public ItemStack(Item item, int count, int damage)
	{
		this.item = item;
		stackSize = count;
		this.damage = damage;
	}

	public int getItemDamage()
	{
		return damage;
	}
}
