// Stand-in for Minecraft 1.8.9's ResourceLocation, not the game: a path in the game's assets.
package net.minecraft.util;

public class ResourceLocation {
    private final String path;

    public ResourceLocation(String path) {
        this.path = path;
    }

    @Override
    public String toString() {
        return "minecraft:" + path;
    }
}
