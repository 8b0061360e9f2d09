// Stand-in for Minecraft 1.8.9's FontRenderer, not the game: it prints each text it would draw, and every
// character is 6 pixels wide but for a § colour code, which takes no room.
package net.minecraft.client.gui;

import org.lwjgl.opengl.GL11;

public class FontRenderer {
    public int field_78288_b = 9;

    public int func_78276_b(String text, int x, int y, int color) {
        return func_175063_a(text, x, y, color);
    }

    public int func_175063_a(String text, float x, float y, int color) {
        System.out.println("text " + GL11.point(x, y) + String.format(" #%08X ", color) + "\"" + text + "\"");
        return (int) x + func_78256_a(text);
    }

    public int func_78256_a(String text) {
        if (text == null) {
            return 0;
        }
        int width = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == '\u00a7') {
                i++;
            } else {
                width += 6;
            }
        }
        return width;
    }
}
