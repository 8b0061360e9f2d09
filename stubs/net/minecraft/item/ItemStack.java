// Stand-in for Minecraft 1.8.9's ItemStack, not the game: an item and its damage.
package net.minecraft.item;

public class ItemStack {
    private final Item item;
    private final int damage;

    public ItemStack(Item item) {
        this(item, 1, 0);
    }

    public ItemStack(Item item, int amount, int damage) {
        this.item = item;
        this.damage = damage;
    }

    public Item func_77973_b() {
        return item;
    }

    public int func_77952_i() {
        return damage;
    }
}
