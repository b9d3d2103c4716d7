/*
 * Runs a full-screen editor for an EntityEditablePainting's image. The image is drawn scaled up
 * and centred, with a GuiColorBar centred at one fifth of the width and a GuiBrushBar at four
 * fifths. Mouse presses and drags go first to both bars and then to setPixel, which turns screen
 * coordinates into image pixels and applies the brush chosen by brushBar.tool in colorBar.color.
 * Edits change painting.image in place, and Escape writes the image to painting.getSaveLocation()
 * before the key is passed on.
 */
package pelriren;

import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

import unnamed.adz;
import unnamed.vp;

public class GuiEditPainting extends vp
{
	EntityEditablePainting painting;
	int xSize;
	int ySize;

	float scaleX;
	float scaleY;

	GuiColorBar colorBar;
	GuiBrushBar brushBar;

	public GuiEditPainting(EntityEditablePainting paint)
	{
		painting = paint;
		xSize = painting.xSize;
		ySize = painting.ySize;

		// Integer division happens before widening: 128/32 gives a scale of 4.0, so the image
		// spans 128 screen pixels each way.
		this.scaleX = 128 / xSize;
		this.scaleY = 128 / ySize;
	}

	public void c()
	{
		super.c();

		s.clear();

		// The bars are placed from the screen size q × r, so c() must run before drawing or any
		// mouse handler uses colorBar or brushBar.
		colorBar = new GuiColorBar(p, q / 5 - 28, r / 2 - 94, 56, 189);
		brushBar = new GuiBrushBar(p, q / 5 * 4 - 14, r / 2 - 69, 28, 189);
	}

	/**
	 * Draws one quad whose texture coordinates are divided by the image size, so (0, 0, 32, 32)
	 * maps the whole image texture.
	 */
	public void b(int i, int j, int k, int l, int i1, int j1)
    {
		float f = 1.0F / xSize;
		float f1 = 1.0F / ySize;
        adz tessellator = adz.a;
        tessellator.b();
        tessellator.a(i + 0,      	  j + j1,   g, (k + 0) * f, 		   (l + j1) * f1);
        tessellator.a(i + i1,     	  j + j1,   g, (k + i1) * f, 		   (l + j1) * f1);
        tessellator.a(i + i1,     	  j + 0, g, (k + i1) * f, 		   (l + 0) * f1);
        tessellator.a(i + 0,      	  j + 0, g, (k + 0) * f, 		   (l + 0) * f1);
        tessellator.a();
    }

	public void a(int i, int j, float f)
	{
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

	    // A texture is uploaded from the image on every frame and deleted after the quad, so each
	    // edit shows on the next frame.
	    int textureId = p.p.a(painting.image);
		GL11.glScalef(scaleX, scaleY, 1.0F);
        p.p.b(textureId);
        // The offset is in scaled units so the image is centred after glScalef: width 320 gives
        // (320 − 128)/8 = 24, i.e. screen x 96.
        int i1 = (int)((q - (xSize * scaleX)) / (2 * scaleX));
        int j1 = (int)((r - (ySize * scaleY)) / (2 * scaleY));
        b(i1, j1, 0, 0, xSize, ySize);
        GL11.glDeleteTextures(textureId);

        // Undoes the scale so the bars draw at screen size.
        GL11.glScalef(1f/scaleX, 1f/scaleY, 1.0F);

        colorBar.a(i, j, f);

        brushBar.a(i, j, f);
	}

	public boolean b()
	{
		return false;
	}

	public void a(int i, int j, int k)
	{
		super.a(i, j, k);

		colorBar.a(i, j, k);
		brushBar.a(i, j, k);

		// Only button 0 paints; both bars have already handled the same click, and setPixel
		// ignores it unless it lands on the image.
		if (k == 0)
			setPixel(i, j);
	}

