package me.talvato.cheatbreakerhud.fpsdisplay;

import java.awt.Color;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;

import me.talvato.cheatbreakerhud.CheatbreakerHudMod;
import me.talvato.cheatbreakerhud.cpsdisplay.CpsDisplay;
import me.talvato.cheatbreakerhud.utils.Theme;

import net.minecraft.client.Minecraft;

/**
 * Display settings of the FPS counter, the twin of CpsDisplay. Everything is static, so all
 * instances share one state.
 */
public class FpsDisplay {

	private static CheatbreakerHudMod mod;
	public static int counterPosX;
	public static int counterPosY;

	public static boolean enabled;
	private static int FpsDisplayTextR;
	private static int FpsDisplayTextG;
	private static int FpsDisplayTextB;

	/**
	 * Each construction resets the shared static state to white text at 0,0, enabled.
	 */
	public FpsDisplay(CheatbreakerHudMod mod) {
		counterPosX = 0;
		counterPosY = 0;
		enabled = true;
		FpsDisplay.mod = mod;
		FpsDisplayTextR = 255;
		FpsDisplayTextG = 255;
		FpsDisplayTextB = 255;
	}

	/**
	 * Copies the FPS text colour into the text colours of the armor, coords, CPS, keystrokes and
	 * status-effect displays.
	 */
	public static void syncSettings() {
		mod.getSettings().getArmorSettings().setArmorText1Color(FpsDisplayTextR, FpsDisplayTextG, FpsDisplayTextB);
		mod.getSettings().getCoordsSettings().setCoordsText1Color(FpsDisplayTextR, FpsDisplayTextG, FpsDisplayTextB);
		mod.getSettings().getCoordsSettings().setCoordsText2Color(FpsDisplayTextR, FpsDisplayTextG, FpsDisplayTextB);
		mod.getSettings().getCpsSettings().setCpsTextColor(FpsDisplayTextR, FpsDisplayTextG, FpsDisplayTextB);
		mod.getSettings().getKeystrokesSettings().setKeystrokesTextUnprColor(FpsDisplayTextR, FpsDisplayTextG, FpsDisplayTextB);
		mod.getSettings().getKeystrokesSettings().setKeystrokesTextPrColor(FpsDisplayTextR, FpsDisplayTextG, FpsDisplayTextB);
		mod.getSettings().getStatusEffectSettings().setStatusText1Color(FpsDisplayTextR, FpsDisplayTextG, FpsDisplayTextB);
		mod.getSettings().getStatusEffectSettings().setStatusText2Color(FpsDisplayTextR, FpsDisplayTextG, FpsDisplayTextB);
	}

	private static File getSettingsFile() {
		return new File(Minecraft.func_71410_x().field_71412_D + File.separator + "ExampleUserV7Interfaz", "fpsdisplay.settings");
	}

	/**
	 * Writes CPS's line layout: X and Y on lines 2 and 3, R, G and B on 6 to 8, enabled on 11.
	 */
	public static void saveSettings() {
		File settings = getSettingsFile();
		settings.getParentFile().mkdirs();
		try (BufferedWriter writer = new BufferedWriter(new FileWriter(settings))) {
			writer.write("Position: \n" + counterPosX + "\n" + counterPosY + "\n\nText Color:\n" + FpsDisplayTextR + "\n"
					+ FpsDisplayTextG + "\n" + FpsDisplayTextB + "\n\nEnabled?\n" + enabled);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * A missing file keeps the current values. A non-numeric line stops loading, and fields read
	 * before it keep their new values.
	 */
	public static void loadConfig() {
		File file = getSettingsFile();
		if (!file.exists()) {
			return;
		}
		try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
			String line;
			int i = 0;
			while ((line = reader.readLine()) != null) {
				switch (++i) {
				case 2: counterPosX = Integer.parseInt(line); break;
				case 3: counterPosY = Integer.parseInt(line); break;
				case 6: FpsDisplayTextR = Integer.parseInt(line); break;
				case 7: FpsDisplayTextG = Integer.parseInt(line); break;
				case 8: FpsDisplayTextB = Integer.parseInt(line); break;
				case 11: enabled = Boolean.valueOf(line); break;
				}
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	public void setFpsTextColor(int r, int g, int b) {
		FpsDisplayTextR = r;
		FpsDisplayTextG = g;
		FpsDisplayTextB = b;
	}

	/**
	 * The colour with full alpha, or the chroma colour under the chroma theme.
	 */
	public int getFpsTextColor() {
		if (mod.getTheme() == Theme.CHROMA) {
			return CpsDisplay.getChromaColor();
		}
		return new Color(FpsDisplayTextR, FpsDisplayTextG, FpsDisplayTextB).getRGB();
	}

	public ArrayList<Integer> getRGBValuesFpsText() {
		ArrayList<Integer> rgbvals = new ArrayList<Integer>();
		rgbvals.add(FpsDisplayTextR);
		rgbvals.add(FpsDisplayTextG);
		rgbvals.add(FpsDisplayTextB);
		return rgbvals;
	}
}
