// Stand-in for Minecraft 1.8.9's player inventory, not the game: only the worn armor, 0 boots to 3 helmet.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;

public class InventoryPlayer {
    public ItemStack[] field_70460_b = new ItemStack[4];
}
