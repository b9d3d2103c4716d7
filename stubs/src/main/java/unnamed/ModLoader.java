// Stand-in for the mod loader's ModLoader: keeps what mods register where the game can read it.
package unnamed;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;

public class ModLoader
{
	public static final Map<Object, String> names = new LinkedHashMap<Object, String>();
	public static final Map<ItemStack, Object[]> recipes = new LinkedHashMap<ItemStack, Object[]>();
	public static final Map<Class, String> entityNames = new HashMap<Class, String>();
	public static final Map<Class, Integer> entityIds = new HashMap<Class, Integer>();

	private static int icons;
	private static int entities;

	/** Gives the icon index that the override image takes in the sheet. */
	public static int addOverride(String sheet, String image)
	{
		return icons++;
	}

	public static void addName(Object thing, String name)
	{
		names.put(thing, name);
	}

	public static void addRecipe(ItemStack result, Object[] recipe)
	{
		recipes.put(result, recipe);
	}

	public static void registerEntityID(Class entity, String name, int id)
	{
		entityNames.put(entity, name);
		entityIds.put(entity, id);
	}

	public static int getUniqueEntityId()
	{
		return ++entities;
	}

	public static void openGUI(yw player, vp screen)
	{
		Minecraft.instance.show(screen);
	}
}
