// Stand-in for Minecraft 1.8.9's DefaultVertexFormats, not the game: position and texture.
package net.minecraft.client.renderer.vertex;

public class DefaultVertexFormats {
    public static final VertexFormat field_181707_g = new VertexFormat();
}
