/*
 * Builds the HUD module settings screen: two columns of three toggle buttons, a narrow sync button
 * beside each toggle, and a return button, all placed relative to the screen's width and height.
 * Each frame it draws the background and a line of text. It then draws a live preview of every
 * enabled HUD element and shows most sync buttons only while their module is enabled, before the
 * base screen draws the buttons on top. Clicks are routed by button id: 0 to 5 flip a module's
 * static enabled flag, 6 calls openMainGui, and 7 to 12 call a module's syncSettings. Closing the
 * screen saves every module's settings through StoredSettings.
 */
package me.talvato.cheatbreakerhud.settings;

import java.io.IOException;

import me.talvato.cheatbreakerhud.CheatbreakerHudMod;
import me.talvato.cheatbreakerhud.armordisplay.ArmorDisplay;
import me.talvato.cheatbreakerhud.coords.CoordsDisplay;
import me.talvato.cheatbreakerhud.cpsdisplay.CpsDisplay;
import me.talvato.cheatbreakerhud.fpsdisplay.FpsDisplay;
import me.talvato.cheatbreakerhud.keystrokes.KeystrokesDisplay;
import me.talvato.cheatbreakerhud.statuseffect.StatusEffectDisplay;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

public class ModulesGui extends GuiScreen {
    /**
     * Set on every frame from whether the status effect display's X position lies right of the
     * screen center; it is static, so it can be read without a reference to this screen.
     */
    public static boolean isRightSided;
    private CheatbreakerHudMod mod;
    private GuiButton potions, keystrokes, cps, fps, coords, goBack, cpsSync, armor, fpsSync, armorSync, potionSync, keySync, coordsSync;
    /**
     * Moves every row 16 pixels up; getRowPos adds it to each row position.
     */
    private byte rowOffset = -16;

    public ModulesGui(CheatbreakerHudMod mod) {
        this.mod = mod;
    }

    /**
     * Rebuilds the buttons each time the screen is set up, so their positions follow the current
     * width and height. The click handler switches on the ids, so 0 to 5 must stay the toggles, 6
     * the return button and 7 to 12 the sync buttons. Toggles are 110 wide, starting at the center
     * (right column) or 125 left of it (left column). Sync buttons are 30 wide and sit 3 pixels
     * outside each toggle, at center+113 and center-158.
     */
    @Override
    public void func_73866_w_() {
        /* SHOW ALL BUTTONS */
        this.cps = new GuiButton(0, getCenter(), getRowPos(3), 110, 20, "CPS: " + (CpsDisplay.enabled ? "Enabled" : "Disabled"));
        this.fps = new GuiButton(1, getCenter(), getRowPos(4), 110, 20, "FPS: " + (FpsDisplay.enabled ? "Enabled" : "Disabled"));
        this.armor = new GuiButton(2, getCenter(), getRowPos(5), 110, 20, "ArmorHUD: " + (ArmorDisplay.enabled ? "Enabled" : "Disabled"));
        this.potions = new GuiButton(3, getCenter() - 125, getRowPos(3), 110, 20, "PotionHUD: " + (StatusEffectDisplay.enabled ? "Enabled" : "Disabled"));
        this.keystrokes = new GuiButton(4, getCenter() - 125, getRowPos(4), 110, 20, "Keystrokes: " + (KeystrokesDisplay.enabled ? "Enabled" : "Disabled"));
        this.coords = new GuiButton(5, getCenter() - 125, getRowPos(5), 110, 20, "Coords: " + (CoordsDisplay.enabled ? "Enabled" : "Disabled"));
        // The return button spans from 65 left of center to 45 right of it, one row below the last
        // toggles.
        this.goBack = new GuiButton(6, this.field_146294_l / 2 - 65, getRowPos(6), 110, 20, "Return");
        /* SYNC BUTTONS */
        this.cpsSync = new GuiButton(7, getCenter() + 113, getRowPos(3), 30, 20, "Sync");
        this.fpsSync = new GuiButton(8, getCenter() + 113, getRowPos(4), 30, 20, "Sync");
        this.armorSync = new GuiButton(9, getCenter() + 113, getRowPos(5), 30, 20, "Sync");
        this.potionSync = new GuiButton(10, getCenter() - 158, getRowPos(3), 30, 20, "Sync");
        this.keySync = new GuiButton(11, getCenter() - 158, getRowPos(4), 30, 20, "Sync");
        this.coordsSync = new GuiButton(12, getCenter() - 158, getRowPos(5), 30, 20, "Sync");
        // The base screen draws and clicks only the buttons in this list.
        this.field_146292_n.add(this.cps);
        this.field_146292_n.add(this.fps);
        this.field_146292_n.add(this.armor);
        this.field_146292_n.add(this.potions);
        this.field_146292_n.add(this.keystrokes);
        this.field_146292_n.add(this.coords);
        this.field_146292_n.add(this.cpsSync);
        this.field_146292_n.add(this.fpsSync);
        this.field_146292_n.add(this.armorSync);
        this.field_146292_n.add(this.potionSync);
        this.field_146292_n.add(this.keySync);
        this.field_146292_n.add(this.coordsSync);
        this.field_146292_n.add(this.goBack);
    }

