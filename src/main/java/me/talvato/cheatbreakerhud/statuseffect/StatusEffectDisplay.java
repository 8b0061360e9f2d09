/*
 * Keeps the status effect HUD's position, enabled flag, icon flag and two text colours in static
 * fields, and stores them in a line-based text file under the game directory. saveSettings writes
 * the values with label lines between them, and loadConfig reads them back by line number, so the
 * two must agree on layout. The colour getters return the stored RGB or, under the chroma theme, a
 * hue that cycles once per second. syncSettings copies the two colours onto the other HUD modules
 * reached through StoredSettings.
 */
package me.talvato.cheatbreakerhud.statuseffect;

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

public class StatusEffectDisplay {

    /**
     * Static and set only by the constructor, so syncSettings and getTheme need an instance to
     * have been built first.
     */
    private static CheatbreakerHudMod mod;

    /**
     * Static, so every instance and the modules screen share one position; the screen compares X
     * with its center to decide which side the display is on.
     */
    public static int displayPosX, displayPosY;
    public static boolean enabled = true;
    public static boolean renderIcons = true;
    /**
     * Channels of text colour 1, saved under the potion name heading, each expected in 0 to 255;
     * the text 2 channels below are saved under the duration heading.
     */
    private static int StatusDisplayText1R;
    private static int StatusDisplayText1G;
    private static int StatusDisplayText1B;
    private static int StatusDisplayText2R;
    private static int StatusDisplayText2G;
    private static int StatusDisplayText2B;
    /**
     * An instance field, unlike the colours, so it is neither saved nor loaded and is 1.0 for each
     * new instance.
     */
    private double StatusDisplayScale;


    /**
     * Resets the shared static state to defaults: position 0,0, enabled, icons on, and both
     * colours white (255 in each channel).
     */
    public StatusEffectDisplay(CheatbreakerHudMod mod) {
        this.mod = mod;
        this.displayPosX = 0;
        this.displayPosY = 0;
        this.enabled = true;
        this.renderIcons = true;
        this.StatusDisplayText1R = 0xFF;
        this.StatusDisplayText1G = 0xFF;
        this.StatusDisplayText1B = 0xFF;
        this.StatusDisplayText2R = 0xFF;
        this.StatusDisplayText2G = 0xFF;
        this.StatusDisplayText2B = 0xFF;
        this.StatusDisplayScale = 1.0;
    }

    /**
     * The hue is the current millisecond within the second divided by 1000, so it sweeps the full
     * colour wheel once per second; at a time ending in 250 ms the hue is 0.25. Saturation and
     * brightness are fixed at 0.8.
     */
    public static int getChromaColor() {
        return Color.HSBtoRGB((System.currentTimeMillis() % 1000) / 1000f, 0.8f, 0.8f);
    }

    /**
     * Same hue as getChromaColor at the same moment, but at half the brightness (0.4).
     */
    public static int getChromaColorDark() {
        return Color.HSBtoRGB((System.currentTimeMillis() % 1000) / 1000f, 0.8f, 0.4f);
    }

    public Theme getTheme() {
        return mod.getTheme();
    }

    /**
     * The name colour goes to the coords first text, CPS, armor, unpressed keystrokes and FPS. The
     * duration colour goes to the coords second text and to pressed keystrokes.
     */
    public static void syncSettings() {
        mod.getSettings().getCoordsSettings().setCoordsText1Color(StatusDisplayText1R, StatusDisplayText1G, StatusDisplayText1B);
        mod.getSettings().getCoordsSettings().setCoordsText2Color(StatusDisplayText2R, StatusDisplayText2G, StatusDisplayText2B);
        mod.getSettings().getCpsSettings().setCpsTextColor(StatusDisplayText1R, StatusDisplayText1G, StatusDisplayText1B);
        mod.getSettings().getArmorSettings().setArmorText1Color(StatusDisplayText1R, StatusDisplayText1G, StatusDisplayText1B);
        mod.getSettings().getKeystrokesSettings().setKeystrokesTextUnprColor(StatusDisplayText1R, StatusDisplayText1G, StatusDisplayText1B);
        mod.getSettings().getKeystrokesSettings().setKeystrokesTextPrColor(StatusDisplayText2R, StatusDisplayText2G, StatusDisplayText2B);
        mod.getSettings().getFpsSettings().setFpsTextColor(StatusDisplayText1R, StatusDisplayText1G, StatusDisplayText1B);
    }

