/*
 * Keeps the six HUD module instances handed in at construction and exposes each through a getter,
 * so the modules screen and the modules themselves can reach each other's settings through one
 * object. loadSettings and saveSettings pass the call on to every module in one fixed order:
 * armor, coords, CPS, FPS, keystrokes, then status effects.
 */
package me.talvato.cheatbreakerhud.settings;

import me.talvato.cheatbreakerhud.armordisplay.ArmorDisplay;
import me.talvato.cheatbreakerhud.coords.CoordsDisplay;
import me.talvato.cheatbreakerhud.cpsdisplay.CpsDisplay;
import me.talvato.cheatbreakerhud.fpsdisplay.FpsDisplay;
import me.talvato.cheatbreakerhud.keystrokes.KeystrokesDisplay;
import me.talvato.cheatbreakerhud.statuseffect.StatusEffectDisplay;

public class StoredSettings {
    private StatusEffectDisplay statusDisplay;
    private CpsDisplay cpsDisplay;
    private FpsDisplay fpsDisplay;
    private KeystrokesDisplay keyDisplay;
    private ArmorDisplay armorDisplay;
    private CoordsDisplay coordsDisplay;

    /**
     * All six references are stored as given, with no null checks.
     */
    public StoredSettings(StatusEffectDisplay statusDisplay, CpsDisplay cpsDisplay, FpsDisplay fpsDisplay, KeystrokesDisplay keyDisplay, ArmorDisplay armorDisplay, CoordsDisplay coordsDisplay) {
        this.statusDisplay = statusDisplay;
        this.cpsDisplay = cpsDisplay;
        this.fpsDisplay = fpsDisplay;
        this.keyDisplay = keyDisplay;
        this.armorDisplay = armorDisplay;
        this.coordsDisplay = coordsDisplay;
    }

    public StatusEffectDisplay getStatusEffectSettings() {
        return this.statusDisplay;
    }

    public CpsDisplay getCpsSettings() {
        return this.cpsDisplay;
    }

    public FpsDisplay getFpsSettings() {
        return this.fpsDisplay;
    }

    public KeystrokesDisplay getKeystrokesSettings() {
        return this.keyDisplay;
    }

    public ArmorDisplay getArmorSettings() {
        return this.armorDisplay;
    }

    public CoordsDisplay getCoordsSettings() {
        return this.coordsDisplay;
    }

    /**
     * Has each module read its own configuration file; the status effect module keeps its current
     * values when its file is absent.
     */
    public void loadSettings() {
        this.armorDisplay.loadConfig();
        this.coordsDisplay.loadConfig();
        this.cpsDisplay.loadConfig();
        this.fpsDisplay.loadConfig();
        this.keyDisplay.loadConfig();
        this.statusDisplay.loadConfig();
    }

    /**
     * Called by the modules screen when it closes; each module writes its own file in turn.
     */
    public void saveSettings() {
        this.armorDisplay.saveSettings();
        this.coordsDisplay.saveSettings();
        this.cpsDisplay.saveSettings();
        this.fpsDisplay.saveSettings();
        this.keyDisplay.saveSettings();
        this.statusDisplay.saveSettings();
    }
}
