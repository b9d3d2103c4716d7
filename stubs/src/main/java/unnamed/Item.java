// Stand-in for the game's Item class.
package unnamed;

public class Item
{
	public static final Item dye = new Item(1);
	public static final Item flint = new Item(2);
	public static final Item stick = new Item(3);
	public static final Item paper = new Item(4);

	/** The id that stacks of this item carry. */
	public final int bQ;

	int iconIndex;
	String name;
	int maxStackSize = 64;
	boolean hasSubtypes;

	public Item(int id)
	{
		bQ = id;
	}

	public Item setIconIndex(int index)
	{
		iconIndex = index;
		return this;
	}

	public Item setItemName(String itemName)
	{
		name = itemName;
		return this;
	}

	public Item setMaxStackSize(int size)
	{
		maxStackSize = size;
		return this;
	}

	public Item setHasSubtypes(boolean subtypes)
	{
		hasSubtypes = subtypes;
		return this;
	}

	/** Uses the stack on side l of block (i, j, k); true when something was done. */
	public boolean onItemUse(ItemStack itemstack, EntityPlayer entityplayer, World world, int i, int j, int k, int l)
	{
		return false;
	}
}
