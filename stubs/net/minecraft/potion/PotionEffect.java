// Stand-in for Minecraft 1.8.9's PotionEffect, not the game: a potion id, ticks left and amplifier.
package net.minecraft.potion;

public class PotionEffect {
    private final int id;
    final int duration;
    private final int amplifier;

    public PotionEffect(int id, int duration, int amplifier) {
        this.id = id;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public int func_76456_a() {
        return id;
    }

    public int func_76458_c() {
        return amplifier;
    }
}
