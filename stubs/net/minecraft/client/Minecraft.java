// Stand-in for Minecraft 1.8.9's client, not the game: only what the mod calls, so that it can run here.
package net.minecraft.client;

import java.io.File;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;

public class Minecraft {
    private static Minecraft theMinecraft;

    public final File field_71412_D;
    public GuiScreen field_71462_r;
    public GameSettings field_71474_y = new GameSettings();
    public FontRenderer field_71466_p = new FontRenderer();
    public EntityPlayerSP field_71439_g = new EntityPlayerSP();
    public String field_71426_K = "0 fps (0 chunk updates)";
    private final RenderItem renderItem = new RenderItem();
    private final TextureManager textureManager = new TextureManager();

    /**
     * Started by the launcher: the new game becomes the one instance.
     */
    public Minecraft(File gameDir) {
        this.field_71412_D = gameDir;
        theMinecraft = this;
    }

    public static Minecraft func_71410_x() {
        return theMinecraft;
    }

    public void func_147108_a(GuiScreen screen) {
        if (field_71462_r != null) {
            field_71462_r.func_146281_b();
        }
        field_71462_r = screen;
        System.out.println("screen " + (screen == null ? "none" : screen.getClass().getSimpleName()));
        if (screen != null) {
            // The launcher's screen is 427 by 240 scaled pixels.
            screen.func_146280_a(this, 427, 240);
        }
    }

    public RenderItem func_175599_af() {
        return renderItem;
    }

    public TextureManager func_110434_K() {
        return textureManager;
    }
}
