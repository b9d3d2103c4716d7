// Stand-in for the game's damage source; nothing is read from it.
package unnamed;

public class md
{
}
