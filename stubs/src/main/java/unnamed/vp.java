// Stand-in for the game's screen base.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class vp
{
	public Minecraft p;

	/** Width and height. */
	public int q, r;

	/** The screen's controls; the stand-in has none of its own to put here. */
	public List s = new ArrayList();

	/** The z level it draws at. */
	public float g;

	/** Draws the screen; the base has nothing to draw. */
	public void a(int mouseX, int mouseY, float partial)
	{
	}

	/** A mouse press. */
	public void a(int x, int y, int button)
	{
	}

	/** A mouse move, or a release. */
	public void b(int x, int y, int button)
	{
	}

	/** A key press: Escape closes the screen. */
	protected void a(char c, int key)
	{
		if (key == 1)
			p.show(null);
	}

	/** Lays the screen out, once its size is set. */
	public void c()
	{
	}

	/** True when the screen pauses the game. */
	public boolean b()
	{
		return true;
	}

	/** Draws the w x h area at (u, v) of the bound 256 x 256 sheet at (x, y). */
	public void b(int x, int y, int u, int v, int w, int h)
	{
		float f = 1 / 256F;
		adz tessellator = adz.a;
		tessellator.b();
		tessellator.a(x, y + h, g, u * f, (v + h) * f);
		tessellator.a(x + w, y + h, g, (u + w) * f, (v + h) * f);
		tessellator.a(x + w, y, g, (u + w) * f, v * f);
		tessellator.a(x, y, g, u * f, v * f);
		tessellator.a();
	}
}
