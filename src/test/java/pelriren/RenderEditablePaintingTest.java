/*
 * Renders a hung painting through the renderer that the mod registers, with a perspective camera.
 * It checks that the middle of the window shows the picture's colour and that the frame's texture
 * is gone afterwards.
 */
package pelriren;

import static org.junit.Assert.*;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.lwjgl.opengl.GL11;

import unnamed.RenderManager;
import unnamed.World;
import unnamed.dh;
import unnamed.mod_ArtOfPainting;

public class RenderEditablePaintingTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void drawsThePictureOnTheFaceTowardTheCamera() throws Exception
	{
		World world = TestGame.start(folder.getRoot());
		EntityEditablePainting painting = TestGame.hang(world, 0, 5, 3);
		// One colour but a black corner, which is all that the back face shows.
		for (int x = 0; x < 32; x++)
			for (int y = 0; y < 32; y++)
				painting.image.setRGB(x, y, x >= 24 && y < 2 ? 0 : 0x3366CC);

		Map renderers = new HashMap();
		new mod_ArtOfPainting().addRenderer(renderers);
		dh render = (dh) renderers.get(EntityEditablePainting.class);
		// The renderer draws through a RenderManager that holds the game's texture manager and
		// this world.
		render.e = new RenderManager(Minecraft.instance.p, world);

		// The game's render pass: a perspective camera at the origin looking along -z, with depth.
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glPushMatrix();
		GL11.glLoadIdentity();
		GL11.glFrustum(-0.04, 0.04, -0.03, 0.03, 0.05, 100);
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		GL11.glEnable(GL11.GL_DEPTH_TEST);
		GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
		// The painting is drawn 3 units in front of the camera and turned by its direction times
		// 90 degrees, so its middle lands on window pixel (160, 120).
		render.a(painting, 0, 0, -3, painting.a * 90, 0);
		int centre = TestGame.pixel(160, 120);
		// This is read before the state is restored: it is the texture the renderer left bound,
		// which it made for the picture.
		int texture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
		// Undoing the camera and depth test lets later tests draw screens with the window's own
		// projection again.
		GL11.glDisable(GL11.GL_DEPTH_TEST);
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glPopMatrix();
		GL11.glMatrixMode(GL11.GL_MODELVIEW);

		assertEquals(0x3366CC, centre);
		assertFalse("the frame's texture is deleted", GL11.glIsTexture(texture));
	}
}
