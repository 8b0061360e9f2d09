// Stand-in for Minecraft 1.8.9's RenderItem, not the game: it prints the item it would draw, and the
// durability bar of a damaged one.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.item.ItemStack;

import org.lwjgl.opengl.GL11;

public class RenderItem {
    public float field_77023_b;

    public void func_180450_b(ItemStack stack, int x, int y) {
        System.out.println("item " + GL11.point(x, y) + " " + stack.func_77973_b());
    }

    public void func_180453_a(FontRenderer font, ItemStack stack, int x, int y, String text) {
        if (stack.func_77952_i() > 0) {
            int max = stack.func_77973_b().func_77612_l();
            System.out.println("bar " + GL11.point(x + 2, y + 13) + " " + (max - stack.func_77952_i()) + "/" + max);
        }
    }
}
