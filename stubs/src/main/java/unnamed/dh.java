// Stand-in for the game's painting renderer base.
package unnamed;

public abstract class dh
{
	public RenderManager e;

	/** Draws the painting at (x, y, z) from the camera, turned by yaw degrees. */
	public abstract void a(mk painting, double x, double y, double z, float yaw, float partial);
}
