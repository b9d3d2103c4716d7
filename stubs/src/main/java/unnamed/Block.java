// Stand-in for the game's Block class: the wool block, under both of its names.
package unnamed;

public class Block
{
	public static final Block wool = new Block();
	public static final Block cloth = wool;
}
