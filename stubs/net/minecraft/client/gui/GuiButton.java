// Stand-in for Minecraft 1.8.9's GuiButton, not the game: drawing prints the button with its label.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

public class GuiButton extends Gui {
    public int field_146127_k;
    public String field_146126_j;
    public int field_146128_h;
    public int field_146129_i;
    protected int field_146120_f;
    protected int field_146121_g;
    public boolean field_146125_m = true;
    public boolean field_146124_l = true;

    public GuiButton(int id, int x, int y, int width, int height, String label) {
        this.field_146127_k = id;
        this.field_146128_h = x;
        this.field_146129_i = y;
        this.field_146120_f = width;
        this.field_146121_g = height;
        this.field_146126_j = label;
    }

    /**
     * The game's drawButton also sets a hovered flag from the mouse position and binds the button
     * texture; this stub keeps no hovered state.
     */
    public void func_146112_a(Minecraft mc, int mouseX, int mouseY) {
        if (!field_146125_m) {
            return;
        }
        // As in the game, a held button follows the mouse before its label is drawn.
        func_146119_b(mc, mouseX, mouseY);
        System.out.println("button " + GL11.point(field_146128_h, field_146129_i) + " " + field_146120_f + "x" + field_146121_g
                + (field_146124_l ? "" : " disabled") + " \"" + field_146126_j + "\"");
    }

    protected void func_146119_b(Minecraft mc, int mouseX, int mouseY) {
    }

    public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY) {
        return field_146124_l && field_146125_m && mouseX >= field_146128_h && mouseY >= field_146129_i
                && mouseX < field_146128_h + field_146120_f && mouseY < field_146129_i + field_146121_g;
    }

    public void func_146118_a(int mouseX, int mouseY) {
    }
}
