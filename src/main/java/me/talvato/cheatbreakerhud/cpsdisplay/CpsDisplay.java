/*
 * Counts the mouse clicks made in the last second and holds the CPS counter's shared state:
 * position, enabled flag, text colour and scale, plus the mod reference that the static methods
 * use. The constructor sets the static fields, so it must run before addClick, getClicks,
 * syncSettings or getTextOffset are called, because those read the click list or mod. saveSettings
 * writes position, colour and enabled flag to a text file with a fixed line layout, and loadConfig
 * reads them back by line number; the scale is kept only in memory. The colour getters turn the
 * stored RGB or the current theme into packed ints for the renderer.
 */
package me.talvato.cheatbreakerhud.cpsdisplay;

import java.awt.Color;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import me.talvato.cheatbreakerhud.CheatbreakerHudMod;
import me.talvato.cheatbreakerhud.utils.Theme;

import net.minecraft.client.Minecraft;

public class CpsDisplay {

	/**
	 * Millisecond timestamps from System.currentTimeMillis, appended in order by addClick and
	 * pruned by getClicks.
	 */
	private static ArrayList<Long> clicks;
	private static CheatbreakerHudMod mod;
	public static int cpsCounterPosX;
	public static int cpsCounterPosY;

	public static boolean enabled;
	private static int CpsDisplayTextR;
	private static int CpsDisplayTextG;
	private static int CpsDisplayTextB;
	/**
	 * Instance field, unlike the other settings, so each CpsDisplay object has its own scale; it
	 * starts at 1.0.
	 */
	private double CpsDisplayScale;
	public CpsDisplay(CheatbreakerHudMod mod) {
		clicks = new ArrayList<Long>();
		cpsCounterPosX = 0;
		cpsCounterPosY = 0;
		enabled = true;
		CpsDisplay.mod = mod;
		CpsDisplayTextR = 255;
		CpsDisplayTextG = 255;
		CpsDisplayTextB = 255;
	    CpsDisplayScale = 1.0;
	}

	/**
	 * The hue advances with wall-clock time and repeats every second; at a millisecond value
	 * ending in 250 the hue is 0.25. The dark variant below differs only in brightness, 0.4
	 * against 0.8.
	 */
	public static int getChromaColor() {
		return Color.HSBtoRGB((System.currentTimeMillis() % 1000) / 1000f, 0.8f,
				0.8f);
	}

	public static int getChromaColorDark() {
		return Color.HSBtoRGB((System.currentTimeMillis() % 1000) / 1000f, 0.8f,
				0.4f);
	}

	public Theme getTheme() {
		return mod.getTheme();
	}
	/**
	 * Copies the CPS text colour into the text colours of the armour, coordinates, FPS, keystrokes
	 * and status effect settings, so each listed element takes the same RGB.
	 */
	public static void syncSettings() {
		mod.getSettings().getArmorSettings().setArmorText1Color(CpsDisplayTextR, CpsDisplayTextG, CpsDisplayTextB);
		mod.getSettings().getCoordsSettings().setCoordsText1Color(CpsDisplayTextR, CpsDisplayTextG, CpsDisplayTextB);
		mod.getSettings().getCoordsSettings().setCoordsText2Color(CpsDisplayTextR, CpsDisplayTextG, CpsDisplayTextB);
		mod.getSettings().getFpsSettings().setFpsTextColor(CpsDisplayTextR, CpsDisplayTextG, CpsDisplayTextB);
		mod.getSettings().getKeystrokesSettings().setKeystrokesTextUnprColor(CpsDisplayTextR, CpsDisplayTextG, CpsDisplayTextB);
		mod.getSettings().getKeystrokesSettings().setKeystrokesTextPrColor(CpsDisplayTextR, CpsDisplayTextG, CpsDisplayTextB);
		mod.getSettings().getStatusEffectSettings().setStatusText1Color(CpsDisplayTextR, CpsDisplayTextG, CpsDisplayTextB);
		mod.getSettings().getStatusEffectSettings().setStatusText2Color(CpsDisplayTextR, CpsDisplayTextG, CpsDisplayTextB);

	}
	
