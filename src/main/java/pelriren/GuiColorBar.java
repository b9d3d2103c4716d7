/*
 * Draws a two-column palette of fourteen colours from /painting/sidebar.png. A left click inside
 * its bounds maps the position to a cell and stores that colour in color, which GuiEditPainting
 * uses for every brush and for the fill.
 */
package pelriren;

import java.awt.Color;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

import unnamed.vp;

public class GuiColorBar extends vp
{
	/**
	 * Indexed [column][row]: column 0 holds the first seven colours and column 1 the next seven;
	 * getRGB returns ARGB ints with alpha 0xFF, matching what BufferedImage.getRGB returns for the
	 * image.
	 */
	public static int[][] colors = new int[][]
			{
				new int[] {new Color(253,  27,  43).getRGB(),
						   new Color(250, 247,  99).getRGB(),
						   new Color(64,  252,  93).getRGB(),
						   new Color(58,  252,  253).getRGB(),
						   new Color(71,  59,  245).getRGB(),
						   new Color(164,  41, 245).getRGB(),
						   new Color(255,  44, 221).getRGB()},

				new int[] {new Color(0,  0,  0).getRGB(),
						   new Color(255,  255,  255).getRGB(),
						   new Color(76,  45,  7).getRGB(),
						   new Color(177,  177,  177).getRGB(),
						   new Color(255,  164,  229).getRGB(),
						   new Color(252,  132,  61).getRGB(),
						   new Color(145,  10, 13).getRGB()}
			};

	/**
	 * Starts as the first colour of column 0.
	 */
	public int color = colors[0][0];

	int posX;
	int posY;

	int xSize = 56;
	int ySize = 189;

	public GuiColorBar(Minecraft mc, int positionX, int positionY, int width, int height)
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

		boolean inPaletteBounds = (x >= posX) && (x <= posX + q) && (y >= posY) && (y <= posY + r);

		if (inPaletteBounds)
		{
			int relativeX = x - posX;
			int relativeY = y - posY;

			// Columns are 56/2 = 28 wide and rows 189/7 = 27 tall, so a click at relative (30, 60)
			// picks colors[1][2]; the inclusive edge at relative x 56 gives col 2 and is rejected
			// below.
			int col = relativeX / (xSize / 2);
			int row = relativeY / (ySize / 7);

			if (col > 1 || row > 6)
				return;

			color = colors[col][row];
		}
	}

	public void a(int i, int j, float f)
	{
	    int textureId = p.p.b("/painting/sidebar.png");
	    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        p.p.b(textureId);
        b(posX, posY, 0, 0, xSize, ySize);

        super.a(i, j, f);
	}
}