    /**
     * Creates the folder and file if missing, then overwrites the whole file. Values land on fixed
     * lines: X on 2, Y on 3, name colour on 6 to 8, duration colour on 11 to 13, enabled on 16 and
     * icons on 19, with label and blank lines between them. I/O errors are printed and not
     * rethrown.
     */
    public static void saveSettings() {
        File settings = new File(Minecraft.func_71410_x().field_71412_D + File.separator + "SampleUserV7Interfaz", "statuseffectdisplay.settings");
        try {
            if (!settings.exists()) {
                settings.getParentFile().mkdirs();
                settings.createNewFile();
            }
            try (BufferedWriter writer = new BufferedWriter(new FileWriter(settings))) {
                writer.write("Position: \n"
                        + displayPosX + "\n"
                        + displayPosY + "\n"
                        + "\nPotion Name Color:\n"
                        + StatusDisplayText1R + "\n"
                        + StatusDisplayText1G + "\n"
                        + StatusDisplayText1B + "\n"
                        + "\nPotion Duration Color:\n"
                        + StatusDisplayText2R + "\n"
                        + StatusDisplayText2G + "\n"
                        + StatusDisplayText2B + "\n"
                        + "\nEnabled?\n" + enabled + "\n"
                        + "\nRender Potion Icons:\n" + renderIcons);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * A missing file returns early and keeps the current values. Lines are counted from 1, and
     * only the value lines that saveSettings writes are read; label and blank lines fall through.
     * A non-numeric value throws, the catch prints it and reading stops, so fields read before
     * that line are updated and later ones keep their old values.
     */
    public static void loadConfig() {
        File file = new File(Minecraft.func_71410_x().field_71412_D + File.separator + "SampleUserV7Interfaz", "statuseffectdisplay.settings");
        if (!file.exists()) {
            return;
        }
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            int lineNumber = 0;
            String line;
            while ((line = reader.readLine()) != null) {
                switch (++lineNumber) {
                    case 2:
                        displayPosX = Integer.parseInt(line);
                        break;
                    case 3:
                        displayPosY = Integer.parseInt(line);
                        break;
                    case 6:
                        StatusDisplayText1R = Integer.parseInt(line);
                        break;
                    case 7:
                        StatusDisplayText1G = Integer.parseInt(line);
                        break;
                    case 8:
                        StatusDisplayText1B = Integer.parseInt(line);
                        break;
                    case 11:
                        StatusDisplayText2R = Integer.parseInt(line);
                        break;
                    case 12:
                        StatusDisplayText2G = Integer.parseInt(line);
                        break;
                    case 13:
                        StatusDisplayText2B = Integer.parseInt(line);
                        break;
                    case 16:
                        // Boolean.valueOf gives true only for "true" in any letter case; any other
                        // text turns the flag off.
                        enabled = Boolean.valueOf(line);
                        break;
                    case 19:
                        renderIcons = Boolean.valueOf(line);
                        break;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public double getStatusScale() {
        return this.StatusDisplayScale;
    }

    public void setStatusScale(double scale) {
        this.StatusDisplayScale = scale;
    }

    /**
     * Stores the channels without range checks; they are static, so the change reaches every
     * instance and the next save.
     */
    public void setStatusText1Color(int r, int g, int b) {
        StatusDisplayText1R = r;
        StatusDisplayText1G = g;
        StatusDisplayText1B = b;
    }

    /**
     * Outside the chroma theme, the RGB is converted to HSB and straight back, which packs the
     * stored colour as an opaque ARGB int; for example, 255,0,0 becomes 0xFFFF0000. Under chroma
     * the stored colour is ignored.
     */
    public int getStatusText1Color() {
        if (getTheme() != Theme.CHROMA) {
            float[] hsb = Color.RGBtoHSB(StatusDisplayText1R, StatusDisplayText1G, StatusDisplayText1B, null);
            float hue = hsb[0], saturation = hsb[1], brightness = hsb[2];
            return Color.HSBtoRGB(hue, saturation, brightness);
        }
        return getChromaColor();
    }

    /**
     * Builds a new list in R, G, B order, so callers can change it without touching the stored
     * channels.
     */
    public ArrayList<Integer> getRGBValuesStatusText1() {
        ArrayList<Integer> rgbvals = new ArrayList<>();
        rgbvals.add(StatusDisplayText1R);
        rgbvals.add(StatusDisplayText1G);
        rgbvals.add(StatusDisplayText1B);
        return rgbvals;
    }

    public void setStatusText2Color(int r, int g, int b) {
        StatusDisplayText2R = r;
        StatusDisplayText2G = g;
        StatusDisplayText2B = b;
    }

    /**
     * Same conversion as text 1, but the chroma case uses the darker variant so that the two texts
     * differ.
     */
    public int getStatusText2Color() {
        if (getTheme() != Theme.CHROMA) {
            float[] hsb = Color.RGBtoHSB(StatusDisplayText2R, StatusDisplayText2G, StatusDisplayText2B, null);
            float hue = hsb[0], saturation = hsb[1], brightness = hsb[2];
            return Color.HSBtoRGB(hue, saturation, brightness);
        }
        return getChromaColorDark();
    }

    public ArrayList<Integer> getRGBValuesStatusText2() {
        ArrayList<Integer> rgbvals = new ArrayList<>();
        rgbvals.add(StatusDisplayText2R);
        rgbvals.add(StatusDisplayText2G);
        rgbvals.add(StatusDisplayText2B);
        return rgbvals;
    }
}
