// Stand-in for Minecraft 1.8.9's Item, not the game: only the vanilla armor is registered, by id.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.gui.FontRenderer;

public class Item {
    private static final Map<Integer, Item> REGISTRY = new HashMap<Integer, Item>();

    static {
        // Ids 298 to 317: helmet, chestplate, leggings and boots of each material in turn. Max damage is
        // the piece's base times the material's factor.
        String[] materials = {"leather", "chainmail", "iron", "diamond", "golden"};
        int[] factors = {5, 15, 15, 33, 7};
        String[] pieces = {"helmet", "chestplate", "leggings", "boots"};
        int[] bases = {11, 16, 15, 13};
        for (int m = 0; m < materials.length; m++) {
            for (int p = 0; p < pieces.length; p++) {
                REGISTRY.put(298 + m * 4 + p, new Item(materials[m] + "_" + pieces[p], bases[p] * factors[m]));
            }
        }
    }

    private final String name;
    private final int maxDamage;

    private Item(String name, int maxDamage) {
        this.name = name;
        this.maxDamage = maxDamage;
    }

    public static Item func_150899_d(int id) {
        return REGISTRY.get(id);
    }

    public int func_77612_l() {
        return maxDamage;
    }

    /**
     * No item here has a font of its own.
     */
    public FontRenderer getFontRenderer(ItemStack stack) {
        return null;
    }

    @Override
    public String toString() {
        return name;
    }
}
