/*
 * Keeps the coordinates display settings, namely two RGB text colors, a scale, a screen position
 * and an enabled flag, and saves or loads all but the scale as a fixed-layout text file under the
 * game directory. Every field except the scale is static, so all instances and the static save,
 * load and sync methods share one copy. The constructor resets the shared colors to white and the
 * position to 0,0, so loadConfig must run after construction for saved values to survive. Color
 * getters return the stored RGB, or a time-cycling chroma color when the theme is CHROMA.
 */
package me.talvato.cheatbreakerhud.coords;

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

public class CoordsDisplay {
    /**
     * Set by the constructor; syncSettings reads it, so at least one instance must exist before
     * that call.
     */
    private static CheatbreakerHudMod mod;
    public static boolean enabled = true; private static int CoordsDisplayText1R;

    private static int CoordsDisplayText1G;

    private static int CoordsDisplayText1B;
    /**
     * Offsets that CoordsRenderer adds before drawing inside its scaled matrix, so on screen they
     * are multiplied by the scale; Reset Position and the constructor set both to 0.
     */
    public static int displayPosX;
    public static int displayPosY;


    private static int CoordsDisplayText2R;
    private static int CoordsDisplayText2G;
    private static int CoordsDisplayText2B;
    private double CoordsDisplayScale;

    public CoordsDisplay(CheatbreakerHudMod mod) {
        this.mod = mod;
        this.CoordsDisplayText1R = 255;
        this.CoordsDisplayText1G = 255;
        this.CoordsDisplayText1B = 255;
        this.CoordsDisplayText2R = 255;
        this.CoordsDisplayText2G = 255;
        this.CoordsDisplayText2B = 255;
        this.CoordsDisplayScale = 1.0;
        this.displayPosX = 0;
        this.displayPosY = 0;
    }

    /**
     * Hue is the millisecond clock modulo 1000 divided by 1000, so the color cycles once per
     * second: at 1,234,250 ms the hue is 0.25. Saturation and brightness stay at 0.8; the dark
     * variant below only lowers brightness to 0.4.
     */
    public static int getChromaColor() {
        return Color.HSBtoRGB(System.currentTimeMillis() % 1000L / 1000.0F, 0.8F, 0.8F);
    }

    public static int getChromaColorDark() {
        return Color.HSBtoRGB(System.currentTimeMillis() % 1000L / 1000.0F, 0.8F, 0.4F);
    }

    public Theme getTheme() {
        return this.mod.getTheme();
    }

    /**
     * Pushes the coordinates color onto the armor, CPS, FPS, unpressed keystroke and first
     * status-effect text colors, and the direction color onto the pressed keystroke and second
     * status-effect text colors.
     */
    public static void syncSettings() {
        mod.getSettings().getArmorSettings().setArmorText1Color(CoordsDisplayText1R, CoordsDisplayText1G, CoordsDisplayText1B);
        mod.getSettings().getCpsSettings().setCpsTextColor(CoordsDisplayText1R, CoordsDisplayText1G, CoordsDisplayText1B);
        mod.getSettings().getFpsSettings().setFpsTextColor(CoordsDisplayText1R, CoordsDisplayText1G, CoordsDisplayText1B);
        mod.getSettings().getKeystrokesSettings().setKeystrokesTextUnprColor(CoordsDisplayText1R, CoordsDisplayText1G, CoordsDisplayText1B);
        mod.getSettings().getKeystrokesSettings().setKeystrokesTextPrColor(CoordsDisplayText2R, CoordsDisplayText2G, CoordsDisplayText2B);
        mod.getSettings().getStatusEffectSettings().setStatusText1Color(CoordsDisplayText1R, CoordsDisplayText1G, CoordsDisplayText1B);
        mod.getSettings().getStatusEffectSettings().setStatusText2Color(CoordsDisplayText2R, CoordsDisplayText2G, CoordsDisplayText2B);
    }

    public static void saveSettings() {
        File settings = new File(Minecraft.func_71410_x().field_71412_D + File.separator + "SampleUserV7Interfaz", "coordsdisplay.settings");

        try {
            // FileWriter can create the file but not missing folders, so the parent directory is
            // made first.
            if(!settings.exists()) {
                settings.getParentFile().mkdirs();
                settings.createNewFile();
            }

            try (BufferedWriter writer = new BufferedWriter(new FileWriter(settings))) {
                writer.write("Position: \n" + CoordsDisplay.displayPosX + "\n" + CoordsDisplay.displayPosY + "\n\nCoordinates Color:\n" + CoordsDisplayText1R +  "\n" + CoordsDisplayText1G + "\n" + CoordsDisplayText1B + "\n\nDirection Color:\n" + CoordsDisplayText2R +  "\n" + CoordsDisplayText2G + "\n" + CoordsDisplayText2B + "\n\nEnabled?\n" + enabled);
            }
        } catch (IOException e) {
            // A write failure is only printed; the in-memory values stay as they were.
            e.printStackTrace();
        }
    }