	/**
	 * Skips any coordinate outside the image, so brushes can overhang the edge.
	 */
	public void trySetRGB(int x, int y, int RGB)
	{
		if ((x < 0 || x >= xSize) || (y < 0 || y >= ySize))
		{
			return;
		}

		painting.image.setRGB(x, y, RGB);
	}

	public void setPixel(int i, int j)
	{
		final float centerX = q / 2f;
		final float centerY = r / 2f;

		// Map screen coordinates to image pixels; the image is drawn centered on screen
		int x = (int) Math.floor((i - centerX) / scaleX);
		int y = (int) Math.floor((j - centerY) / scaleY);

		// Shifting by half the size puts pixel 16 at the screen centre: with width 320, i = 100
		// gives floor(−60/4) = −15, so x = 1.
		x += xSize / 2;
		y += ySize / 2;

		final boolean pixelInBounds = x >= 0 && x < xSize && y >= 0 && y < ySize;

		if (!pixelInBounds)
			return;

		// The shapes are one pixel, a plus of five, a 5×5 square, and a 3×3 square with one extra
		// pixel on each side; the fill replaces the region under the cursor.
		switch(brushBar.tool)
		{
			case GuiBrushBar.TOOL_SQUARESMALL:
				trySetRGB(x, y, colorBar.color);
				break;
			case GuiBrushBar.TOOL_ROUNDSMALL:
				trySetRGB(x - 1, y, colorBar.color);
				trySetRGB(x, y, colorBar.color);
				trySetRGB(x + 1, y, colorBar.color);
				trySetRGB(x, y - 1, colorBar.color);
				trySetRGB(x, y + 1, colorBar.color);
				break;
			case GuiBrushBar.TOOL_SQUARELARGE:
				for (int ii = -2; ii <= 2; ii++)
					for (int jj = -2; jj <= 2; jj++)
						trySetRGB(x + ii, y + jj, colorBar.color);
				break;

			case GuiBrushBar.TOOL_ROUNDLARGE:
				for (int ii = -1; ii <= 1; ii++)
					for (int jj = -1; jj <= 1; jj++)
						trySetRGB(x + ii, y + jj, colorBar.color);

				trySetRGB(x - 2, y, colorBar.color);
				trySetRGB(x + 2, y, colorBar.color);
				trySetRGB(x, y - 2, colorBar.color);
				trySetRGB(x, y + 2, colorBar.color);

				break;
			case GuiBrushBar.TOOL_FILL:
				fillPixel(x, y, painting.image.getRGB(x, y));
				break;
		}
	}

	public void b(int i, int j, int k)
	{
		super.b(i, j, k);

		// Drag events paint only while button 0 is held, read from Mouse rather than from the k
		// argument.
		boolean leftClickDown = Mouse.isButtonDown(0);

		if (!leftClickDown)
			return;

		setPixel(i, j);
	}

	/**
	 * Recursive four-way flood fill. It stops off the image, at pixels already in the brush colour
	 * (which also ends it at once when lastColor equals that colour), and at pixels not equal to
	 * lastColor. One 32×32 region can nest up to 1024 calls.
	 */
	public void fillPixel(int x, int y, int lastColor)
	{
		if (x < 0 || x >= xSize || y < 0 || y >= ySize)
			return;

		if (painting.image.getRGB(x, y) == colorBar.color)
			return;

		if (painting.image.getRGB(x, y) != lastColor)
			return;

		painting.image.setRGB(x, y, colorBar.color);

		fillPixel(x + 1, y, lastColor);
		fillPixel(x - 1, y, lastColor);
		fillPixel(x, y + 1, lastColor);
		fillPixel(x, y - 1, lastColor);
	}

	protected void a(char c, int i)
    {
		// Escape closes the editor; save the image first
		if (i == Keyboard.KEY_ESCAPE)
	    {
	        File pic = painting.getSaveLocation();

	        try
	        {
                ImageIO.write(painting.image, "png", pic);
            }
	        catch (IOException ex)
            {
                ex.printStackTrace();
            }
	    }

    	super.a(c, i);
    }
}
