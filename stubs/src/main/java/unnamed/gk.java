// Stand-in for the game's math helper.
package unnamed;

public class gk
{
	/** Floor to int. */
	public static int c(double value)
	{
		return (int) Math.floor(value);
	}
}
