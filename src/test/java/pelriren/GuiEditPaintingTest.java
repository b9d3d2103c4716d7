/*
 * Tests the painting editor in a real 320 x 240 window: the layout of its colour and brush bars,
 * picking from them by click, each brush and the fill on the 32 x 32 image, dragging with the
 * button held, saving on Escape, and what a frame draws. Each test hangs a painting on start's
 * wall and opens its editor by using it with a palette in hand. The image is centred at (96, 56),
 * which is (320 - 128) / 2 and (240 - 128) / 2, with 4 window pixels per image pixel.
 */
package pelriren;

import static org.junit.Assert.*;

import java.awt.Robot;
import java.awt.event.InputEvent;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;

import unnamed.EntityPlayer;
import unnamed.World;
import unnamed.aan;
import unnamed.mod_ArtOfPainting;

public class GuiEditPaintingTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	EntityEditablePainting painting;
	GuiEditPainting gui;

	@Before
	public void open() throws Exception
	{
		World world = TestGame.start(folder.getRoot());
		painting = TestGame.hang(world, 0, 5, 2);
		EntityPlayer player = new EntityPlayer(world);
		player.hand = new aan(mod_ArtOfPainting.itemPalette, 1, 0);
		painting.c(player);
		gui = (GuiEditPainting) Minecraft.instance.screen;
	}

	@Test
	public void laysTheBarsOutBesideTheImage()
	{
		// The colour bar sits at (36, 26) and is 56 wide and 189 high. The brush bar sits at (242,
		// 51), right of the image, which ends at x 224.
		assertEquals(36, gui.colorBar.posX);
		assertEquals(26, gui.colorBar.posY);
		assertEquals(56, gui.colorBar.q);
		assertEquals(189, gui.colorBar.r);
		assertEquals(242, gui.brushBar.posX);
		assertEquals(51, gui.brushBar.posY);
	}

	@Test
	public void leftClickInTheColourBarPicksItsCell()
	{
		assertEquals(GuiColorBar.colors[0][0], gui.colorBar.color);
		// Each of these clicks misses: the right button, a click above the bar, and clicks on its
		// bottom edge at y 215 and its right edge at x 92, so the edges lie outside.
		gui.a(36 + 30, 26 + 60, 1);
		gui.a(36 + 30, 20, 0);
		gui.a(36 + 30, 26 + 189, 0);
		gui.a(36 + 56, 26 + 60, 0);
		assertEquals(GuiColorBar.colors[0][0], gui.colorBar.color);

		// A left click 30 across and 60 down picks the cell colors[1][2].
		gui.a(36 + 30, 26 + 60, 0);
		assertEquals(GuiColorBar.colors[1][2], gui.colorBar.color);
	}

	@Test
	public void leftClickInTheBrushBarPicksItsRow()
	{
		// A click 60 down in the brush bar picks the large square, and a click 135 down lies past
		// its rows and keeps that tool.
		gui.a(242 + 5, 51 + 60, 0);
		assertEquals(GuiBrushBar.TOOL_SQUARELARGE, gui.brushBar.tool);
		gui.a(242 + 5, 51 + 5 * 27, 0);
		assertEquals(GuiBrushBar.TOOL_SQUARELARGE, gui.brushBar.tool);
	}

	void white()
	{
		for (int i = 0; i < 32 * 32; i++)
			painting.image.setRGB(i % 32, i / 32, 0xFFFFFF);
	}

	/** Clicks image pixel (x, y) of a white image with the tool; gives how many pixels took the colour. */
	int paint(int tool, int x, int y)
	{
		white();
		gui.brushBar.tool = tool;
		// The + 2 puts the click in the middle of the pixel's 4 x 4 square.
		gui.a(96 + 4 * x + 2, 56 + 4 * y + 2, 0);
		return count(gui.colorBar.color);
	}

	int count(int color)
	{
		int n = 0;

		for (int i = 0; i < 32 * 32; i++)
			if (painting.image.getRGB(i % 32, i / 32) == color)
				n++;

		return n;
	}

	@Test
	public void eachBrushPaintsItsShapeClippedToTheImage()
	{
		// The small square paints 1 pixel and the small round a plus of 5. The large square paints
		// 5 x 5 = 25, and the large round a diamond of 1 + 3 + 5 + 3 + 1 = 13 that reaches 2
		// pixels out, as (12, 10) shows.
		assertEquals(1, paint(GuiBrushBar.TOOL_SQUARESMALL, 10, 10));
		assertEquals(5, paint(GuiBrushBar.TOOL_ROUNDSMALL, 10, 10));
		assertEquals(25, paint(GuiBrushBar.TOOL_SQUARELARGE, 10, 10));
		assertEquals(13, paint(GuiBrushBar.TOOL_ROUNDLARGE, 10, 10));
		assertEquals(gui.colorBar.color, painting.image.getRGB(12, 10));
		// At the corner the large square is cut to the 3 x 3 that lies inside the image.
		assertEquals(9, paint(GuiBrushBar.TOOL_SQUARELARGE, 0, 0));

		// Clicks one pixel left of and above the image, and on its right and bottom edges at 224
		// and 184, paint nothing, so the count stays 9.
		gui.a(95, 56, 0);
		gui.a(96, 55, 0);
		gui.a(224, 100, 0);
		gui.a(100, 184, 0);
		assertEquals(9, count(gui.colorBar.color));
	}

	@Test
	public void fillPaintsTheClickedRegionUpToOtherColours()
	{
		white();
		gui.brushBar.tool = GuiBrushBar.TOOL_FILL;
		// A black column at x 10 splits the image. Filling from (5, 5) colours the 10 x 32 = 320
		// pixels left of it and none of the column.
		for (int j = 0; j < 32; j++)
			painting.image.setRGB(10, j, 0);

		gui.a(96 + 4 * 5, 56 + 4 * 5, 0);
		assertEquals(320, count(gui.colorBar.color));
		assertEquals(32, count(0xFF000000));
		// Filling a region that already has the colour changes nothing.
		gui.a(96 + 4 * 5, 56 + 4 * 5, 0);
		assertEquals(320, count(gui.colorBar.color));
	}

	/** Presses or releases the left button over the window, as a player does, and waits for LWJGL to see it. */
	static void leftButton(Robot robot, boolean down) throws Exception
	{
		// LWJGL's Mouse reads the real button, so the pointer is moved into the window. The loop
		// then pumps window messages for up to 100 x 10 ms until the state shows.
		robot.mouseMove(Display.getX() + 10, Display.getY() + 10);
		if (down)
			robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
		else
			robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);

		for (int i = 0; i < 100 && Mouse.isButtonDown(0) != down; i++)
		{
			Thread.sleep(10);
			Display.processMessages();
		}
	}

	@Test
	public void dragPaintsOnlyWithTheLeftButtonHeld() throws Exception
	{
		white();
		// A move with no button down paints nothing.
		gui.b(96, 56, -1);
		assertEquals(0, count(gui.colorBar.color));

		Robot robot = new Robot();
		leftButton(robot, true);
		try
		{
			gui.b(96, 56, -1);
		}
		finally
		{
			// The release sits in finally so a failure does not leave the system button pressed.
			leftButton(robot, false);
		}
		assertEquals(gui.colorBar.color, painting.image.getRGB(0, 0));
	}

	@Test
	public void escapeSavesThePictureAndCloses() throws Exception
	{
		paint(GuiBrushBar.TOOL_SQUARESMALL, 7, 8);
		// Another key leaves the editor open and the file unchanged.
		gui.a('a', 30);
		assertSame(gui, Minecraft.instance.screen);
		assertEquals(0xFFFFFFFF, ImageIO.read(painting.getSaveLocation()).getRGB(7, 8));

		// Character 27 with key 1 closes the screen and writes the painted pixel to the file.
		gui.a((char) 27, 1);
		assertNull(Minecraft.instance.screen);
		assertEquals(gui.colorBar.color, ImageIO.read(painting.getSaveLocation()).getRGB(7, 8));
	}

	@Test
	public void drawsTheImageFourTimesInTheCentreAndTheBars()
	{
		paint(GuiBrushBar.TOOL_SQUARESMALL, 7, 8);
		gui.a(0, 0, 0F);
		// The first frame loads the bars' art; the driver gives the next upload the freed name or the one after.
		int next = GL11.glGenTextures();
		GL11.glDeleteTextures(next);
		GL11.glClear(GL11.GL_COLOR_BUFFER_BIT);
		gui.a(0, 0, 0F);
		// After the second frame neither name is a live texture, so the frame deleted the image
		// texture it made.
		assertFalse("the frame's texture is deleted", GL11.glIsTexture(next) || GL11.glIsTexture(next + 1));

		int red = gui.colorBar.color & 0xFFFFFF;
		// Image pixel (7, 8) covers window pixels 124..127 by 88..91. The next one, at x 128, is
		// white again, as is the image's last window pixel (223, 183).
		assertEquals(red, TestGame.pixel(96 + 4 * 7, 56 + 4 * 8));
		assertEquals(red, TestGame.pixel(96 + 4 * 7 + 3, 56 + 4 * 8 + 3));
		assertEquals(0xFFFFFF, TestGame.pixel(96 + 4 * 7 + 4, 56 + 4 * 8));
		assertEquals(0xFFFFFF, TestGame.pixel(223, 183));
		// Left of the image the window keeps its cleared black, and the two bars draw grey at
		// these points.
		assertEquals(0, TestGame.pixel(95, 56));
		assertEquals(0xC0C0C0, TestGame.pixel(36 + 28, 26 + 94));
		assertEquals(0xC0C0C0, TestGame.pixel(242 + 14, 51 + 69));
	}
}
