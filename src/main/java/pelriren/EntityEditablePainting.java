/*
 * Keeps a 32×32 editable image for a wall entity and ties it to a numbered PNG file in the
 * directory returned by mod_ArtOfPainting.getPaintingsDir(k). initPainting settles the id, asking
 * getNextOpenId when given 0, and then either writes a new all-white PNG or reads the existing
 * file into image. a(ady) re-runs initPainting with the stored "paintingId", and b(ady) writes
 * that key. The drops in a(md, int) and J_ build an aan of itemPainting whose third argument is
 * paintingId, so the id, and with it the file, goes with the dropped item. c(yw) opens
 * GuiEditPainting, which edits this object's image in place.
 */
package pelriren;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.List;

import javax.imageio.ImageIO;

import unnamed.ModLoader;
import unnamed.aan;
import unnamed.acn;
import unnamed.ady;
import unnamed.fq;
import unnamed.md;
import unnamed.mk;
import unnamed.mod_ArtOfPainting;
import unnamed.xd;
import unnamed.yw;

public class EntityEditablePainting extends mk
{
    public static final int xSize = 32;
    public static final int ySize = 32;

    /**
     * Creates the painting directory on demand, so callers can write straight to the returned
     * file; the name is "pic" plus the id, e.g. id 7 gives pic7.png.
     */
    public File getSaveLocation()
	{
	    File paintingDir = mod_ArtOfPainting.getPaintingsDir(k);

	    if (!paintingDir.exists())
	    	paintingDir.mkdirs();

	    return new File(paintingDir, "pic" + paintingId + ".png");
	}

	/**
	 * Zero means no id is assigned yet; initPainting replaces it with the next open id.
	 */
	public int paintingId = 0;

	/**
	 * Shared by reference with GuiEditPainting and RenderEditablePainting; initPainting does not
	 * assign it when the file exists but cannot be read, or when it is missing and the directory
	 * is not writable.
	 */
	public BufferedImage image;

	public boolean n()
    {
        // Any non-empty result from k.a(this, y) rejects the position before the blocks are
        // checked.
        if (k.a(this, y).size() > 0)
        {
            return false;
        }

        int blocksX = 2;
        int blocksY = 2;
        int xPos = b;
        int yPos = c;
        int zPos = d;

        for (int i = 0; i < blocksX; i++)
        {
            for (int j = 0; j < blocksY; j++)
            {
                acn material;

                // For a equal to 0 or 2 the 2×2 footprint spreads along x, otherwise along z; j
                // always steps up y.
                if (a == 0 || a == 2)
                {
                    material = k.f(xPos + i, yPos + j, zPos);
                }
                else
                {
                    material = k.f(xPos, yPos + j, zPos + i);
                }

                if (!material.a())
                {
                    return false;
                }
            }
        }

        // Also fails if any entry returned by k.b(this, y) is a yw.
        List list = k.b(this, y);

        for (int i = 0; i < list.size(); i++)
        {
            if (list.get(i) instanceof yw)
            {
                return false;
            }
        }

        return true;
    }

	/**
	 * Ticks since the last check in J_; it is reset to 0 on reaching 100, and only while k.F is
	 * false.
	 */
	private int counter = 0;

    public EntityEditablePainting(xd world)
    {
        super(world);
    }

    public EntityEditablePainting(xd world, int x, int y, int z, int direction, int id)
    {
        // Passes the fixed string "Void" to the super constructor; id 0 makes initPainting
        // allocate a fresh id.
        super(world, x, y, z, direction, "Void");

        initPainting(id);
    }

	public void initPainting(int id)
	{
	    paintingId = id;

	    if (paintingId == 0)
	    	paintingId = mod_ArtOfPainting.getNextOpenId(k);

        File pic = getSaveLocation();

		// A missing file is created only when its directory is writable: the new image is white
		// (0xFFFFFF) at every pixel and is written out at once.
		if (!pic.exists() && pic.getParentFile().canWrite())
	    {
	    	image = new BufferedImage(xSize, ySize, BufferedImage.TYPE_INT_RGB);

	    	for (int i = 0; i < xSize; i++)
	    	for (int j = 0; j < ySize; j++)
	    	    image.setRGB(i, j, 0xFFFFFF);

	        try
	        {
                ImageIO.write(image, "png", pic);
            }
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
		else if (pic.canRead())
		{
	        try
	        {
                image = ImageIO.read(pic);
            }
            catch (IOException ex)
            {
                ex.printStackTrace();

                // On a read failure a blank 32×32 image (all zero, i.e. black) is used instead, so
                // rendering and editing still have pixels.
                image = new BufferedImage(xSize, ySize, BufferedImage.TYPE_INT_RGB);
            }
	    }
	}

	public void a(ady nbttagcompound)
    {
        super.a(nbttagcompound);

        initPainting(nbttagcompound.f("paintingId"));
    }

    public void b(ady nbttagcompound)
    {
        super.b(nbttagcompound);

      	nbttagcompound.a("paintingId", paintingId);
    }

    public boolean a(md damagesource, int i)
    {
    	// Nothing drops while G is set or k.F is true; the method returns true either way.
    	if (!G && !k.F)
        {
            A();
            K();

            k.a(new fq(k, o, p, q, new aan(mod_ArtOfPainting.itemPainting, 1, paintingId)));
        }

    	return true;
    }

    public void J_()
    {
    	counter++;

        // Every 100 ticks on the server, drop the painting if it can no longer stay
        if (counter == 100 && !k.F)
        {
        	counter = 0;

        	if (!n())
        	{
                k.a(new fq(k, o, p, q, new aan(mod_ArtOfPainting.itemPainting, 1, paintingId)));

	  	        E();
			}
        }
    }

	public boolean c(yw entityplayer)
    {
		System.out.println("Interacting!");

    	// Opens the editor only when k.F is false and entityplayer.av() is non-null with c equal
    	// to itemPalette.bQ; the print above runs on every call.
    	if (!k.F && entityplayer.av() != null && entityplayer.av().c == mod_ArtOfPainting.itemPalette.bQ)
    	{
    		ModLoader.openGUI(entityplayer, new GuiEditPainting(this));

    		return true;
    	}

    	return false;
    }
}
