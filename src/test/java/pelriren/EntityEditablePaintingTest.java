/*
 * Drives the custom painting entity through a test world: hanging it with the painting item, where
 * it may stay, saving and loading it, breaking it into a dropped item, its wall check on ticks,
 * and opening its editor with the palette. Each test begins with TestGame.start. That gives a
 * server world "W" with a 2 x 2 rock wall at x 0..1, y 64..65, z 5, and makes the temporary folder
 * the game folder, so picture files land under it.
 */
package pelriren;

import static org.junit.Assert.*;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import unnamed.Box;
import unnamed.EntityPlayer;
import unnamed.ItemStack;
import unnamed.World;
import unnamed.aan;
import unnamed.acn;
import unnamed.ady;
import unnamed.fq;
import unnamed.md;
import unnamed.mod_ArtOfPainting;

public class EntityEditablePaintingTest
{
	/**
	 * A fresh folder per test keeps each test's picture files apart.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	World world;

	@Before
	public void start() throws Exception
	{
		world = TestGame.start(folder.getRoot());
	}

	/**
	 * Where the painting with this id keeps its picture: in the world's folder inside the game
	 * folder.
	 */
	File pic(int id)
	{
		return new File(folder.getRoot(), "saves/W/paintings/pic" + id + ".png");
	}

	@Test
	public void hangsAWhitePictureOnTheWallAndTakesTheItem() throws Exception
	{
		ItemStack stack = new ItemStack(mod_ArtOfPainting.itemPainting, 1, 0);
		// Side 2 of block (0, 64, 5) hangs a painting with direction 0, facing -z, on the wall
		// that start made, and uses up the stack's one item.
		assertTrue(mod_ArtOfPainting.itemPainting.onItemUse(stack, new EntityPlayer(world), world, 0, 64, 5, 2));
		EntityEditablePainting painting = (EntityEditablePainting) world.entities.get(0);
		assertEquals(0, painting.a);
		assertEquals(1, painting.paintingId);
		assertEquals(0, stack.stackSize);
		// A new painting's picture is written to disk at once, 32 x 32 and opaque white.
		BufferedImage image = ImageIO.read(pic(1));
		assertEquals(32, image.getWidth());
		assertEquals(32, image.getHeight());
		for (int i = 0; i < 32 * 32; i++)
			assertEquals(0xFFFFFFFF, image.getRGB(i % 32, i / 32));

		// A second wall at z 9 takes the next id, 2, with its own file.
		TestGame.wall(world, 0, 9, true, acn.rock);
		assertEquals(2, TestGame.hang(world, 0, 9, 2).paintingId);
		assertTrue(pic(2).exists());
	}

	@Test
	public void hangsNothingOnTopOrBottomNorOnTheClient()
	{
		ItemStack stack = new ItemStack(mod_ArtOfPainting.itemPainting, 1, 0);
		EntityPlayer player = new EntityPlayer(world);
		// Sides 0 and 1, the bottom and top of a block, take no painting.
		assertFalse(mod_ArtOfPainting.itemPainting.onItemUse(stack, player, world, 0, 64, 5, 0));
		assertFalse(mod_ArtOfPainting.itemPainting.onItemUse(stack, player, world, 0, 64, 5, 1));
		assertTrue(world.entities.isEmpty());

		World client = new World("W", true);
		TestGame.wall(client, 0, 5, true, acn.rock);
		// On a client world the use still reports true, but it spawns nothing and leaves the stack
		// whole.
		assertTrue(mod_ArtOfPainting.itemPainting.onItemUse(stack, player, client, 0, 64, 5, 2));
		assertTrue(client.entities.isEmpty());
		assertEquals(1, stack.stackSize);
	}

	@Test
	public void staysOnlyOnAFullWallWithNothingInFront()
	{
		EntityEditablePainting painting = TestGame.hang(world, 0, 5, 2);
		// With direction 0 the painting's box spans x 0..2, y 64..66, z 4.9375..5. It stays only
		// while all four wall blocks are solid, the blocks in front are air and no entity overlaps
		// its box.
		assertTrue(painting.n());
		world.set(1, 65, 5, acn.air);
		assertFalse(painting.n());
		world.set(1, 65, 5, acn.rock);
		world.set(0, 64, 4, acn.rock);
		assertFalse(painting.n());
		world.set(0, 64, 4, acn.air);
		EntityPlayer player = new EntityPlayer(world);
		// This box spans z 4.4..5.0 and x 0.7..1.3, so it overlaps the painting's box.
		player.y = new Box(0.7, 64, 4.4, 1.3, 65.8, 5.0);
		world.spawnEntityInWorld(player);
		assertFalse(painting.n());

		// A wall that runs along z takes paintings on its -x and +x sides, and none facing z.
		TestGame.wall(world, 10, 5, false, acn.rock);
		// On a wall along z, side 4 gives direction 1 (facing -x) and side 5 gives direction 3
		// (facing +x).
		assertEquals(1, TestGame.hang(world, 10, 5, 4).a);
		assertEquals(3, TestGame.hang(world, 10, 5, 5).a);
		assertNull(TestGame.hang(world, 10, 5, 2));
	}

