// Stand-in for the game's tag: named ints, as saved with an entity.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ady
{
	private final Map<String, Integer> ints = new HashMap<String, Integer>();

	/** The int under the name; 0 where none is. */
	public int f(String name)
	{
		Integer value = ints.get(name);
		return value != null ? value : 0;
	}

	public void a(String name, int value)
	{
		ints.put(name, value);
	}
}
