// Stand-in for the game's world under its short name: blocks by material, and the entities in it.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class xd
{
	/** True on the client side. */
	public final boolean F;

	public final List<Entity> entities = new ArrayList<Entity>();

	private final Map<List<Integer>, acn> blocks = new HashMap<List<Integer>, acn>();

	public xd(boolean client)
	{
		F = client;
	}

	public void set(int x, int y, int z, acn material)
	{
		blocks.put(Arrays.asList(x, y, z), material);
	}

	/** The material at a block; air where none is set. */
	public acn f(int x, int y, int z)
	{
		acn material = blocks.get(Arrays.asList(x, y, z));
		return material != null ? material : acn.air;
	}

	/** The boxes of the solid blocks that the box intersects. */
	public List<Box> a(Entity entity, Box box)
	{
		List<Box> found = new ArrayList<Box>();

		for (Map.Entry<List<Integer>, acn> block : blocks.entrySet())
		{
			List<Integer> at = block.getKey();
			Box blockBox = new Box(at.get(0), at.get(1), at.get(2), at.get(0) + 1, at.get(1) + 1, at.get(2) + 1);

			if (block.getValue().a() && blockBox.intersects(box))
				found.add(blockBox);
		}

		return found;
	}

	/** The other live entities whose boxes intersect the box. */
	public List<Entity> b(Entity entity, Box box)
	{
		List<Entity> found = new ArrayList<Entity>();

		for (Entity other : entities)
		{
			if (other != entity && !other.G && other.y.intersects(box))
				found.add(other);
		}

		return found;
	}

	/** Adds the entity to the world. */
	public void a(Entity entity)
	{
		entities.add(entity);
	}

	/**
	 * The light at a block, sky light in the high 16 bits and block light in the low, each times
	 * 16. The stand-in has full sky light everywhere and no lamps, so block light is the minimum.
	 */
	public int b(int x, int y, int z, int minimum)
	{
		return 15 << 20 | minimum << 4;
	}
}