    /**
     * Top of a row in pixels: a quarter of the screen height, plus 24 for each row after the
     * first, plus the negative offset. For a 480-high screen, row 3 gives 120 + 48 - 16 = 152 and
     * row 4 gives 176, so 20-high buttons leave a 4-pixel gap.
     */
    public int getRowPos(int rowNumber) {
        return this.field_146295_m / 4 + (24 * rowNumber - 24) + rowOffset;
    }

    /**
     * Horizontal middle of the screen; a width of 854 gives 427.
     */
    public int getCenter() {
        return this.field_146294_l / 2;
    }

    @Override
    public void func_73863_a(int x, int y, float partialTicks) {
        // The background is drawn first so the text, previews and buttons all land on top of it.
        super.func_146276_q_();
        // Draws one fixed, colour-coded line of text on row 2, just above the first button row,
        // starting 120 pixels left of center.
        this.field_146289_q.func_78276_b("\u00a75/emojis \u00a7a/bloquecolor \u00a79/pingms \u00a76/capas \u00a74/encantar  \u00a7c/blur  \u00a7a/alcance \u00a79/waypoints", getCenter() - 120, getRowPos(2), -1);
        if (StatusEffectDisplay.enabled) {
            // The boolean tells the preview whether the display sits on the right half of the
            // screen; it is the same comparison that is stored in isRightSided just after.
            this.mod.getPotionEffectRenderer().renderExample(StatusEffectDisplay.displayPosX > this.getCenter(), false);
        }
        isRightSided = StatusEffectDisplay.displayPosX > this.getCenter();
        // Each enabled module draws its preview with false as the argument. Its sync button's
        // visibility is recomputed every frame, so it follows a toggle at once.
        if (CpsDisplay.enabled) {
            this.mod.getCpsRender().renderCpsDisplay(false);
            this.cpsSync.field_146125_m = true;
        } else {
            this.cpsSync.field_146125_m = false;
        }
        if (FpsDisplay.enabled) {
            this.mod.getFpsRender().renderFpsDisplay(false);
            this.fpsSync.field_146125_m = true;
        } else {
            this.fpsSync.field_146125_m = false;
        }
        if (KeystrokesDisplay.enabled) {
            this.mod.getKeyRenderer().renderKeyDisplay(false);
            this.keySync.field_146125_m = true;
        } else {
            this.keySync.field_146125_m = false;
        }
        if (ArmorDisplay.enabled) {
            this.mod.getArmorRenderer().render(false);
            this.armorSync.field_146125_m = true;
        } else {
            this.armorSync.field_146125_m = false;
        }
        if (CoordsDisplay.enabled) {
            this.mod.getCoordsRenderer().renderCoordsDisplay(false);
            this.coordsSync.field_146125_m = true;
        } else {
            this.coordsSync.field_146125_m = false;
        }
        // Called last so the base screen draws the buttons over the previews.
        super.func_73863_a(x, y, partialTicks);
    }

