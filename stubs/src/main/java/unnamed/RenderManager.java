// Stand-in for the game's render manager: what renderers draw with.
package unnamed;

public class RenderManager
{
	public final aaw e;
	public final xd g;

	public RenderManager(aaw textures, xd world)
	{
		e = textures;
		g = world;
	}
}