	public static void saveSettings() {

		File settings = new File(Minecraft.func_71410_x().field_71412_D + File.separator + "ExampleUserV7Interfaz",
			"cpsdisplay.settings");
			try {
				if (!settings.exists()) {
					settings.getParentFile().mkdirs();
					settings.createNewFile();

				}
				try (BufferedWriter writer = new BufferedWriter(new FileWriter(settings))) {
					writer.write("Position: \n" + cpsCounterPosX + "\n" + cpsCounterPosY  + 
"\n\nText Color:\n" + CpsDisplayTextR + "\n" + CpsDisplayTextG + "\n" + CpsDisplayTextB + "\n\nEnabled?\n" + enabled);
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

	public static void loadConfig() {
		File file = new File(Minecraft.func_71410_x().field_71412_D + File.separator + "ExampleUserV7Interfaz", "cpsdisplay.settings");
		if(!file.exists()) {
			return;
		}

		try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
		String line;
		int i = 0;
		while ((line = reader.readLine()) != null) {
			// Line numbers follow the layout saveSettings writes: 2 and 3 are X and Y, 6 to 8 are
			// R, G and B, and 11 is the enabled flag. Labels and blank lines match no case. A bad
			// number throws out of the loop and leaves the fields already read in place.
			switch(++i) {
				case 2: cpsCounterPosX = Integer.parseInt(line); break;
				case 3: cpsCounterPosY = Integer.parseInt(line); break;
				case 6: CpsDisplayTextR = Integer.parseInt(line); break;
				case 7: CpsDisplayTextG = Integer.parseInt(line); break;
				case 8: CpsDisplayTextB = Integer.parseInt(line); break;
				case 11: enabled = Boolean.valueOf(line); break;
			}
		}
		} catch(Throwable e) {
			e.printStackTrace();
		}
	}
public double getCpsScale() {
	return CpsDisplayScale;
}
public void setCpsScale(double scale) {
	this.CpsDisplayScale = scale;
}
	/**
	 * DARK and CHROMA give black with alpha 0x7F; any other theme gives 0, which has zero alpha.
	 */
	public int getThemeColor() {
		int backgroundcolor = 0;
		switch (getTheme()) {
		case DARK:
			backgroundcolor = 0x7F000000;
			break;
		case CHROMA:
			backgroundcolor = 0x7F000000;
			break;
		default:
			break;
		}
		return backgroundcolor;
	}
	public void setCpsTextColor(int r, int g, int b) {
		CpsDisplayTextR = r;
		CpsDisplayTextG = g;
		CpsDisplayTextB = b;
	}

	public int getCpsTextColor() {
		// The HSB round trip gives back the same RGB, packed into an int with alpha 0xFF set by
		// HSBtoRGB.
		if(getTheme() != Theme.CHROMA) {
			float[] hsb = Color.RGBtoHSB(CpsDisplayTextR, CpsDisplayTextG, CpsDisplayTextB,
					null);
			float hue = hsb[0];
			float saturation = hsb[1];
			float brightness = hsb[2];
			return Color.HSBtoRGB(hue, saturation, brightness);
		} else {
			return getChromaColor();
		}
	}
	public ArrayList<Integer> getRGBValuesCpsText() {
		ArrayList<Integer> rgbvals = new ArrayList<Integer>();
		rgbvals.add(CpsDisplayTextR);
		rgbvals.add(CpsDisplayTextG);
		rgbvals.add(CpsDisplayTextB);
		return rgbvals;
	}
	/**
	 * Horizontal text inset inside the box, smaller for two-digit counts. At scale 1.5, 12 clicks
	 * give (int)(8 * 1.5) = 12 and 5 clicks give 15; at scale 1.0 or less the inset is 10 or 14.
	 */
	public static int getTextOffset() {
		if(mod.getSettings().getCpsSettings().getCpsScale() <= 1.0) {
			if(getClicks() > 9) {
				return 10;
			} else {
				return 14;
			}
		}
		else {
			if(getClicks() > 9) {
				return (int)(8 * mod.getSettings().getCpsSettings().getCpsScale());
			} else {
				return (int)(10 * mod.getSettings().getCpsSettings().getCpsScale());
			}
		}
	}

	public static void addClick() {

		clicks.add(System.currentTimeMillis());
	}

	public static int getClicks() {

		// drop clicks older than one second
		Iterator<Long> iterator = clicks.iterator();
		while(iterator.hasNext()) {
			long next = iterator.next();
			// With now = 1300 and stamps 0, 400 and 1200, the cutoff is 300, so only 0 is removed
			// and the count is 2.
			if (next < System.currentTimeMillis() - 1000) {
				iterator.remove();
			}
		}

		return clicks.size();
	}

}
