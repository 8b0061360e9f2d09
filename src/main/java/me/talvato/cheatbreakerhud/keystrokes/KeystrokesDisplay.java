/*
 * Holds the keystroke overlay's position, on/off flag, mode index and two RGB text colours in
 * static fields, and saves them to a keystrokes.settings file. The constructor resets those
 * statics and stores the mod. It must therefore run before loadConfig, or the loaded values are
 * overwritten. It must also run before syncSettings or getTheme, which read the stored mod.
 * saveSettings writes one value per fixed line, and loadConfig reads them back by line number. The
 * colour getters pack the stored channels into one int, or return a time-based hue when the mod's
 * theme is CHROMA.
 */
package me.talvato.cheatbreakerhud.keystrokes;

import java.awt.Color;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;

import me.talvato.cheatbreakerhud.CheatbreakerHudMod;
import me.talvato.cheatbreakerhud.utils.Theme;

import net.minecraft.client.Minecraft;

public class KeystrokesDisplay {
    public static int keystrokesPosX = 0;
    public static int keystrokesPosY = 0;
    public static boolean enabled = true;
    /**
     * Index into Mode.values(), which has three constants, so only 0 to 2 select a layout; a value
     * read from the file is stored without a range check.
     */
    public static int mode;
    private static CheatbreakerHudMod mod;
    private static int KeystrokesTextUnpressedR;
    private static int KeystrokesTextUnpressedG;
    private static int KeystrokesTextUnpressedB;
    private static int KeystrokesTextPressedR;
    private static int KeystrokesTextPressedG;
    private static int KeystrokesTextPressedB;
    /**
     * Per-instance scale factor that starts at 1; unlike the static fields it is not written to
     * the settings file.
     */
    private double KeystrokesScale;


    /**
     * Assigns the static fields through this, so every construction resets the shared state for
     * all callers: origin, enabled, white for both text colours, and scale 1.
     */
    public KeystrokesDisplay(CheatbreakerHudMod mod) {
        keystrokesPosX = 0;
        keystrokesPosY = 0;
        enabled = true;
        KeystrokesDisplay.mod = mod;
        this.KeystrokesTextUnpressedR = 255;
        this.KeystrokesTextUnpressedG = 255;
        this.KeystrokesTextUnpressedB = 255;
        this.KeystrokesTextPressedR = 255;
        this.KeystrokesTextPressedG = 255;
        this.KeystrokesTextPressedB = 255;
        this.KeystrokesScale = 1;
    }
    public static int getChromaColor() {
        // Hue is the current millisecond within the second divided by 1000, so the colour cycles
        // once per second; at a time ending in 250 ms the hue is 0.25, with saturation and
        // brightness fixed at 0.8.
        return Color.HSBtoRGB(System.currentTimeMillis() % 1000 / 1000f, 0.8f, 0.8f);
    }
    /**
     * Same hue as getChromaColor at the same instant but brightness 0.4, so under CHROMA the
     * pressed colour is a darker shade of the unpressed one.
     */
    public static int getChromaColorDark() { 	return Color.HSBtoRGB(System.currentTimeMillis() % 1000 / 1000f, 0.8f, 0.4f); }
    public Theme getTheme() { return mod.getTheme(); }

    /**
     * Copies the unpressed colour into the coords first text, CPS, armor first text, status-effect
     * first text and FPS colours, and the pressed colour into the coords and status-effect second
     * text colours.
     */
    public static void syncSettings() {
        mod.getSettings().getCoordsSettings().setCoordsText1Color(KeystrokesTextUnpressedR, KeystrokesTextUnpressedG, KeystrokesTextUnpressedB);
        mod.getSettings().getCoordsSettings().setCoordsText2Color(KeystrokesTextPressedR, KeystrokesTextPressedG, KeystrokesTextPressedB);
        mod.getSettings().getCpsSettings().setCpsTextColor(KeystrokesTextUnpressedR, KeystrokesTextUnpressedG, KeystrokesTextUnpressedB);
        mod.getSettings().getArmorSettings().setArmorText1Color(KeystrokesTextUnpressedR, KeystrokesTextUnpressedG, KeystrokesTextUnpressedB);
        mod.getSettings().getStatusEffectSettings().setStatusText1Color(KeystrokesTextUnpressedR, KeystrokesTextUnpressedG, KeystrokesTextUnpressedB);
        mod.getSettings().getStatusEffectSettings().setStatusText2Color(KeystrokesTextPressedR, KeystrokesTextPressedG, KeystrokesTextPressedB);
        mod.getSettings().getFpsSettings().setFpsTextColor(KeystrokesTextUnpressedR, KeystrokesTextUnpressedG, KeystrokesTextUnpressedB);
    }

