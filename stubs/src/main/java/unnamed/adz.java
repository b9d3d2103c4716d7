// Stand-in for the game's tessellator: textured quads drawn through GL11.
package unnamed;

import org.lwjgl.opengl.GL11;

public class adz
{
	public static final adz a = new adz();

	/** Begins quads. */
	public void b()
	{
		GL11.glBegin(GL11.GL_QUADS);
	}

	/** The normal of the vertices that follow. */
	public void b(float x, float y, float z)
	{
		GL11.glNormal3f(x, y, z);
	}

	/** A vertex with its texture coordinates. */
	public void a(double x, double y, double z, double u, double v)
	{
		GL11.glTexCoord2d(u, v);
		GL11.glVertex3d(x, y, z);
	}

	/** Draws. */
	public void a()
	{
		GL11.glEnd();
	}
}
