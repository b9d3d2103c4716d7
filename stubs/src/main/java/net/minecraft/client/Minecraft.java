// Stand-in for the game's Minecraft class: the game folder, the window, the texture manager and the screen shown.
package net.minecraft.client;

import java.io.File;

import org.lwjgl.LWJGLException;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;
import org.lwjgl.opengl.GL11;

import unnamed.aaw;
import unnamed.vp;

public class Minecraft
{
	/** The running game, made once per process since LWJGL has one window. */
	public static Minecraft instance;

	public aaw p = new aaw();

	/** The screen now shown, or null. */
	public vp screen;

	/** Opens the window, drawing screens in window pixels with y down from the top. */
	public Minecraft(int width, int height) throws LWJGLException
	{
		Display.setDisplayMode(new DisplayMode(width, height));
		Display.create();
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glOrtho(0, width, height, 0, -1, 1);
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		instance = this;
	}

	public static File getMinecraftDir()
	{
		String dir = System.getProperty("minecraft.dir");
		return dir != null ? new File(dir) : new File(System.getProperty("user.home"), ".minecraft");
	}

	/** Shows a screen laid out on the whole window; null closes the one shown. */
	public void show(vp shown)
	{
		screen = shown;

		if (shown == null)
			return;

		shown.p = this;
		shown.q = Display.getWidth();
		shown.r = Display.getHeight();
		shown.c();
	}
}
