// Stand-in for the game's texture manager.
package unnamed;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.IntBuffer;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class aaw
{
	private final Map<String, Integer> loaded = new HashMap<String, Integer>();

	/** The texture of an image on the class path, loaded the first time. */
	public int b(String path)
	{
		if (!loaded.containsKey(path))
		{
			try
			{
				loaded.put(path, a(ImageIO.read(aaw.class.getResource(path))));
			}
			catch (IOException e)
			{
				throw new UncheckedIOException(e);
			}
		}

		return loaded.get(path);
	}

	/** Uploads the image as a new texture. */
	public int a(BufferedImage image)
	{
		int w = image.getWidth();
		int h = image.getHeight();
		IntBuffer pixels = BufferUtils.createIntBuffer(w * h);
		pixels.put(image.getRGB(0, 0, w, h, null, 0, w)).flip();
		int id = GL11.glGenTextures();
		b(id);
		GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_NEAREST);
		GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_NEAREST);
		GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, w, h, 0, GL12.GL_BGRA, GL12.GL_UNSIGNED_INT_8_8_8_8_REV, pixels);
		return id;
	}

	/** Binds a texture. */
	public void b(int id)
	{
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, id);
	}
}