    public static void saveSettings() {
        // The path is field_71412_D joined with SampleHudConfig; loadConfig builds the same path,
        // so the two must change together.
        File settings = new File(Minecraft.func_71410_x().field_71412_D + File.separator + "SampleHudConfig", "keystrokes.settings");
        try {
            if (!settings.exists()) {
                // Creates the SampleHudConfig directory first, because createNewFile throws an
                // IOException when the parent is missing.
                settings.getParentFile().mkdirs();
                settings.createNewFile();
            }
            try (BufferedWriter writer = new BufferedWriter(new FileWriter(settings))) {
                // The layout by line is: 1 heading, 2 X, 3 Y, 4 blank, 5 heading, 6 to 8 unpressed
                // R, G, B, 9 blank, 10 heading, 11 to 13 pressed R, G, B, 14 blank, 15 heading, 16
                // enabled, 17 blank, 18 heading, 19 mode. Adding or removing a line here shifts
                // every case in loadConfig.
                writer.write("Position: " + "\n" + keystrokesPosX + "\n" + keystrokesPosY + "\n\n" + "Unpressed Text Color:" + "\n" + KeystrokesTextUnpressedR + "\n" + KeystrokesTextUnpressedG + "\n" + KeystrokesTextUnpressedB + "\n\n" + "Pressed Text Color:" + "\n" + KeystrokesTextPressedR + "\n" + KeystrokesTextPressedG + "\n" + KeystrokesTextPressedB + "\n\n" + "Enabled?" + "\n" + enabled + "\n\n" + "Mode:" + "\n" + mode);
            }
        } catch (IOException e) {
            // A failed write is only printed; the in-memory values are left as they were.
            e.printStackTrace();
        }
    }

    public static void loadConfig() {
        File file = new File(Minecraft.func_71410_x().field_71412_D + File.separator + "SampleHudConfig", "keystrokes.settings");
        // With no file yet, the current static values are kept, such as those the constructor set.
        if(!file.exists()) {
            return;
        }
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            String line = null;
            int i = 0;
            // line numbers follow the layout written by saveSettings
            while ((line = reader.readLine()) != null) {
                // The counter is incremented before the switch, so the first line read is 1;
                // heading and blank lines fall to the default.
                switch (++i) {
                    case 2:
                        keystrokesPosX = Integer.parseInt(line);
                        break;
                    case 3:
                        keystrokesPosY = Integer.parseInt(line);
                        break;
                    case 6:
                        KeystrokesTextUnpressedR = Integer.parseInt(line);
                        break;
                    case 7:
                        KeystrokesTextUnpressedG = Integer.parseInt(line);
                        break;
                    case 8:
                        KeystrokesTextUnpressedB = Integer.parseInt(line);
                        break;
                    case 11:
                        KeystrokesTextPressedR = Integer.parseInt(line);
                        break;
                    case 12:
                        KeystrokesTextPressedG = Integer.parseInt(line);
                        break;
                    case 13:
                        KeystrokesTextPressedB = Integer.parseInt(line);
                        break;
                    case 16:
                        // Boolean.valueOf yields true only for "true" ignoring case; any other
                        // text, including an empty line, disables the overlay.
                        enabled = Boolean.valueOf(line);
                        break;
                    case 19:
                        mode = Integer.parseInt(line);
                        break;
                    default:
                        break;
                }

            }
        } catch (Throwable e) {
            // A malformed number stops reading at that line: fields on earlier lines keep their
            // loaded values, and later ones keep their previous values.
            e.printStackTrace();
        }
    }

    public double getKeyStrokesScale() { return this.KeystrokesScale; }
    public void setKeystrokesScale(double val) { this.KeystrokesScale = val; }
    //keystroketextunpr
    public void setKeystrokesTextUnprColor(int r, int g, int b) { this.KeystrokesTextUnpressedR = r; this.KeystrokesTextUnpressedG = g; this.KeystrokesTextUnpressedB = b;  }
    public int getKeystrokesTextUnprColor() {
        if(getTheme() != Theme.CHROMA) {
            // Converting to HSB and straight back returns the stored channels packed into one int
            // with alpha 0xFF; for 255, 0, 0 the result is 0xFFFF0000.
            float[] hsb = Color.RGBtoHSB(this.KeystrokesTextUnpressedR, this.KeystrokesTextUnpressedG, this.KeystrokesTextUnpressedB, null);
            float hue = hsb[0];
            float saturation = hsb[1];
            float brightness = hsb[2];
            return Color.HSBtoRGB(hue, saturation, brightness);
        } else { return getChromaColor(); }
    }
    /**
     * Returns a new list of the three channels in R, G, B order, so changing the list leaves the
     * stored colour as it is.
     */
    public ArrayList<Integer> getRGBValuesKeystrokesUnprText() {
        ArrayList<Integer> rgbvals = new ArrayList<Integer>();
        rgbvals.add(this.KeystrokesTextUnpressedR);
        rgbvals.add(this.KeystrokesTextUnpressedG);
        rgbvals.add(this.KeystrokesTextUnpressedB);
        return rgbvals;
    }
    //keystroketextpr
    public void setKeystrokesTextPrColor(int r, int g, int b) { this.KeystrokesTextPressedR = r; this.KeystrokesTextPressedG = g; this.KeystrokesTextPressedB = b;  }
    /**
     * Works like getKeystrokesTextUnprColor on the pressed channels, but under CHROMA it returns
     * the darker chroma variant.
     */
    public int getKeystrokesTextPrColor() {
        if(getTheme() != Theme.CHROMA) {
            float[] hsb = Color.RGBtoHSB(this.KeystrokesTextPressedR, this.KeystrokesTextPressedG, this.KeystrokesTextPressedB, null);
            float hue = hsb[0];
            float saturation = hsb[1];
            float brightness = hsb[2];
            return Color.HSBtoRGB(hue, saturation, brightness);
        } else { return getChromaColorDark(); }
    }
    public ArrayList<Integer> getRGBValuesKeystrokesPrText() {
        ArrayList<Integer> rgbvals = new ArrayList<Integer>();
        rgbvals.add(this.KeystrokesTextPressedR);
        rgbvals.add(this.KeystrokesTextPressedG);
        rgbvals.add(this.KeystrokesTextPressedB);
        return rgbvals;
    }

}
