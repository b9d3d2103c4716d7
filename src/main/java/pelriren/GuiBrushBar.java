/*
 * Draws a vertical strip of five brush buttons from /painting/brushes.png. A left click inside its
 * bounds stores the clicked row in tool, and GuiEditPainting.setPixel reads tool to choose the
 * brush shape.
 */
package pelriren;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

import unnamed.vp;

public class GuiBrushBar extends vp
{
	public static final int TOOL_SQUARESMALL = 0;
	public static final int TOOL_ROUNDSMALL = 1;
	public static final int TOOL_SQUARELARGE = 2;
	public static final int TOOL_ROUNDLARGE = 3;
	public static final int TOOL_FILL = 4;

	/**
	 * One of the TOOL_ constants; it starts at 0, TOOL_SQUARESMALL.
	 */
	public int tool;

	int posX;
	int posY;

	int xSize = 28;
	int ySize = 138;

	public GuiBrushBar(Minecraft mc, int positionX, int positionY, int width, int height)
	{
		posX = positionX;
		posY = positionY;
		q = width;
		r = height;
		p = mc;
	}

	public void a(int x, int y, int button)
	{
		if (button != 0)
			return;

		boolean inBarBounds = (x >= posX) && (x <= posX + q) && (y >= posY) && (y <= posY + r);

		if (inBarBounds)
		{
			int relativeX = x - posX;
			int relativeY = y - posY;

			// Rows are 138/5 = 27 pixels tall in integer math, so relativeY 60 gives row 2,
			// TOOL_SQUARELARGE; clicks from 135 pixels down give row 5 or more and are ignored.
			int row = relativeY / (ySize / 5);

			if (row > 4)
				return;

			tool = row;
		}
	}

	public void a(int i, int j, float f)
	{
	    int textureId = p.p.b("/painting/brushes.png");
	    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        p.p.b(textureId);
        b(posX, posY, 0, 0, xSize, ySize);

        super.a(i, j, f);
	}
}
