/*
 * Loads the mod and checks what it registers with ModLoader: the two item names, a shaped recipe
 * for each item, the entity's name and id, and the renderer it adds for that entity.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import pelriren.EntityEditablePainting;
import pelriren.RenderEditablePainting;

public class ModLoadTest
{
	@Test
	public void loadRegistersItemsRecipesEntityAndRenderer()
	{
		mod_ArtOfPainting mod = new mod_ArtOfPainting();
		mod.load();
		Map renderers = new HashMap();
		mod.addRenderer(renderers);

		assertEquals("mod_Painting v 1.1", mod.getVersion());
		assertEquals("Palette", ModLoader.names.get(mod_ArtOfPainting.itemPalette));
		assertEquals("Custom Painting", ModLoader.names.get(mod_ArtOfPainting.itemPainting));
		assertEquals(Arrays.asList("FRB", "NIG", "WWW", 'F', Item.flint, 'R', Item.dye + ":1", 'B', Item.dye + ":4",
			'N', Item.dye + ":15", 'I', Item.dye + ":0", 'G', Item.dye + ":2", 'W', Block.wool),
			recipeFor(mod_ArtOfPainting.itemPalette));
		assertEquals(Arrays.asList("SSS", "SPS", "SSS", 'S', Item.stick, 'P', Item.paper),
			recipeFor(mod_ArtOfPainting.itemPainting));
		assertEquals("CustomPainting", ModLoader.entityNames.get(EntityEditablePainting.class));
		// getUniqueEntityId counts up, so one less than the next id is the last one handed out,
		// the one load took.
		assertEquals(ModLoader.getUniqueEntityId() - 1, (int) ModLoader.entityIds.get(EntityEditablePainting.class));
		assertTrue(renderers.get(EntityEditablePainting.class) instanceof RenderEditablePainting);
	}

	/** The recipe that makes one of the item, with each stack in it written as item:damage. */
	private static List<Object> recipeFor(Item item)
	{
		for (Map.Entry<ItemStack, Object[]> recipe : ModLoader.recipes.entrySet())
		{
			// The first recipe whose result is one of the item is taken.
			if (recipe.getKey().item == item && recipe.getKey().stackSize == 1)
			{
				List<Object> plain = new ArrayList<Object>();

				// Stacks become "item:damage" strings, because stacks made by load and stacks made
				// here do not compare equal. Items print the same on both sides, so the strings
				// match.
				for (Object part : recipe.getValue())
					plain.add(part instanceof ItemStack ? ((ItemStack) part).item + ":" + ((ItemStack) part).getItemDamage() : part);

				return plain;
			}
		}

		// Null when no recipe makes one of the item.
		return null;
	}
}
