// Stand-in for Minecraft 1.8.9's GlStateManager, not the game: it hands the matrix calls on to the stand-in GL11.
package net.minecraft.client.renderer;

import org.lwjgl.opengl.GL11;

public class GlStateManager {
    public static void func_179094_E() {
        GL11.glPushMatrix();
    }

    public static void func_179121_F() {
        GL11.glPopMatrix();
    }

    public static void func_179139_a(double x, double y, double z) {
        GL11.glScaled(x, y, z);
    }

    public static void func_179109_b(float x, float y, float z) {
        GL11.glTranslated(x, y, z);
    }

    public static void func_179140_f() {
        GL11.glDisable(2896);
    }
}
