// Stand-in for Minecraft 1.8.9's RenderHelper, not the game: item lighting on and off.
package net.minecraft.client.renderer;

import org.lwjgl.opengl.GL11;

public class RenderHelper {
    public static void func_74520_c() {
        GL11.glEnable(2896);
    }

    public static void func_74518_a() {
        GL11.glDisable(2896);
    }
}
