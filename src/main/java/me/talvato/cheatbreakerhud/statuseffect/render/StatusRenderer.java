/*
 * Draws a status-effect list on the HUD, where each effect gets an icon taken from the inventory
 * texture sheet and two lines of text: the translated name with an optional level suffix, then the
 * string from Potion.func_76389_a. renderLive draws the effects currently active on field_71439_g,
 * and renderExample draws three fixed sample effects for previewing the layout. Both lead into
 * paired passes, an icon pass followed by a text pass, in left-aligned, right-aligned or
 * origin-based form. Each pass walks the list on its own and moves down 22 pixels per drawn entry,
 * so icons and text share a row only while both passes skip the same entries. The anchor comes
 * from static StatusEffectDisplay fields and the text colours come from the mod's settings.
 */
package me.talvato.cheatbreakerhud.statuseffect.render;

import java.util.ArrayList;

import me.talvato.cheatbreakerhud.CheatbreakerHudMod;
import me.talvato.cheatbreakerhud.settings.MainSettingsGui;
import me.talvato.cheatbreakerhud.statuseffect.StatusEffectDisplay;
import me.talvato.cheatbreakerhud.utils.ScreenPosition;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.WorldRenderer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.client.resources.I18n;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class StatusRenderer {
    /**
     * Sheet that both the icon and text passes bind for every entry; the icon UVs in
     * drawPotionIcons* are pixel offsets into this texture.
     */
    private final ResourceLocation inventoryBackground = new ResourceLocation("textures/gui/container/inventory.png");
    /**
     * Used only to read the two text colours on each drawn entry, so a colour change in the
     * settings shows on the next draw.
     */
    private CheatbreakerHudMod mod;

    /**
     * Static, so constructing any StatusRenderer overwrites the value for every instance; it is
     * copied once here and does not follow later changes to MainSettingsGui.isRightSided.
     */
    public static boolean isRightSided = false;

    public StatusRenderer(CheatbreakerHudMod mod) {
        this.mod = mod;
        isRightSided = MainSettingsGui.isRightSided;
    }

    public StatusRenderer getInstance() {
        return this;
    }

    /**
     * The side is chosen by the caller's argument, not by the static isRightSided field.
     */
    public void renderLive(boolean isRight) {
        // When the display is disabled nothing is drawn; renderExample has no such check and draws
        // the preview either way.
        if (!StatusEffectDisplay.enabled) return;
        ScreenPosition position = ScreenPosition.newRelative(StatusEffectDisplay.displayPosX, StatusEffectDisplay.displayPosY);
        if (isRight)
            drawActivePotionEffectsRight(position);
        else
            drawActivePotionEffects(position);
    }

    /**
     * Draws the preview whether or not StatusEffectDisplay.enabled is set; inEditMode takes
     * precedence over isRightSided.
     */
    public void renderExample(boolean isRightSided, boolean inEditMode) {
        ScreenPosition position = ScreenPosition.newRelative(StatusEffectDisplay.displayPosX, StatusEffectDisplay.displayPosY);
        drawExamplePotionEffects(position, isRightSided, inEditMode);
    }

    public void drawExamplePotionEffects(ScreenPosition position, boolean isRightSided, boolean inEditMode) {
        ArrayList<PotionEffect> effects = new ArrayList<>();
        // Three fixed sample effects built from id, duration and level values; each id must index
        // a non-null entry of Potion.field_76425_a, or the lookup in the passes fails when
        // shouldRender is called on it.
        effects.add(new PotionEffect(10, 130, 2));
        effects.add(new PotionEffect(5, 10, 1));
        effects.add(new PotionEffect(16, 25, 1));
        // Edit mode draws relative to 0,0 and ignores the side, so the preview sits at whatever
        // origin the caller has set up.
        if (inEditMode) {
            drawPotionIconsAtOrigin(effects, position);
            drawExamplePotionEffectsAtOrigin(effects, position);
        } else {
            // Left-sided preview uses the same text pass as the live display; right-sided uses the
            // example variant, which also skips entries whose shouldRenderInvText is false.
            if (!isRightSided) {
                drawPotionIcons(effects, position);
                drawPotionEffects(effects, position);
            } else if (isRightSided) {
                drawPotionIconsRight(effects, position);
                drawExamplePotionEffectsRight(effects, position);
            }
        }

    }


    /**
     * Left icon column: each icon is drawn at displayPosX + 6 and 7 pixels below the row top,
     * 18x18, under the 0.8 factor, so the stored position is scaled along with it.
     */
    private void drawPotionIcons(ArrayList<PotionEffect> effectslist, ScreenPosition position) {
        if (!StatusEffectDisplay.renderIcons) return;
        Minecraft mc = Minecraft.func_71410_x();
        int x = StatusEffectDisplay.displayPosX;
        int y = StatusEffectDisplay.displayPosY;
        // An empty list draws nothing and leaves the GL state untouched.
        if (!effectslist.isEmpty()) {
            int yAdd = 0;
            for (PotionEffect potioneffect : effectslist) {
                // Looks up the Potion by the effect's id; a null slot for that id would fail on
                // the next line.
                Potion potion = Potion.field_76425_a[potioneffect.func_76456_a()];

                // Skipped entries do not advance yAdd, so the next drawn icon takes their row.
                if (!potion.shouldRender(potioneffect)) {
                    continue;
                }
                // Each entry is wrapped in this call and func_179121_F below, so the 0.8 factor
                // set inside is applied per entry and does not build up across the loop.
                GlStateManager.func_179094_E();
                GlStateManager.func_179139_a(0.8d, 0.8d, 0.8d);
                mc.func_110434_K().func_110577_a(inventoryBackground);
                // The sheet holds 8 icons per row, each 18 pixels square, starting at v = 198; for
                // iconIndex 10, u = 10 % 8 * 18 = 36 and v = 198 + 10 / 8 * 18 = 216.
                int iconIndex = potion.func_76392_e();
                drawTexturedModalRect(x + 6, (int) (y + 7d + yAdd), iconIndex % 8 * 18, 198 + iconIndex / 8 * 18, 18, 18);
                GlStateManager.func_179121_F();
                // Row pitch of 22 pixels must stay equal to the step in the text passes, or icons
                // and text drift apart; the third drawn icon is at y + 7 + 44 = y + 51.
                yAdd += 22;
            }
        }
    }

    /**
     * Right-hand icon column: identical to drawPotionIcons except that the icon sits at
     * displayPosX + 115, to the right of the text, which ends at displayPosX + 110.
     */
    private void drawPotionIconsRight(ArrayList<PotionEffect> effectslist, ScreenPosition position) {
        if (!StatusEffectDisplay.renderIcons) return;
        Minecraft mc = Minecraft.func_71410_x();
        int x = StatusEffectDisplay.displayPosX;
        int y = StatusEffectDisplay.displayPosY;
        if (!effectslist.isEmpty()) {
            int yAdd = 0;
            for (PotionEffect potioneffect : effectslist) {
                Potion potion = Potion.field_76425_a[potioneffect.func_76456_a()];

                if (!potion.shouldRender(potioneffect)) {
                    continue;
                }
                GlStateManager.func_179094_E();
                GlStateManager.func_179139_a(0.8d, 0.8d, 0.8d);
                mc.func_110434_K().func_110577_a(inventoryBackground);
                int iconIndex = potion.func_76392_e();
                drawTexturedModalRect(x + 115, (int) (y + 7d + yAdd), iconIndex % 8 * 18, 198 + iconIndex / 8 * 18, 18, 18);
                GlStateManager.func_179121_F();
                yAdd += 22;
            }
        }
    }

    /**
     * Origin variant for edit mode: icons go at x = 6 from 0,0 rather than from the stored display
     * position; the local x is not used.
     */
    private void drawPotionIconsAtOrigin(ArrayList<PotionEffect> effectslist, ScreenPosition position) {
        if (!StatusEffectDisplay.renderIcons) return;
        Minecraft mc = Minecraft.func_71410_x();
        int x = 0;
        int y = 0;
        if (!effectslist.isEmpty()) {
            int yAdd = 0;
            for (PotionEffect potioneffect : effectslist) {
                Potion potion = Potion.field_76425_a[potioneffect.func_76456_a()];

                if (!potion.shouldRender(potioneffect)) {
                    continue;
                }
                GlStateManager.func_179094_E();
                GlStateManager.func_179139_a(0.8d, 0.8d, 0.8d);
                mc.func_110434_K().func_110577_a(inventoryBackground);
                int iconIndex = potion.func_76392_e();
                drawTexturedModalRect(6, (int) (y + 7d + yAdd), iconIndex % 8 * 18, 198 + iconIndex / 8 * 18, 18, 18);
                GlStateManager.func_179121_F();
                yAdd += 22;
            }
        }
    }

    /**
     * Left-aligned text pass that, unlike drawPotionEffects, also skips entries whose
     * shouldRenderInvText returns false.
     */
    private void drawExamplePotionEffects(ArrayList<PotionEffect> effectslist, ScreenPosition position) {
        Minecraft mc = Minecraft.func_71410_x();
        int x = StatusEffectDisplay.displayPosX;
        int y = StatusEffectDisplay.displayPosY;
        if (!effectslist.isEmpty()) {
            int yAdd = 0;
            for (final PotionEffect potioneffect : effectslist) {
                final Potion potion = Potion.field_76425_a[potioneffect.func_76456_a()];

                if (!potion.shouldRender(potioneffect) || !potion.shouldRenderInvText(potioneffect)) continue;
                String s1 = I18n.func_135052_a(potion.func_76393_a(), new Object[0]);

                // The value of func_76458_c selects the suffix key: 1 adds "enchantment.level.2",
                // 2 adds level.3, 3 adds level.4; 0 or anything above 3 leaves the bare name.
                if (potioneffect.func_76458_c() == 1)
                    s1 = s1 + " " + I18n.func_135052_a("enchantment.level.2", new Object[0]);
                else if (potioneffect.func_76458_c() == 2)
                    s1 = s1 + " " + I18n.func_135052_a("enchantment.level.3", new Object[0]);
                else if (potioneffect.func_76458_c() == 3)
                    s1 = s1 + " " + I18n.func_135052_a("enchantment.level.4", new Object[0]);

                GlStateManager.func_179094_E();
                GlStateManager.func_179139_a(0.8d, 0.8d, 0.8d);
                mc.func_110434_K().func_110577_a(inventoryBackground);

                // Colours are read on every entry, the first for the name line and the second for
                // the func_76389_a line.
                int color1 = mod.getSettings().getStatusEffectSettings().getStatusText1Color();
                int color2 = mod.getSettings().getStatusEffectSettings().getStatusText2Color();

                // Text starts 28 pixels right of the anchor (10 + 18), beside the icon column that
                // starts at +6.
                mc.field_71466_p.func_175063_a(s1, x + 10 + 18, y + 6f + yAdd, color1);
                final String s2 = Potion.func_76389_a(potioneffect);
                // The second line is drawn one pixel more than field_78288_b below the first; both
                // lines use the row's yAdd, so the pair stays within the 22-pixel step as long as
                // field_78288_b stays small.
                int offset = mc.field_71466_p.field_78288_b + 1;
                mc.field_71466_p.func_175063_a(s2, x + 10 + 18, y + 6f + offset + yAdd, color2);

                GlStateManager.func_179121_F();
                yAdd += 22;
            }
        }
    }

    /**
     * Right-aligned example text pass: each line ends at displayPosX + 110 because its start is
     * found by subtracting the width from func_78256_a.
     */
    private void drawExamplePotionEffectsRight(ArrayList<PotionEffect> effectslist, ScreenPosition position) {
        Minecraft mc = Minecraft.func_71410_x();
        int x = StatusEffectDisplay.displayPosX;
        int y = StatusEffectDisplay.displayPosY;
        if (!effectslist.isEmpty()) {
            int yAdd = 0;
            for (final PotionEffect potioneffect : effectslist) {
                final Potion potion = Potion.field_76425_a[potioneffect.func_76456_a()];

                if (!potion.shouldRender(potioneffect) || !potion.shouldRenderInvText(potioneffect)) continue;

                String s1 = I18n.func_135052_a(potion.func_76393_a(), new Object[0]);

                if (potioneffect.func_76458_c() == 1)
                    s1 = s1 + " " + I18n.func_135052_a("enchantment.level.2", new Object[0]);
                else if (potioneffect.func_76458_c() == 2)
                    s1 = s1 + " " + I18n.func_135052_a("enchantment.level.3", new Object[0]);
                else if (potioneffect.func_76458_c() == 3)
                    s1 = s1 + " " + I18n.func_135052_a("enchantment.level.4", new Object[0]);

                GlStateManager.func_179094_E();
                GlStateManager.func_179139_a(0.8d, 0.8d, 0.8d);
                mc.func_110434_K().func_110577_a(inventoryBackground);

                int color1 = mod.getSettings().getStatusEffectSettings().getStatusText1Color();
                int color2 = mod.getSettings().getStatusEffectSettings().getStatusText2Color();
                // Right alignment: for a name 40 pixels wide, drawing starts at x + 110 - 40 = x +
                // 70, so lines of different widths share a right edge.
                mc.field_71466_p.func_175063_a(s1, (x + 110) - Minecraft.func_71410_x().field_71466_p.func_78256_a(s1), y + 6f + yAdd, color1);
                final String s2 = Potion.func_76389_a(potioneffect);
                int offset = mc.field_71466_p.field_78288_b + 1;
                mc.field_71466_p.func_175063_a(s2, (x + 110) - Minecraft.func_71410_x().field_71466_p.func_78256_a(s2), y + 6f + offset + yAdd, color2);

                GlStateManager.func_179121_F();
                yAdd += 22;
            }
        }
    }

    /**
     * Origin variant for edit mode: text starts at x = 28, matching the +28 offset of the anchored
     * passes, with rows counted from y = 0.
     */
    private void drawExamplePotionEffectsAtOrigin(ArrayList<PotionEffect> effectslist, ScreenPosition position) {
        Minecraft mc = Minecraft.func_71410_x();
        int x = 0;
        int y = 0;
        if (!effectslist.isEmpty()) {
            int yAdd = 0;
            for (final PotionEffect potioneffect : effectslist) {
                final Potion potion = Potion.field_76425_a[potioneffect.func_76456_a()];

                if (!potion.shouldRender(potioneffect) || !potion.shouldRenderInvText(potioneffect)) continue;

                String s1 = I18n.func_135052_a(potion.func_76393_a(), new Object[0]);

                if (potioneffect.func_76458_c() == 1)
                    s1 = s1 + " " + I18n.func_135052_a("enchantment.level.2", new Object[0]);
                else if (potioneffect.func_76458_c() == 2)
                    s1 = s1 + " " + I18n.func_135052_a("enchantment.level.3", new Object[0]);
                else if (potioneffect.func_76458_c() == 3)
                    s1 = s1 + " " + I18n.func_135052_a("enchantment.level.4", new Object[0]);

                GlStateManager.func_179094_E();
                GlStateManager.func_179139_a(0.8d, 0.8d, 0.8d);
                mc.func_110434_K().func_110577_a(inventoryBackground);

                int color1 = mod.getSettings().getStatusEffectSettings().getStatusText1Color();
                int color2 = mod.getSettings().getStatusEffectSettings().getStatusText2Color();

                mc.field_71466_p.func_175063_a(s1, 28, y + 6f + yAdd, color1);
                final String s2 = Potion.func_76389_a(potioneffect);
                int offset = mc.field_71466_p.field_78288_b + 1;
                mc.field_71466_p.func_175063_a(s2, 28, y + 6f + offset + yAdd, color2);

                GlStateManager.func_179121_F();
                yAdd += 22;
            }
        }
    }


    /**
     * Copies the live effects into an ArrayList because both passes take that type; requires
     * field_71439_g to be non-null when called.
     */
    public void drawActivePotionEffects(ScreenPosition position) {
        ArrayList<PotionEffect> effects = new ArrayList<>();
        for (PotionEffect p : (Minecraft.func_71410_x()).field_71439_g.func_70651_bq()) {
            effects.add(p);
        }
        // Icons are drawn before text, and each pass sets up and clears its own per-entry state.
        drawPotionIcons(effects, position);
        drawPotionEffects(effects, position);
    }

    /**
     * Right-sided counterpart of drawActivePotionEffects, pairing the +115 icon column with text
     * right-aligned at +110.
     */
    public void drawActivePotionEffectsRight(ScreenPosition position) {
        ArrayList<PotionEffect> effects = new ArrayList<>();
        for (PotionEffect p : (Minecraft.func_71410_x()).field_71439_g.func_70651_bq()) {
            effects.add(p);
        }
        drawPotionIconsRight(effects, position);
        drawPotionEffectsRight(effects, position);
    }


    /**
     * Live left-aligned text pass; it filters only on shouldRender, the same test as
     * drawPotionIcons, so both passes skip the same entries and their rows match.
     */
    private void drawPotionEffects(ArrayList<PotionEffect> effectlist, ScreenPosition position) {
        Minecraft mc = Minecraft.func_71410_x();
        int x = StatusEffectDisplay.displayPosX;
        int y = StatusEffectDisplay.displayPosY;
        if (!effectlist.isEmpty()) {
            int addY = 0;
            for (PotionEffect potioneffect : effectlist) {
                Potion potion = Potion.field_76425_a[potioneffect.func_76456_a()];

                if (!potion.shouldRender(potioneffect)) {
                    continue;
                }
                String s1 = I18n.func_135052_a(potion.func_76393_a(), new Object[0]);

                if (potioneffect.func_76458_c() == 1) {
                    s1 = s1 + " " + I18n.func_135052_a("enchantment.level.2", new Object[0]);
                } else if (potioneffect.func_76458_c() == 2) {
                    s1 = s1 + " " + I18n.func_135052_a("enchantment.level.3", new Object[0]);
                } else if (potioneffect.func_76458_c() == 3) {
                    s1 = s1 + " " + I18n.func_135052_a("enchantment.level.4", new Object[0]);
                }

                GlStateManager.func_179094_E();
                GlStateManager.func_179139_a(0.8d, 0.8d, 0.8d);
                mc.func_110434_K().func_110577_a(inventoryBackground);

                int color1 = mod.getSettings().getStatusEffectSettings().getStatusText1Color();
                int color2 = mod.getSettings().getStatusEffectSettings().getStatusText2Color();

                mc.field_71466_p.func_175063_a(s1, x + 10 + 18, y + 6f + addY, color1);
                final String s2 = Potion.func_76389_a(potioneffect);
                int offset = mc.field_71466_p.field_78288_b + 1;
                mc.field_71466_p.func_175063_a(s2, x + 10 + 18, y + 6f + offset + addY, color2);

                GlStateManager.func_179121_F();
                // Same 22-pixel step as the icon passes.
                addY += 22;

            }
        }
    }

    /**
     * Live right-aligned text pass; it filters only on shouldRender, like drawPotionIconsRight, so
     * its rows match the right icon column.
     */
    private void drawPotionEffectsRight(ArrayList<PotionEffect> effectlist, ScreenPosition position) {
        Minecraft mc = Minecraft.func_71410_x();
        int x = StatusEffectDisplay.displayPosX;
        int y = StatusEffectDisplay.displayPosY;
        if (!effectlist.isEmpty()) {
            int addY = 0;
            for (PotionEffect potioneffect : effectlist) {
                Potion potion = Potion.field_76425_a[potioneffect.func_76456_a()];

                if (!potion.shouldRender(potioneffect)) {
                    continue;
                }
                String s1 = I18n.func_135052_a(potion.func_76393_a(), new Object[0]);

                if (potioneffect.func_76458_c() == 1) {
                    s1 = s1 + " " + I18n.func_135052_a("enchantment.level.2", new Object[0]);
                } else if (potioneffect.func_76458_c() == 2) {
                    s1 = s1 + " " + I18n.func_135052_a("enchantment.level.3", new Object[0]);
                } else if (potioneffect.func_76458_c() == 3) {
                    s1 = s1 + " " + I18n.func_135052_a("enchantment.level.4", new Object[0]);
                }

                GlStateManager.func_179094_E();
                GlStateManager.func_179139_a(0.8d, 0.8d, 0.8d);
                mc.func_110434_K().func_110577_a(inventoryBackground);

                int color1 = mod.getSettings().getStatusEffectSettings().getStatusText1Color();
                int color2 = mod.getSettings().getStatusEffectSettings().getStatusText2Color();
                // Width is measured on the final string, including the level suffix, so the suffix
                // does not push the line past x + 110.
                mc.field_71466_p.func_175063_a(s1, (x + 110) - Minecraft.func_71410_x().field_71466_p.func_78256_a(s1), y + 6f + addY, color1);
                final String s2 = Potion.func_76389_a(potioneffect);
                int offset = mc.field_71466_p.field_78288_b + 1;
                mc.field_71466_p.func_175063_a(s2, (x + 110) - Minecraft.func_71410_x().field_71466_p.func_78256_a(s2), y + 6f + offset + addY, color2);

                GlStateManager.func_179121_F();
                addY += 22;

            }
        }
    }

    // 0.00390625F is 1/256: converts pixel coordinates on the 256x256 texture sheet to UVs
    private void drawTexturedModalRect(int x, int y, int textureX, int textureY, int width, int height) {
        // Emits one textured quad at z = 0 with position and UV per vertex; the texture bound
        // beforehand decides which sheet the UVs read from.
        Tessellator tessellator = Tessellator.func_178181_a();
        WorldRenderer worldrenderer = tessellator.func_178180_c();
        // Quad mode expects exactly four vertices before the draw call at the end.
        worldrenderer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181707_g);
        // Vertices are given as bottom-left, bottom-right, top-right, top-left; for textureX 36
        // and width 18, u runs from 36/256 to 54/256.
        worldrenderer.func_181662_b((x + 0), (y + height), 0.0D).func_181673_a(((textureX + 0) * 0.00390625F), ((textureY + height) * 0.00390625F)).func_181675_d();
        worldrenderer.func_181662_b((x + width), (y + height), 0.0D).func_181673_a(((textureX + width) * 0.00390625F), ((textureY + height) * 0.00390625F)).func_181675_d();
        worldrenderer.func_181662_b((x + width), (y + 0), 0.0D).func_181673_a(((textureX + width) * 0.00390625F), ((textureY + 0) * 0.00390625F)).func_181675_d();
        worldrenderer.func_181662_b((x + 0), (y + 0), 0.0D).func_181673_a(((textureX + 0) * 0.00390625F), ((textureY + 0) * 0.00390625F)).func_181675_d();
        // Submits the four buffered vertices.
        tessellator.func_78381_a();
    }
}