    /**
     * Ignores disabled buttons, then dispatches on the ids assigned when the screen is set up.
     * Toggle cases flip the module's static flag and rebuild the label in the same "Name:
     * Enabled/Disabled" form used at setup, so the text keeps pace with the flag. Sync cases hand
     * off to that module's syncSettings.
     */
    protected void func_146284_a(GuiButton guiButton) {
        if (!guiButton.field_146124_l) return;
        switch (guiButton.field_146127_k) {
            case 0:
                // CPS
                CpsDisplay.enabled = !CpsDisplay.enabled;
                guiButton.field_146126_j = "CPS: " + (CpsDisplay.enabled ? "Enabled" : "Disabled");
                break;
            case 1:
                // FPS
                FpsDisplay.enabled = !FpsDisplay.enabled;
                guiButton.field_146126_j = "FPS: " + (FpsDisplay.enabled ? "Enabled" : "Disabled");
                break;
            case 2:
                // ARMOR
                ArmorDisplay.enabled = !ArmorDisplay.enabled;
                guiButton.field_146126_j = "ArmorHUD: " + (ArmorDisplay.enabled ? "Enabled" : "Disabled");
                break;
            case 3:
                // POTION
                StatusEffectDisplay.enabled = !StatusEffectDisplay.enabled;
                guiButton.field_146126_j = "PotionHUD: " + (StatusEffectDisplay.enabled ? "Enabled" : "Disabled");
                break;
            case 4:
                // KEYSTROKES
                KeystrokesDisplay.enabled = !KeystrokesDisplay.enabled;
                guiButton.field_146126_j = "Keystrokes: " + (KeystrokesDisplay.enabled ? "Enabled" : "Disabled");
                break;
            case 5:
                // COORDS
                CoordsDisplay.enabled = !CoordsDisplay.enabled;
                guiButton.field_146126_j = "Coords: " + (CoordsDisplay.enabled ? "Enabled" : "Disabled");
                break;
            case 6:
                this.mod.openMainGui();
                break;
            case 7: // CPS SYNC
                mod.getSettings().getCpsSettings().syncSettings();
                break;
            case 8: // FPS SYNC
                mod.getSettings().getFpsSettings().syncSettings();
                break;
            case 9: // ARMOR SYNC
                mod.getSettings().getArmorSettings().syncSettings();
                break;
            case 10: // POTION SYNC
                mod.getSettings().getStatusEffectSettings().syncSettings();
                break;
            case 11: // KEY SYNC
                mod.getSettings().getKeystrokesSettings().syncSettings();
                break;
            case 12: // COORDS SYNC
                mod.getSettings().getCoordsSettings().syncSettings();
                break;
        }
    }

    /**
     * Key code 1 is Escape, which closes the screen by displaying no screen. Other keys do
     * nothing, because the base key handler is not called.
     */
    protected void func_73869_a(char typedChar, int key) {
        if (key == 1) {
            this.field_146297_k.func_147108_a(null);
        }
    }

    /**
     * Returning false keeps the game running while this screen is open.
     */
    public boolean func_73868_f() {
        return false;
    }

    @Override
    protected void func_73864_a(int x, int y, int mouseButton) throws IOException {
        super.func_73864_a(x, y, mouseButton);
    }

    @Override
    protected void func_146273_a(int x, int y, int lastButtonClicked, long timeSinceClick) {
        super.func_146273_a(x, y, lastButtonClicked, timeSinceClick);
    }

    /**
     * Writes every module's settings to disk when the screen closes, so toggles and sync changes
     * persist.
     */
    @Override
    public void func_146281_b() {
        this.mod.getSettings().saveSettings();
    }
}
