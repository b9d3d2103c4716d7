/*
 * Registers a palette item and a placeable custom painting item, their names and crafting recipes,
 * a renderer and entity id for EntityEditablePainting, and helpers for a per-world paintings
 * folder. load must run before the static item and icon-index fields are usable, since it fills
 * them. getNextOpenId relies on getPaintingsDir and creates that folder if it is absent.
 */
package unnamed;

import pelriren.EntityEditablePainting;
import pelriren.RenderEditablePainting;

import java.io.File;
import java.util.Map;

import net.minecraft.client.Minecraft;

public class mod_ArtOfPainting  extends BaseMod
{
	public static final int itemPaletteId = 15103;
	public static int itemPaletteIndex;
	public static Item itemPalette;

	public static final int itemPaintingId = 15014;
	public static int itemPaintingIndex;
	public static Item itemPainting;

	@Override
	public String getVersion() {
		return "mod_Painting v 1.1";
	}
	
	@Override
	public void addRenderer(Map map)
	{
        map.put(EntityEditablePainting.class, new RenderEditablePainting());
	}

	@Override
	public void load()
	{   
        // addOverride returns the icon slot within the items sheet, which setIconIndex uses so the
        // item shows the custom image.
        itemPaletteIndex = ModLoader.addOverride("/gui/items.png",
			"/painting/palette.png");
		itemPalette =
			new Item(itemPaletteId).setIconIndex(itemPaletteIndex)
				.setItemName("palette").setMaxStackSize(1);
				
        itemPaintingIndex = ModLoader.addOverride("/gui/items.png",
			"/painting/painting_custom.png");
		itemPainting =
			new Item(itemPaintingId) {
				@Override
		        public boolean onItemUse(ItemStack itemstack, EntityPlayer entityplayer, World world, int i, int j, int k, int l)
		        {
		            // Paintings can only be placed on the sides of a block
		            if (l == 0 || l == 1)
		            {
		                return false;
		            }
		            // Maps the clicked side to a facing, e.g. side 3 gives 2 and side 4 gives 1;
		            // entries 0 and 1 are never read.
		            byte direction = (new byte[] {
		                0, 0, 0, 2, 1, 3
		            })[l];
		            // The stack's damage value is passed to the entity, and setHasSubtypes keeps
		            // stacks with different damage apart.
		            EntityEditablePainting entitypainting = new EntityEditablePainting(world, i, j, k, direction, itemstack.getItemDamage());
		            // Only the non-remote world spawns the entity and uses up the item; the method
		            // still returns true when nothing was placed.
		            if (entitypainting.n() && !world.isRemote)
		            {
		                world.spawnEntityInWorld(entitypainting);
		                itemstack.stackSize--;
		            }
		            return true;
		        }
			}
			.setIconIndex(itemPaintingIndex)
				.setItemName("custompainting").setMaxStackSize(1).setHasSubtypes(true);

		ModLoader.addName(itemPalette, "Palette");
		ModLoader.addName(itemPainting,"Custom Painting");

		final ItemStack redDye = new ItemStack(Item.dye, 1, 1);
		final ItemStack lapisLazuli = new ItemStack(Item.dye, 1, 4);
        final ItemStack boneMeal = new ItemStack(Item.dye, 1, 15);
        final ItemStack inkSac = new ItemStack(Item.dye, 1, 0);
        final ItemStack cactusGreen = new ItemStack(Item.dye, 1, 2);

        if ( false )
        {
		    ModLoader.addRecipe(new ItemStack(itemPalette), new Object[] { "DDD",
		    		'D', Block.cloth });																			
		    ModLoader.addRecipe(new ItemStack(itemPainting), new Object[] { "D", "D", "D",
		    		'D', Block.cloth });																			
        }
        else
        {
        	ModLoader.addRecipe(new ItemStack(itemPalette), new Object[] { "FRB", "NIG", "WWW",
	    		'F', Item.flint, 'R', redDye, 'B', lapisLazuli, 'N', boneMeal, 'I', inkSac, 'G', cactusGreen, 'W', Block.wool });
		    
		    ModLoader.addRecipe(new ItemStack(itemPainting), new Object[] { "SSS", "SPS", "SSS",
		    		'S', Item.stick,'P', Item.paper });																			
        }
		
        ModLoader.registerEntityID(EntityEditablePainting.class, "CustomPainting", ModLoader.getUniqueEntityId());
	}
	
	public static int getNextOpenId(World world)
	{
		File saveFolder = getPaintingsDir(world);
		if (!saveFolder.exists())
		{
			saveFolder.mkdirs();
		}
		
		int currentFileNum = 1;
	    File pngFile;
	    // The counter is bumped after each check, so on exit it sits one past the free number;
	    // with pic1 and pic2 present it ends at 4 and is decremented to 3.
	    do {
	    	pngFile = new File(saveFolder,"pic" + currentFileNum + ".png");
	    	currentFileNum++;
	    } while(pngFile.exists());
    	currentFileNum--;
    	
    	return currentFileNum;
	}
	
	public static File getPaintingsDir(World world)
	{
		// Builds the folder as saves/<world name>/paintings under the Minecraft directory.
		String fullPath = "/saves/" + world.getWorldInfo().getWorldName() + "/paintings/";
		return new File(Minecraft.getMinecraftDir(),fullPath);
	}
}
