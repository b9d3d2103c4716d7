/*
 * Draws an EntityEditablePainting as a slab 32 model units square at 1/16 scale, built from 16×16
 * tiles and textured from the entity's current image. a(...) translates and rotates to the entity,
 * uploads image as a new texture, calls renderPainting and then deletes the texture, so edits made
 * in GuiEditPainting show on the next frame. For each tile, setLightmap passes the tile centre,
 * offset from the entity's o, p and q, to e.g.b before the six faces are drawn.
 */
package pelriren;

import java.util.Random;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

import unnamed.aaw;
import unnamed.adz;
import unnamed.dh;
import unnamed.es;
import unnamed.gk;
import unnamed.mk;

public class RenderEditablePainting extends dh
{
	private Random rand = new Random();

    public void a(mk entity, double d, double d1, double d2, float f, float f1)
    {
        rand.setSeed(187L);

        GL11.glPushMatrix();
        GL11.glTranslatef((float)d, (float)d1, (float)d2);
        GL11.glRotatef(f, 0.0F, 1.0F, 0.0F);
        GL11.glEnable(GL12.GL_RESCALE_NORMAL);
 
        EntityEditablePainting editablePainting = (EntityEditablePainting)entity;
        aaw texturemanager = e.e;
        int texture = texturemanager.a(editablePainting.image);
        texturemanager.b(texture);

        // 0.0625 = 1/16 turns the 32 model units into 2 units each way.
        float f2 = 0.0625F;
        GL11.glScalef(f2, f2, f2);
        renderPainting(entity, EntityEditablePainting.xSize, EntityEditablePainting.ySize, 0, 0);
        GL11.glDeleteTextures(texture);
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        GL11.glPopMatrix();
    }

    public void renderPainting(mk entity, int i, int j, int k, int l)
    {
        // Centres the model: with i = j = 32 the quads span −16 to 16 in x and y, and z spans −0.5
        // to 0.5.
        float f = (-i) / 2.0F;
        float f1 = (-j) / 2.0F;
        float f2 = -0.5F;
        float f3 = 0.5F;

        // i/16 by j/16 tiles, so 2×2 tiles for the 32×32 image.
        for (int i1 = 0; i1 < i / 16; i1++)
        {
            for (int j1 = 0; j1 < j / 16; j1++)
            {
                float f4 = f + (i1 + 1) * 16;
                float f5 = f + i1 * 16;
                float f6 = f1 + (j1 + 1) * 16;
                float f7 = f1 + j1 * 16;
                setLightmap(entity, (f4 + f5) / 2.0F, (f6 + f7) / 2.0F);
                // Dividing by 32 fits the 32-pixel image: for i = 32, tile 0 covers u 1.0 to 0.5
                // and tile 1 covers 0.5 to 0, so u falls as x rises, and v likewise falls as y
                // rises.
                float f8 = (k + i - i1 * 16) / 32F;
                float f9 = (k + i - (i1 + 1) * 16) / 32F;
                float f10 = (l + j - j1 * 16) / 32F;
                float f11 = (l + j - (j1 + 1) * 16) / 32F;
                // Fixed coordinates for the z = 0.5 face and the four edge faces; each samples a
                // narrow band of the same bound image texture.
                float f12 = 0.75F;
                float f13 = 0.8125F;
                float f14 = 0.0F;
                float f15 = 0.0625F;
                float f16 = 0.75F;
                float f17 = 0.8125F;
                float f18 = 0.001953125F;
                float f19 = 0.001953125F;
                float f20 = 0.7519531F;
                float f21 = 0.7519531F;
                float f22 = 0.0F;
                float f23 = 0.0625F;
                adz tessellator = adz.a;
                tessellator.b();
                // Normal (0, 0, −1) for the face at z = −0.5, the only face whose coordinates
                // spread across the whole image.
                tessellator.b(0.0F, 0.0F, -1F);
                tessellator.a(f4, f7, f2, f9, f10);
                tessellator.a(f5, f7, f2, f8, f10);
                tessellator.a(f5, f6, f2, f8, f11);
                tessellator.a(f4, f6, f2, f9, f11);
                tessellator.b(0.0F, 0.0F, 1.0F);
                tessellator.a(f4, f6, f3, f12, f14);
                tessellator.a(f5, f6, f3, f13, f14);
                tessellator.a(f5, f7, f3, f13, f15);
                tessellator.a(f4, f7, f3, f12, f15);
                tessellator.b(0.0F, 1.0F, 0.0F);
                tessellator.a(f4, f6, f2, f16, f18);
                tessellator.a(f5, f6, f2, f17, f18);
                tessellator.a(f5, f6, f3, f17, f19);
                tessellator.a(f4, f6, f3, f16, f19);
                tessellator.b(0.0F, -1F, 0.0F);
                tessellator.a(f4, f7, f3, f16, f18);
                tessellator.a(f5, f7, f3, f17, f18);
                tessellator.a(f5, f7, f2, f17, f19);
                tessellator.a(f4, f7, f2, f16, f19);
                tessellator.b(-1F, 0.0F, 0.0F);
                tessellator.a(f4, f6, f3, f21, f22);
                tessellator.a(f4, f7, f3, f21, f23);
                tessellator.a(f4, f7, f2, f20, f23);
                tessellator.a(f4, f6, f2, f20, f22);
                tessellator.b(1.0F, 0.0F, 0.0F);
                tessellator.a(f5, f6, f2, f21, f22);
                tessellator.a(f5, f7, f2, f21, f23);
                tessellator.a(f5, f7, f3, f20, f23);
                tessellator.a(f5, f6, f3, f20, f22);
                tessellator.a();
            }
        }
    }

    /**
     * Moves the tile centre by f/16 along x or z according to a (0: +x, 1: −z, 2: −x, 3: +z) and
     * by f1/16 along y, matching the 1/16 model scale, then passes the three gk.c results to
     * e.g.b.
     */
    private void setLightmap(mk entity, float f, float f1)
    {
        int i = gk.c(entity.o);
        int j = gk.c(entity.p + f1 / 16F);
        int k = gk.c(entity.q);

        if (entity.a == 0)
        {
            i = gk.c(entity.o + f / 16F);
        }

        if (entity.a == 1)
        {
            k = gk.c(entity.q - f / 16F);
        }

        if (entity.a == 2)
        {
            i = gk.c(entity.o - f / 16F);
        }

        if (entity.a == 3)
        {
            k = gk.c(entity.q + f / 16F);
        }

        int l = e.g.b(i, j, k, 0);
        // For a non-negative l this splits it into the low 16 bits and the rest: 0x00F000F0 gives
        // 240 and 240, which go to es.a with es.b.
        int i1 = l % 0x10000;
        int j1 = l / 0x10000;
        es.a(es.b, i1, j1);
        // Resets the colour to white so no tint left from earlier drawing reaches the image.
        GL11.glColor3f(1.0F, 1.0F, 1.0F);
    }

}
