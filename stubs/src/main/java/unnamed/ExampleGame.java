// An example that does the game's part: opens the window, loads the mod, hangs a painting, opens its editor, then shows it on the wall.
package unnamed;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;

import pelriren.EntityEditablePainting;

public class ExampleGame
{
	public static void main(String[] args) throws Exception
	{
		Minecraft game = new Minecraft(640, 480);
		mod_ArtOfPainting mod = new mod_ArtOfPainting();
		mod.load();
		Map renderers = new HashMap();
		mod.addRenderer(renderers);
		System.out.println(mod.getVersion() + ": items " + ModLoader.names.values() + ", " + ModLoader.recipes.size()
			+ " recipes, entities " + ModLoader.entityNames.values() + ", renderers for " + renderers.keySet());

		World world = new World("Example", false);
		for (int i = 0; i < 2; i++)
			for (int j = 0; j < 2; j++)
				world.set(i, 64 + j, 5, acn.rock);
		EntityPlayer player = new EntityPlayer(world);
		mod_ArtOfPainting.itemPainting.onItemUse(new ItemStack(mod_ArtOfPainting.itemPainting, 1, 0), player, world, 0, 64, 5, 2);
		EntityEditablePainting painting = (EntityEditablePainting) world.entities.get(0);
		System.out.println("Hung painting " + painting.paintingId + ": " + painting.getSaveLocation());

		player.hand = new aan(mod_ArtOfPainting.itemPalette, 1, 0);
		painting.c(player);

		while (game.screen != null && !Display.isCloseRequested())
		{
			while (game.screen != null && Mouse.next())
			{
				int x = Mouse.getEventX();
				int y = Display.getHeight() - 1 - Mouse.getEventY();

				if (Mouse.getEventButtonState())
					game.screen.a(x, y, Mouse.getEventButton());
				else
					game.screen.b(x, y, Mouse.getEventButton());
			}

			while (game.screen != null && Keyboard.next())
			{
				if (Keyboard.getEventKeyState())
					game.screen.a(Keyboard.getEventCharacter(), Keyboard.getEventKey());
			}

			GL11.glClear(GL11.GL_COLOR_BUFFER_BIT);
			if (game.screen != null)
				game.screen.a(Mouse.getX(), Display.getHeight() - 1 - Mouse.getY(), 0F);
			Display.update();
			Display.sync(60);
		}

		if (game.screen == null)
			System.out.println("Saved " + painting.getSaveLocation());

		// The world, from a camera at (1, 65, 2.5) looking along +z at the painting.
		dh render = (dh) renderers.get(EntityEditablePainting.class);
		render.e = new RenderManager(game.p, world);
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glLoadIdentity();
		GL11.glFrustum(-0.04, 0.04, -0.03, 0.03, 0.05, 100);
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		GL11.glRotatef(180, 0, 1, 0);
		GL11.glEnable(GL11.GL_DEPTH_TEST);

		while (game.screen == null && !Display.isCloseRequested())
		{
			GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
			render.a(painting, painting.o - 1, painting.p - 65, painting.q - 2.5, painting.a * 90, 0);
			Display.update();
			Display.sync(60);
		}

		Display.destroy();
	}
}
