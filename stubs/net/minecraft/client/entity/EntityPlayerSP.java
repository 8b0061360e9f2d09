// Stand-in for Minecraft 1.8.9's client player, not the game: its position, facing, worn armor and effects.
package net.minecraft.client.entity;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.potion.PotionEffect;

public class EntityPlayerSP implements ICommandSender {
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    public float rotationYawHead;
    public InventoryPlayer field_71071_by = new InventoryPlayer();
    /** Active effects by potion id: a new effect of the same id replaces the old one. */
    public final Map<Integer, PotionEffect> effects = new LinkedHashMap<Integer, PotionEffect>();

    public float func_70079_am() {
        return rotationYawHead;
    }

    public Collection<PotionEffect> func_70651_bq() {
        return effects.values();
    }
}
