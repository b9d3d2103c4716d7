package pelriren;

import java.io.File;
import java.nio.ByteBuffer;

import net.minecraft.client.Minecraft;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

import unnamed.EntityPlayer;
import unnamed.ItemStack;
import unnamed.World;
import unnamed.acn;
import unnamed.mod_ArtOfPainting;

/** The game's part for the tests: one 320 x 240 window, the loaded mod, and worlds with walls. */
class TestGame
{
	/** Opens the window and loads the mod once; gives world "W", kept in the game folder, with a wall. */
	static World start(File gameDir) throws Exception
	{
		if (Minecraft.instance == null)
		{
			new Minecraft(320, 240);
			new mod_ArtOfPainting().load();
		}

		Minecraft.instance.show(null);
		System.setProperty("minecraft.dir", gameDir.getPath());
		World world = new World("W", false);
		wall(world, 0, 5, true, acn.rock);
		return world;
	}

	/** Sets a 2 x 2 wall of the material, from (x, 64, z) along x or along z. */
	static void wall(World world, int x, int z, boolean alongX, acn material)
	{
		for (int i = 0; i < 2; i++)
			for (int j = 0; j < 2; j++)
				world.set(alongX ? x + i : x, 64 + j, alongX ? z : z + i, material);
	}

	/** Uses a fresh custom painting stack on side l of (x, 64, z); gives the painting hung, or null. */
	static EntityEditablePainting hang(World world, int x, int z, int l)
	{
		int before = world.entities.size();
		ItemStack stack = new ItemStack(mod_ArtOfPainting.itemPainting, 1, 0);
		mod_ArtOfPainting.itemPainting.onItemUse(stack, new EntityPlayer(world), world, x, 64, z, l);
		return world.entities.size() > before ? (EntityEditablePainting) world.entities.get(before) : null;
	}

	/** The window's colour at (x, y), y counted from the top. */
	static int pixel(int x, int y)
	{
		ByteBuffer rgb = BufferUtils.createByteBuffer(3);
		GL11.glReadPixels(x, 240 - 1 - y, 1, 1, GL11.GL_RGB, GL11.GL_UNSIGNED_BYTE, rgb);
		return (rgb.get(0) & 0xFF) << 16 | (rgb.get(1) & 0xFF) << 8 | rgb.get(2) & 0xFF;
	}
}
