/*
 * Holds the armor display module's position, flags, text colors and scale, and turns those colors
 * into packed RGB ints that follow the mod's theme. saveSettings writes the position, first text
 * color, enabled flag and horizontal flag to a fixed-layout text file, and loadConfig reads them
 * back by line number. Both depend on that layout staying in step. Most of the state is static, so
 * every instance, and the static methods, share one set of values. The only per-instance value is
 * the scale.
 */
package me.talvato.cheatbreakerhud.armordisplay;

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

public class ArmorDisplay {

    /**
     * Static and replaced by each constructor. syncSettings reads it, so a constructor must run
     * before syncSettings is called, or it fails with a NullPointerException.
     */
    private static CheatbreakerHudMod mod;

    /**
     * Only enabled is initialized here; horizontal gets its value from the constructor.
     */
    public static boolean horizontal, enabled = true;

    public static int displayPosX, displayPosY;
    /**
     * Static color components with no range check. Setters store any int that is passed in.
     */
    private static int ArmorDisplayText1R, ArmorDisplayText1G, ArmorDisplayText1B, ArmorDisplayText2R, ArmorDisplayText2G, ArmorDisplayText2B;
    /**
     * The only per-instance field. It is not written by saveSettings, so it goes back to 1.0 on
     * each new instance.
     */
    private double ArmorDisplayScale;

    /**
     * Writing static fields here resets the shared colors, flag and position for every instance,
     * including any values loaded earlier by loadConfig.
     */
    public ArmorDisplay(CheatbreakerHudMod mod) {
        this.mod = mod;

        ArmorDisplayText1R = 255;
        ArmorDisplayText1G = 255;
        ArmorDisplayText1B = 255;

        ArmorDisplayText2R = 255;
        ArmorDisplayText2G = 255;
        ArmorDisplayText2B = 255;

        ArmorDisplayScale = 1.0;

        horizontal = true;

        displayPosX = 0;
        displayPosY = 0;
    }

    /**
     * The hue cycles once per second. For example, with 250 ms past the whole second the hue is
     * 250/1000 = 0.25. The result carries full alpha, as Color.HSBtoRGB always sets it.
     */
    public static int getChromaColor() {
        return Color.HSBtoRGB(System.currentTimeMillis() % 1000L / 1000.0F, 0.8F, 0.8F);
    }

    /**
     * Follows the same hue cycle as getChromaColor, but at half the brightness (0.4 instead of
     * 0.8).
     */
    public static int getChromaColorDark() {
        return Color.HSBtoRGB(System.currentTimeMillis() % 1000L / 1000.0F, 0.8F, 0.4F);
    }

    public Theme getTheme() {
        return this.mod.getTheme();
    }

    public boolean isHorizontal() {
        return horizontal;
    }

    /**
     * Copies this module's first text color into the text colors of the coords, CPS, FPS,
     * keystrokes and status effect settings.
     */
    public static void syncSettings() {
        mod.getSettings().getCoordsSettings().setCoordsText1Color(ArmorDisplayText1R, ArmorDisplayText1G, ArmorDisplayText1B);
        // The first text color components are also passed to the second-color setters, so the
        // second text color here never reaches the other modules.
        mod.getSettings().getCoordsSettings().setCoordsText2Color(ArmorDisplayText1R, ArmorDisplayText1G, ArmorDisplayText1B);

        mod.getSettings().getCpsSettings().setCpsTextColor(ArmorDisplayText1R, ArmorDisplayText1G, ArmorDisplayText1B);

        mod.getSettings().getFpsSettings().setFpsTextColor(ArmorDisplayText1R, ArmorDisplayText1G, ArmorDisplayText1B);

        mod.getSettings().getKeystrokesSettings().setKeystrokesTextUnprColor(ArmorDisplayText1R, ArmorDisplayText1G, ArmorDisplayText1B);
        mod.getSettings().getKeystrokesSettings().setKeystrokesTextPrColor(ArmorDisplayText1R, ArmorDisplayText1G, ArmorDisplayText1B);

        mod.getSettings().getStatusEffectSettings().setStatusText1Color(ArmorDisplayText1R, ArmorDisplayText1G, ArmorDisplayText1B);
        mod.getSettings().getStatusEffectSettings().setStatusText2Color(ArmorDisplayText1R, ArmorDisplayText1G, ArmorDisplayText1B);

    }