    public static void loadConfig() {
        File file = new File(Minecraft.func_71410_x().field_71412_D + File.separator + "SampleUserV7Interfaz", "coordsdisplay.settings");
        // With no file yet, the current in-memory values, such as the constructor defaults, are
        // kept.
        if(!file.exists()) {
            return;
        }

        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            int lineNumber = 0;

            String line;
            // line numbers follow the layout written by saveSettings
            while((line = reader.readLine()) != null) {
                switch(++lineNumber) {
                    case 2:
                        CoordsDisplay.displayPosX = Integer.parseInt(line);
                        break;
                    case 3:
                        CoordsDisplay.displayPosY = Integer.parseInt(line);
                        break;
                    case 6:
                        CoordsDisplayText1R = Integer.parseInt(line);
                        break;
                    case 7:
                        CoordsDisplayText1G = Integer.parseInt(line);
                        break;
                    case 8:
                        CoordsDisplayText1B = Integer.parseInt(line);
                        break;
                    case 11:
                        CoordsDisplayText2R = Integer.parseInt(line);
                        break;
                    case 12:
                        CoordsDisplayText2G = Integer.parseInt(line);
                        break;
                    case 13:
                        CoordsDisplayText2B = Integer.parseInt(line);
                        break;
                    case 16:
                        // Boolean.valueOf gives true only for the text true in any letter case;
                        // any other content disables the display.
                        enabled = Boolean.valueOf(line);
                        break;
                    default:
                        break;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    public double getCoordsScale() {
        return this.CoordsDisplayScale;
    }

    public void setCoordsScale(double scale) {
        this.CoordsDisplayScale = scale;
    }

    public void setCoordsText1Color(int r, int g, int b) {
        this.CoordsDisplayText1R = r;
        this.CoordsDisplayText1G = g;
        this.CoordsDisplayText1B = b;
    }

    /**
     * Outside CHROMA the channels are converted to HSB and straight back, which yields the packed
     * color with a fully opaque alpha byte; white 255,255,255 gives 0xFFFFFFFF, which is -1.
     */
    public int getCoordsText1Color() {
        if(this.getTheme() != Theme.CHROMA) {
            float[] hsb = Color.RGBtoHSB(this.CoordsDisplayText1R, this.CoordsDisplayText1G, this.CoordsDisplayText1B, null);
            float hue = hsb[0];
            float saturation = hsb[1];
            float brightness = hsb[2];
            return Color.HSBtoRGB(hue, saturation, brightness);
        } else {
            return CoordsDisplay.getChromaColor();
        }
    }

    /**
     * Returns a fresh list in R, G, B order, so index 0 is red, 1 green and 2 blue.
     */
    public ArrayList<Integer> getRGBValuesCoordsText1() {
        ArrayList<Integer> rgbvals = new ArrayList<>();
        rgbvals.add(this.CoordsDisplayText1R);
        rgbvals.add(this.CoordsDisplayText1G);
        rgbvals.add(this.CoordsDisplayText1B);
        return rgbvals;
    }

    public void setCoordsText2Color(int r, int g, int b) {
        this.CoordsDisplayText2R = r;
        this.CoordsDisplayText2G = g;
        this.CoordsDisplayText2B = b;
    }

    /**
     * Same conversion as getCoordsText1Color, except CHROMA returns the half-brightness chroma
     * color.
     */
    public int getCoordsText2Color() {
        if(this.getTheme() != Theme.CHROMA) {
            float[] hsb = Color.RGBtoHSB(this.CoordsDisplayText2R, this.CoordsDisplayText2G, this.CoordsDisplayText2B, null);
            float hue = hsb[0];
            float saturation = hsb[1];
            float brightness = hsb[2];
            return Color.HSBtoRGB(hue, saturation, brightness);
        } else {
            return CoordsDisplay.getChromaColorDark();
        }
    }

    public ArrayList<Integer> getRGBValuesCoordsText2() {
        ArrayList<Integer> rgbvals = new ArrayList<>();
        rgbvals.add(this.CoordsDisplayText2R);
        rgbvals.add(this.CoordsDisplayText2G);
        rgbvals.add(this.CoordsDisplayText2B);
        return rgbvals;
    }
}
