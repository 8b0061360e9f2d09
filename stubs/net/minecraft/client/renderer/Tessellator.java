// Stand-in for Minecraft 1.8.9's Tessellator, not the game: drawing prints the textured quad that the
// WorldRenderer was given, with the part of the bound texture it shows.
package net.minecraft.client.renderer;

import net.minecraft.client.Minecraft;

public class Tessellator {
    private static final Tessellator INSTANCE = new Tessellator();
    private final WorldRenderer worldRenderer = new WorldRenderer();

    public static Tessellator func_178181_a() {
        return INSTANCE;
    }

    public WorldRenderer func_178180_c() {
        return worldRenderer;
    }

    public void func_78381_a() {
        worldRenderer.draw(Minecraft.func_71410_x().func_110434_K().bound);
    }
}