    /**
     * Builds the file from the path in field_71412_D, the SampleV7Interfaz folder and
     * armordisplay.settings. It creates the folder and file when they are missing. An IOException
     * is printed and otherwise ignored.
     */
    public static void saveSettings() {
        File settings = new File(Minecraft.func_71410_x().field_71412_D + File.separator + "SampleV7Interfaz", "armordisplay.settings");
        try {
            if (!settings.exists()) {
                settings.getParentFile().mkdirs();
                settings.createNewFile();
            }
            try (BufferedWriter writer = new BufferedWriter(new FileWriter(settings))) {
                writer.write("Position: \n" + displayPosX + "\n" + displayPosY + "\n\nText Color:\n" + ArmorDisplayText1R + "\n" + ArmorDisplayText1G + "\n" + ArmorDisplayText1B + "\n\nEnabled?\n" + enabled + "\n\nVertical Mode:\n" + horizontal);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the file written by saveSettings and applies values by 1-based line number. A missing
     * file leaves every current value unchanged, and lines past 14 are ignored.
     */
    public static void loadConfig() {
        File file = new File(Minecraft.func_71410_x().field_71412_D + File.separator + "SampleV7Interfaz", "armordisplay.settings");
        if (!file.exists()) return;
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            String line;
            int i = 0;
            while ((line = reader.readLine()) != null) {
                i++;
                switch (i) {
                    case 2:
                        displayPosX = Integer.parseInt(line);
                        break;
                    case 3:
                        displayPosY = Integer.parseInt(line);
                        break;
                    case 6:
                        ArmorDisplayText1R = Integer.parseInt(line);
                        break;
                    case 7:
                        ArmorDisplayText1G = Integer.parseInt(line);
                        break;
                    case 8:
                        ArmorDisplayText1B = Integer.parseInt(line);
                        break;
                    case 11:
                        // Boolean.valueOf gives true only for "true" in any letter case. Any other
                        // text, including an empty line, gives false.
                        enabled = Boolean.valueOf(line);
                        break;
                    case 14:
                        horizontal = Boolean.valueOf(line);
                        break;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public double getArmorScale() {
        return this.ArmorDisplayScale;
    }

    public void setArmorScale(double scale) {
        this.ArmorDisplayScale = scale;
    }

    public void setArmorText1Color(int r, int g, int b) {
        this.ArmorDisplayText1R = r;
        this.ArmorDisplayText1G = g;
        this.ArmorDisplayText1B = b;
    }

    /**
     * Under any theme other than CHROMA, the stored components go to HSB and back through
     * HSBtoRGB, which gives a packed int with full alpha. Under CHROMA the stored color is ignored
     * and the cycling bright color is returned.
     */
    public int getArmorText1Color() {
        if (this.getTheme() != Theme.CHROMA) {
            float[] hsb = Color.RGBtoHSB(this.ArmorDisplayText1R, this.ArmorDisplayText1G, this.ArmorDisplayText1B, null);
            float hue = hsb[0];
            float saturation = hsb[1];
            float brightness = hsb[2];
            return Color.HSBtoRGB(hue, saturation, brightness);
        } else return ArmorDisplay.getChromaColor();
    }

    /**
     * Returns a new list on each call, in R, G, B order. Changing it does not affect the stored
     * color.
     */
    public ArrayList<Integer> getRGBValuesArmorText1() {
        ArrayList<Integer> rgbvals = new ArrayList<Integer>();
        rgbvals.add(ArmorDisplayText1R);
        rgbvals.add(ArmorDisplayText1G);
        rgbvals.add(ArmorDisplayText1B);
        return rgbvals;
    }

    /**
     * Writes the static second-color fields, which are neither saved by saveSettings nor read back
     * by loadConfig.
     */
    public void setArmorText2Color(int r, int g, int b) {
        this.ArmorDisplayText2R = r;
        this.ArmorDisplayText2G = g;
        this.ArmorDisplayText2B = b;
    }

    /**
     * Works like getArmorText1Color, except that under CHROMA it returns the darker cycling color.
     */
    public int getArmorText2Color() {
        if (this.getTheme() != Theme.CHROMA) {
            float[] hsb = Color.RGBtoHSB(this.ArmorDisplayText2R, this.ArmorDisplayText2G, this.ArmorDisplayText2B, null);
            float hue = hsb[0];
            float saturation = hsb[1];
            float brightness = hsb[2];
            return Color.HSBtoRGB(hue, saturation, brightness);
        } else return ArmorDisplay.getChromaColorDark();
    }

    public ArrayList<Integer> getRGBValuesArmorText2() {
        ArrayList<Integer> rgbvals = new ArrayList<Integer>();
        rgbvals.add(ArmorDisplayText2R);
        rgbvals.add(ArmorDisplayText2G);
        rgbvals.add(ArmorDisplayText2B);
        return rgbvals;
    }
}
