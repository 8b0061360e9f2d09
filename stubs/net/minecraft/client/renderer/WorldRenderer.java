// Stand-in for Minecraft 1.8.9's WorldRenderer, not the game: it keeps the corners of a textured quad.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.vertex.VertexFormat;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class WorldRenderer {
    private double minX, minY, maxX, maxY, minU, minV;

    public void func_181668_a(int mode, VertexFormat format) {
        minX = minY = minU = minV = Double.MAX_VALUE;
        maxX = maxY = -Double.MAX_VALUE;
    }

    public WorldRenderer func_181662_b(double x, double y, double z) {
        minX = Math.min(minX, x);
        minY = Math.min(minY, y);
        maxX = Math.max(maxX, x);
        maxY = Math.max(maxY, y);
        return this;
    }

    public WorldRenderer func_181673_a(double u, double v) {
        minU = Math.min(minU, u);
        minV = Math.min(minV, v);
        return this;
    }

    public void func_181675_d() {
    }

    void draw(ResourceLocation texture) {
        // Texture coordinates go back to pixels of the 256 by 256 sheet.
        System.out.println("icon " + GL11.point(minX, minY) + " " + GL11.point(maxX, maxY) + " " + texture + " "
                + Math.round(minU * 256) + "," + Math.round(minV * 256));
    }
}
