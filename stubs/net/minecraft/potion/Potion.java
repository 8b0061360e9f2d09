// Stand-in for Minecraft 1.8.9's Potion, not the game: the vanilla potions by id, with their names and icons.
package net.minecraft.potion;

public class Potion {
    public static final Potion[] field_76425_a = new Potion[32];

    static {
        // Id, translation key and icon index (column + 8 * row of the inventory sheet); instant ones have none.
        String[] names = {"moveSpeed", "moveSlowdown", "digSpeed", "digSlowDown", "damageBoost", "heal", "harm",
                "jump", "confusion", "regeneration", "resistance", "fireResistance", "waterBreathing", "invisibility",
                "blindness", "nightVision", "hunger", "weakness", "poison", "wither", "healthBoost", "absorption",
                "saturation"};
        int[] icons = {0, 1, 2, 3, 4, -1, -1, 10, 11, 7, 14, 15, 16, 8, 13, 12, 9, 5, 6, 17, 18, 18, -1};
        for (int i = 0; i < names.length; i++) {
            field_76425_a[i + 1] = new Potion("potion." + names[i], icons[i]);
        }
    }

    private final String name;
    private final int iconIndex;

    private Potion(String name, int iconIndex) {
        this.name = name;
        this.iconIndex = iconIndex;
    }

    public int func_76392_e() {
        return iconIndex;
    }

    public String func_76393_a() {
        return name;
    }

    public boolean shouldRender(PotionEffect effect) {
        return true;
    }

    public boolean shouldRenderInvText(PotionEffect effect) {
        return true;
    }

    /**
     * The time left as m:ss.
     */
    public static String func_76389_a(PotionEffect effect) {
        int seconds = effect.duration / 20;
        return seconds / 60 + ":" + (seconds % 60 < 10 ? "0" : "") + seconds % 60;
    }
}
