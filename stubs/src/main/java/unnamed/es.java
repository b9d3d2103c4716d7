// Stand-in for the game's multitexture helper: the light-map texture unit.
package unnamed;

import org.lwjgl.opengl.GL13;

public class es
{
	public static int b = GL13.GL_TEXTURE1;

	/** Sets the unit's texture coordinates. */
	public static void a(int unit, float s, float t)
	{
		GL13.glMultiTexCoord2f(unit, s, t);
	}
}