	@Test
	public void savedPaintingComesBackWithItsPictureFromDisk() throws Exception
	{
		ady tag = new ady();
		// The pixel changed on disk after saving shows that loading reads the picture from the
		// file.
		TestGame.hang(world, 0, 5, 2).b(tag);
		BufferedImage onDisk = ImageIO.read(pic(1));
		onDisk.setRGB(3, 4, 0xFF123456);
		ImageIO.write(onDisk, "png", pic(1));

		EntityEditablePainting loaded = new EntityEditablePainting(world);
		loaded.a(tag);
		assertEquals(1, loaded.paintingId);
		assertEquals(0, loaded.a);
		assertEquals(0, loaded.b);
		assertEquals(64, loaded.c);
		assertEquals(5, loaded.d);
		assertEquals(0xFF123456, loaded.image.getRGB(3, 4));
	}

	/** The one thing left in the world: a dropped custom painting. */
	aan dropped()
	{
		// Also asserts that the painting itself has left the world.
		assertEquals(1, world.entities.size());
		aan stack = ((fq) world.entities.get(0)).stack;
		assertSame(mod_ArtOfPainting.itemPainting, stack.item);
		return stack;
	}

	@Test
	public void brokenPaintingDropsItsPictureToHangAgain()
	{
		EntityEditablePainting painting = TestGame.hang(world, 0, 5, 2);
		// One hit breaks it: it is marked dead and a dropped item takes its place.
		assertTrue(painting.a(new md(), 1));
		assertTrue(painting.G);
		aan stack = dropped();
		// The drop's damage carries the painting id, 1.
		assertEquals(1, stack.getItemDamage());

		// Hanging that stack brings back painting 1 with the same file, not a new picture, so the
		// folder still holds one file.
		assertTrue(mod_ArtOfPainting.itemPainting.onItemUse(stack, new EntityPlayer(world), world, 0, 64, 5, 2));
		EntityEditablePainting again = (EntityEditablePainting) world.entities.get(world.entities.size() - 1);
		assertEquals(1, again.paintingId);
		assertEquals(pic(1), again.getSaveLocation());
		assertEquals(1, pic(1).getParentFile().list().length);

		World client = new World("W", true);
		// A painting broken on a client drops nothing.
		new EntityEditablePainting(client, 0, 64, 5, 0, 1).a(new md(), 1);
		assertTrue(client.entities.isEmpty());
	}

	@Test
	public void dropsOnTheHundredthTickOnceItsWallIsGone()
	{
		EntityEditablePainting painting = TestGame.hang(world, 0, 5, 2);
		// The wall is whole for the first 100 ticks. After the block goes, ticks 1 to 99 of the
		// next hundred leave the painting hung and alive.
		for (int tick = 0; tick < 100; tick++)
			painting.J_();
		world.set(0, 64, 5, acn.air);
		for (int tick = 1; tick < 100; tick++)
			painting.J_();
		assertTrue(world.entities.contains(painting));
		assertFalse(painting.G);

		// Only the 200th tick finds the wall gone, and it drops the painting with its id as
		// damage.
		painting.J_();
		assertTrue(painting.G);
		assertEquals(1, dropped().getItemDamage());
	}

	@Test
	public void paletteOpensTheEditorOfThePainting()
	{
		EntityEditablePainting painting = TestGame.hang(world, 0, 5, 2);
		EntityPlayer player = new EntityPlayer(world);
		// Neither an empty hand nor the painting item opens anything, and only the palette shows a
		// GuiEditPainting bound to this painting.
		assertFalse(painting.c(player));
		player.hand = new aan(mod_ArtOfPainting.itemPainting, 1, 0);
		assertFalse(painting.c(player));
		assertNull(Minecraft.instance.screen);

		player.hand = new aan(mod_ArtOfPainting.itemPalette, 1, 0);
		assertTrue(painting.c(player));
		assertSame(painting, ((GuiEditPainting) Minecraft.instance.screen).painting);
	}
}
