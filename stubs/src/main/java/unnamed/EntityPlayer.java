// Stand-in for the game's EntityPlayer.
package unnamed;

public class EntityPlayer extends yw
{
	public EntityPlayer(xd world)
	{
		super(world);
	}
}
