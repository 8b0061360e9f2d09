// Stand-in for Minecraft 1.8.9's Gui, not the game: drawRect prints the rectangle it would fill.
package net.minecraft.client.gui;

import org.lwjgl.opengl.GL11;

public class Gui {
    public static void func_73734_a(int left, int top, int right, int bottom, int color) {
        System.out.println("rect " + GL11.point(Math.min(left, right), Math.min(top, bottom)) + " "
                + GL11.point(Math.max(left, right), Math.max(top, bottom)) + String.format(" #%08X", color));
    }
}
