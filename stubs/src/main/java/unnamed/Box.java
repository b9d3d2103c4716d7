// The stand-in's own box: a region of the world between two corners.
package unnamed;

public class Box
{
	public final double minX, minY, minZ, maxX, maxY, maxZ;

	public Box(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
	{
		this.minX = minX;
		this.minY = minY;
		this.minZ = minZ;
		this.maxX = maxX;
		this.maxY = maxY;
		this.maxZ = maxZ;
	}

	/** True when the two share a volume; boxes that only touch do not intersect. */
	public boolean intersects(Box other)
	{
		return minX < other.maxX && other.minX < maxX && minY < other.maxY && other.minY < maxY
			&& minZ < other.maxZ && other.minZ < maxZ;
	}
}
