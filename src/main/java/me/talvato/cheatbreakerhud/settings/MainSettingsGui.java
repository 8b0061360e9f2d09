/*
 * Settings screen that shows a drag-mode toggle, a theme switch, a "Mods" button and a small
 * "Edit" button beside each HUD element, and lets the user move those elements with the mouse.
 * Element positions live in static fields of the display classes. This screen reads those fields
 * to place its buttons and hit boxes, and writes them while dragging. While canDrag is true, a
 * press inside an element's hit box selects that element, and each later drag call shifts it by
 * the mouse movement since the previous call. func_146281_b hands off to the mod's settings object
 * to save.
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
import me.talvato.cheatbreakerhud.utils.Theme;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

public class MainSettingsGui extends GuiScreen {

	/* Containers */

	private CheatbreakerHudMod mod;

	/* Misc */

	private int lastMouseX;
	private int lastMouseY;
	/**
	 * Drag-mode flag, flipped by button 0. While it is true, the other buttons are hidden, and
	 * presses and drags move HUD elements instead of acting as clicks.
	 */
	public boolean canDrag;
	/**
	 * Normally at most one of these flags is true: each hit test in func_73864_a clears the other
	 * five before setting its own, and turning drag mode off clears all six.
	 */
	private boolean isDraggingCps;
	private boolean isDraggingFps;
	private boolean isDraggingKey;
	private boolean isDraggingPot;
	private boolean isDraggingArmor;
	private boolean isDraggingCoords;
	private boolean inFullScreen;

	/* Positions */

	private int lastX;
	/**
	 * Mouse position at the last press or drag step for the CPS element. Drag deltas are measured
	 * against this value, so it must be refreshed after every move, or the element would jump.
	 */
	private int lastY;
	private int lastAddX;
	private int lastAddY;

	private int lastfpsX;
	private int lastfpsY;
	private int lastfpsAddX;
	private int lastfpsAddY;

	private int lastkeyX;
	private int lastkeyY;
	private int lastkeyAddX;
	private int lastkeyAddY;

	private int lastpotX;
	private int lastpotY;
	private int lastpotAddX;
	private int lastpotAddY;
	
	private int lastarmorX;
	private int lastarmorY;
	private int lastarmorAddX;
	private int lastarmorAddY;
	
	private int lastcoordsX;
	private int lastcoordsY;
	private int lastcoordsAddX;
	private int lastcoordsAddY;

	/* Constants */

	private byte rowOffset = -16;

	/* Buttons */

	private GuiButton startDragging;
	private GuiButton changeTheme;
	private GuiButton cpsEdit;
	private GuiButton fpsEdit;
	private GuiButton keystrokesEdit;
	private GuiButton statusEdit;
	private GuiButton armorEdit;
	private GuiButton coordsEdit;
	private GuiButton modules;

	/**
	 * Recomputed on every frame from whether the status-effect display lies right of getCenter().
	 * It is static, so it can be read without this instance.
	 */
	public static boolean isRightSided;

	/* Constructor */

	public MainSettingsGui(CheatbreakerHudMod mod) {
		this.mod = mod;
		lastX = 0;
		lastY = 0;
	}

	/* Initialization */

	@Override
	public void func_73866_w_() {
		// Buttons are rebuilt from the current static positions each time this runs, so they
		// follow wherever the elements were last left. Each id here selects an action in
		// func_146284_a.
		startDragging = new GuiButton(0, getCenter() - 100, getRowPos(3), 200,
				20, "Cambia los mods de lugar: " + canDrag);
		changeTheme = new GuiButton(2, getCenter() - 100, getRowPos(4), 200,
				20, "Tema: " + mod.getTheme().toString().toLowerCase());
		cpsEdit = new GuiButton(1, CpsDisplay.cpsCounterPosX
				+ getXAddition("cps"), CpsDisplay.cpsCounterPosY + 1, 40, 10,
				"Edit");
		fpsEdit = new GuiButton(3, FpsDisplay.counterPosX
				+ getXAddition("fps"), FpsDisplay.counterPosY + 1, 40, 10,
				"Edit");
		this.keystrokesEdit = new GuiButton(4, KeystrokesDisplay.keystrokesPosX
				+ this.getXAddition("keys"),
				KeystrokesDisplay.keystrokesPosY + 25, 40, 10, "Edit");
		// The status button's coordinates are scaled by 0.8, matching its 0.8-scaled hit box. For
		// example, displayPosX 100 on the left half gives (100 + 90) * 0.8 = 152.
		this.statusEdit = new GuiButton(5, (int) ((StatusEffectDisplay.displayPosX + this
				.getXAddition("potion")) * 0.8),
				(int) ((StatusEffectDisplay.displayPosY + 25) * 0.8), 40, 10,
				"Edit");
		// When ArmorDisplay.horizontal is true, the button sits 25 below the element's top;
		// otherwise it sits 3 below.
		this.armorEdit = new GuiButton(6, ArmorDisplay.displayPosX
				+ this.getXAddition("armor"), ArmorDisplay.displayPosY
				+ (ArmorDisplay.horizontal ? 25 : 3), 40, 10, "Edit");
		this.coordsEdit = new GuiButton(7, CoordsDisplay.displayPosX
				+ this.getXAddition("coords"), CoordsDisplay.displayPosY + 1,
				40, 10, "Edit");
		// Placed from the far corner: 85 less than field_146294_l and 30 less than field_146295_m.
		this.modules = new GuiButton(8, this.field_146294_l - 85,
				this.field_146295_m - 30, 75, 20, "Mods");

		// A button must be in field_146292_n to be drawn and clicked. Case 0 of func_146284_a also
		// walks this list to hide or show the buttons.
		this.field_146292_n.add(this.cpsEdit);
		this.field_146292_n.add(this.fpsEdit);
		this.field_146292_n.add(this.keystrokesEdit);
		this.field_146292_n.add(this.startDragging);
		this.field_146292_n.add(this.changeTheme);
		this.field_146292_n.add(this.statusEdit);
		this.field_146292_n.add(this.armorEdit);
		this.field_146292_n.add(this.coordsEdit);
		this.field_146292_n.add(this.modules);
	}

	/* Utility */

	public int getXAddition(String type) {
		// Gives the offset from an element's left edge to its Edit button. Elements right of
		// getCenter() get a negative offset, which puts the button to their left; others get a
		// positive offset past their width. With getCenter() 213, a CPS element at x 10 gets 55
		// (button at 65), and one at x 300 gets -40 (button at 260). Unknown types return 0.
		if (type.equalsIgnoreCase("cps")) {
			if (CpsDisplay.cpsCounterPosX > getCenter())
				return -40;
			return 55;
		}
		if (type.equalsIgnoreCase("fps")) {
			if (FpsDisplay.counterPosX > getCenter())
				return -40;
			return 55;
		}
		if (type.equalsIgnoreCase("keys")) {
			if (KeystrokesDisplay.keystrokesPosX > getCenter())
				return -39;
			return 56;
		}
		if (type.equalsIgnoreCase("potion")) {
			if (StatusEffectDisplay.displayPosX > getCenter())
				return 0;
			return 90;
		}
		if (type.equalsIgnoreCase("armor")) {
			// The x offset uses the settings object's horizontal flag, while the button's y
			// position uses the static ArmorDisplay.horizontal.
			if (mod.getSettings().getArmorSettings().isHorizontal()) {
				if (ArmorDisplay.displayPosX > getCenter())
					return -40;
				return 40;
			}
			if (ArmorDisplay.displayPosX > getCenter())
				return -40;
			return 155;
		}
		if (type.equalsIgnoreCase("coords")) {
			if (CoordsDisplay.displayPosX > getCenter())
				return -35;
			return 90;
		}

		return 0;
	}

	public int getRowPos(int rowNumber) {
		// Rows are 24 apart, starting at a quarter of field_146295_m and shifted by rowOffset
		// (-16). For example, field_146295_m 240 and row 3 give 60 + 48 - 16 = 92.
		return this.field_146295_m / 4 + (24 * rowNumber - 24) + rowOffset;
	}

	public int getCenter() {
		return this.field_146294_l / 2;
	}

	public void resetEditButtons() {
		// Repeats the placement formulas of func_73866_w_ on the existing buttons, so moved
		// elements take their Edit buttons with them when drag mode ends. A change to one formula
		// has to be made in both places.
		cpsEdit.field_146128_h = CpsDisplay.cpsCounterPosX
				+ this.getXAddition("cps");
		cpsEdit.field_146129_i = CpsDisplay.cpsCounterPosY + 1;
		fpsEdit.field_146128_h = FpsDisplay.counterPosX
				+ this.getXAddition("fps");
		fpsEdit.field_146129_i = FpsDisplay.counterPosY + 1;
		this.keystrokesEdit.field_146128_h = KeystrokesDisplay.keystrokesPosX
				+ this.getXAddition("keys");
		this.keystrokesEdit.field_146129_i = KeystrokesDisplay.keystrokesPosY + 25;

		this.statusEdit.field_146128_h = (int) ((StatusEffectDisplay.displayPosX + this
				.getXAddition("potion")) * 0.8);
		this.statusEdit.field_146129_i = (int) ((StatusEffectDisplay.displayPosY + 25) * 0.8);
		this.armorEdit.field_146128_h = ArmorDisplay.displayPosX
				+ this.getXAddition("armor");
		this.armorEdit.field_146129_i = ArmorDisplay.displayPosY
				+ (ArmorDisplay.horizontal ? 25 : 3);
		this.coordsEdit.field_146128_h = CoordsDisplay.displayPosX
				+ this.getXAddition("coords");
		this.coordsEdit.field_146129_i = CoordsDisplay.displayPosY + 1;
	}

	/* Rendering */

	@Override
	public void func_73863_a(int x, int y, float partialTicks) {
		// Draws the background first, then the banner text, then an example of each enabled
		// element. The buttons come last through super, so they appear on top.
		super.func_146276_q_();
		this.field_146289_q
				.func_78276_b(
						"§2[NUEVO]§6/skin §9/bedrock §2/aim §9/alas §2/antimuerte §5/crosshair §c/hitcolor /hitbox-->",
						this.getCenter() - 127, this.getRowPos(2), -1);

		// Each disabled element has its Edit button hidden on every frame. Each enabled renderer
		// is called with false.
		if (StatusEffectDisplay.enabled) {
			mod.getPotionEffectRenderer().renderExample(
					StatusEffectDisplay.displayPosX > getCenter(), false);
		} else {
			statusEdit.field_146125_m = false;
		}

		// Uses the same left/right test as the example render above.
		isRightSided = StatusEffectDisplay.displayPosX > getCenter();

		if (CpsDisplay.enabled) {
			mod.getCpsRender().renderCpsDisplay(false);
		} else {
			cpsEdit.field_146125_m = false;
		}
		if (FpsDisplay.enabled) {
			mod.getFpsRender().renderFpsDisplay(false);
		} else {
			fpsEdit.field_146125_m = false;
		}
		if (KeystrokesDisplay.enabled) {
			mod.getKeyRenderer().renderKeyDisplay(false);
		} else {
			this.keystrokesEdit.field_146125_m = false;
		}
		if (ArmorDisplay.enabled) {
			mod.getArmorRenderer().render(false);
		} else {
			this.armorEdit.field_146125_m = false;
		}
		if (CoordsDisplay.enabled) {
			mod.getCoordsRenderer().renderCoordsDisplay(false);
		} else {
			this.coordsEdit.field_146125_m = false;
		}

		super.func_73863_a(x, y, partialTicks);
	}

	/* Button handling */

	@Override
	protected void func_146284_a(GuiButton guiButton) {
		// Only buttons with field_146124_l set act. The id given in func_73866_w_ picks the
		// action.
		if (guiButton.field_146124_l) {
			switch (guiButton.field_146127_k) {
			case 0:
				// Turning drag mode on hides every other button so that presses reach the
				// elements. Turning it off moves the Edit buttons to their elements, shows all
				// buttons again and drops any drag in progress.
				canDrag = !canDrag;
				if (canDrag) {
					for (GuiButton b : field_146292_n) {
						if (b != guiButton) {
							b.field_146125_m = false;
						}
					}
				} else {
					for (GuiButton b : field_146292_n) {
						resetEditButtons();
						if (b != guiButton) {
							b.field_146125_m = true;
						}
					}
					isDraggingCps = false;
					isDraggingFps = false;
					isDraggingKey = false;
					isDraggingPot = false;
					isDraggingArmor = false;
					isDraggingCoords = false;
				}
				guiButton.field_146126_j = "Cambia los mods de lugar: "
						+ canDrag;
				break;
			case 1:
				mod.openCpsGui();
				break;
			case 2:
				// Switches between DARK and CHROMA. Any other theme is left as it is, and the
				// label is rebuilt from whichever theme results.
				switch (mod.getTheme()) {
				case DARK:
					mod.setTheme(Theme.CHROMA);
					break;
				case CHROMA:
					mod.setTheme(Theme.DARK);
					break;
                default:
                    break;
				}
				guiButton.field_146126_j = "Tema: "
						+ mod.getTheme().toString().toLowerCase();
				break;
			case 3:
				mod.openFpsGui();
				break;
			case 4:
				mod.openKeystrokesGui();
				break;
			case 5:
				mod.openPotionGui();
				break;
			case 6:
				mod.openArmorGui();
				break;
			case 7:
				mod.openCoordsGui();
				break;
			case 8:
				mod.openModulesGui();
				break;
            default:
                break;
			}
		}
	}

	/* Input handling */

	@Override
	protected void func_73869_a(char typedChar, int key) {
		// Only key code 1 is handled, by passing null to func_147108_a. super is not called, so
		// all other keys do nothing here.
		if (key == 1) {
			field_146297_k.func_147108_a(null);
		}
	}

	@Override
	protected void func_73864_a(int x, int y, int mouseButton) throws IOException {
		// Hit boxes are rebuilt on each press from the current positions. The FPS width is found
		// from field_71426_K: take the text before the first '(', space or 'f', add " FPS  ",
		// measure it with func_78256_a, then add 30. The CPS width is the measured click count
		// plus " CPS", also plus 30.
		int minfpsX = FpsDisplay.counterPosX;
		int minfpsY = FpsDisplay.counterPosY;
		int maxfpsX = FpsDisplay.counterPosX
				+ this.field_146289_q
						.func_78256_a(this.field_146297_k.field_71426_K
								.split("[( f]")[0].replace("fps", "FPS ")
								+ " FPS  ") + 30;
		int maxfpsY = FpsDisplay.counterPosY + 12;
		int minX = CpsDisplay.cpsCounterPosX;
		int minY = CpsDisplay.cpsCounterPosY;
		int maxX = CpsDisplay.cpsCounterPosX
				+ this.field_146289_q.func_78256_a(CpsDisplay.getClicks()
						+ " CPS") + 30;
		int maxY = CpsDisplay.cpsCounterPosY + 12;

		int minkeyX = KeystrokesDisplay.keystrokesPosX;
		int minkeyY = KeystrokesDisplay.keystrokesPosY;
		int maxkeyX = KeystrokesDisplay.keystrokesPosX + 59;
		int maxkeyY = KeystrokesDisplay.keystrokesPosY + 73;

		// The status-effect box spans 59 by 73 before both corners are scaled by 0.8, matching its
		// Edit button.
		int minpotX = (int) (StatusEffectDisplay.displayPosX * 0.8);
		int minpotY = (int) (StatusEffectDisplay.displayPosY * 0.8);
		int maxpotX = (int) ((StatusEffectDisplay.displayPosX + 59) * 0.8);
		int maxpotY = (int) ((StatusEffectDisplay.displayPosY + 73) * 0.8);
		
		int minarmorX = ArmorDisplay.displayPosX;
		int minarmorY = ArmorDisplay.displayPosY;
		// The armor box is 30 wide and 50 tall when the settings say horizontal, and 150 by 30
		// otherwise.
		int maxarmorX = ArmorDisplay.displayPosX
				+ (mod.getSettings().getArmorSettings().isHorizontal() ? 30
						: 150);
		int maxarmorY = ArmorDisplay.displayPosY
				+ (mod.getSettings().getArmorSettings().isHorizontal() ? 50
						: 30);
		
		int mincoordsX = CoordsDisplay.displayPosX;
		int mincoordsY = CoordsDisplay.displayPosY;
		int maxcoordsX = CoordsDisplay.displayPosX
				+ this.field_146289_q.func_78256_a(this.mod.getCoordsRenderer().text);
		int maxcoordsY = CoordsDisplay.displayPosY + 12;

		// Boxes are tested in the order CPS, FPS, keys, status, armor, coords. Each match clears
		// the other flags, so where boxes overlap, the last box containing the point wins. The
		// press point becomes that element's drag anchor.
		if (canDrag) {
			if (x >= minX && x <= maxX && y >= minY && y <= maxY) {
				if (isDraggingFps || isDraggingKey || isDraggingPot || isDraggingArmor || isDraggingCoords) {
					isDraggingFps = false;
					isDraggingKey = false;
					isDraggingPot = false;
					isDraggingArmor = false;
					isDraggingCoords = false;
				}
				isDraggingCps = true;
				lastX = x;
				lastY = y;
			}
			if ((x >= minfpsX && x <= maxfpsX) && (y >= minfpsY && y <= maxfpsY)) {
				if (isDraggingCps || isDraggingKey || isDraggingPot || isDraggingArmor || isDraggingCoords) {
					isDraggingCps = false;
					isDraggingKey = false;
					isDraggingPot = false;
					isDraggingArmor = false;
					isDraggingCoords = false;
				}
				isDraggingFps = true;
				lastfpsX = x;
				lastfpsY = y;
			}
			if ((x >= minkeyX && x <= maxkeyX) && (y >= minkeyY && y <= maxkeyY)) {
				if (isDraggingCps || isDraggingFps || isDraggingPot || isDraggingArmor || isDraggingCoords) {
					isDraggingCps = false;
					isDraggingFps = false;
					isDraggingPot = false;
					isDraggingArmor = false;
					isDraggingCoords = false;
				}
				isDraggingKey = true;
				lastkeyX = x;
				lastkeyY = y;
			}

			if ((x >= minpotX && x <= maxpotX) && (y >= minpotY && y <= maxpotY)) {
				if (isDraggingCps || isDraggingFps || isDraggingKey || isDraggingArmor || isDraggingCoords) {
					isDraggingCps = false;
					isDraggingFps = false;
					isDraggingKey = false;
					isDraggingArmor = false;
					isDraggingCoords = false;
				}
				isDraggingPot = true;
				lastpotX = x;
				lastpotY = y;
			}
			
			if ((x >= minarmorX && x <= maxarmorX) && (y >= minarmorY && y <= maxarmorY)) {
				if (isDraggingCps || isDraggingFps || isDraggingKey || isDraggingPot || isDraggingCoords) {
					isDraggingCps = false;
					isDraggingFps = false;
					isDraggingKey = false;
					isDraggingPot = false;
					isDraggingCoords = false;
				}
				isDraggingArmor = true;
				lastarmorX = x;
				lastarmorY = y;
			}
			
			if ((x >= mincoordsX && x <= maxcoordsX) && (y >= mincoordsY && y <= maxcoordsY)) {
				if (isDraggingCps || isDraggingFps || isDraggingKey || isDraggingPot || isDraggingArmor) {
					isDraggingCps = false;
					isDraggingFps = false;
					isDraggingKey = false;
					isDraggingPot = false;
					isDraggingArmor = false;
				}
				isDraggingCoords = true;
				lastcoordsX = x;
				lastcoordsY = y;
			}
		}
		// super is always reached, so button clicks work whether or not drag mode is on.
		super.func_73864_a(x, y, mouseButton);
	}

	@Override
	protected void func_146273_a(int x, int y, int lastButtonClicked,
			long timeSinceClick) {
		// Each selected element moves by the mouse movement since the last call, then its anchor
		// becomes the current point. For example, an anchor of 50 and x 53 move the element 3 to
		// the right, and the next call measures from 53. Nothing moves while canDrag is false.
		if (canDrag) {
			if (isDraggingCps) {
				// The CPS and FPS branches also clear each other's flag, so those two never move
				// in the same drag.
				isDraggingFps = false;
				CpsDisplay.cpsCounterPosX += (x - lastX);
				CpsDisplay.cpsCounterPosY += (y - lastY);
				lastX = x;
				lastY = y;
			}

			if (isDraggingFps) {
				isDraggingCps = false;
				FpsDisplay.counterPosX += (x - lastfpsX);
				FpsDisplay.counterPosY += (y - lastfpsY);
				lastfpsX = x;
				lastfpsY = y;
			}

			if (isDraggingKey) {
				KeystrokesDisplay.keystrokesPosX += (x - lastkeyX);
				KeystrokesDisplay.keystrokesPosY += (y - lastkeyY);
				lastkeyX = x;
				lastkeyY = y;
			}
			if (isDraggingPot) {
				StatusEffectDisplay.displayPosX += (x - lastpotX);
				StatusEffectDisplay.displayPosY += (y - lastpotY);
				lastpotX = x;
				lastpotY = y;
			}
			if (isDraggingArmor) {
				ArmorDisplay.displayPosX += (x - lastarmorX);
				ArmorDisplay.displayPosY += (y - lastarmorY);
				lastarmorX = x;
				lastarmorY = y;
			}
			if (isDraggingCoords) {
				CoordsDisplay.displayPosX += (x - lastcoordsX);
				CoordsDisplay.displayPosY += (y - lastcoordsY);
				lastcoordsX = x;
				lastcoordsY = y;
			}
			// Unlike the press handler, this calls super only in drag mode.
			super.func_146273_a(x, y, lastButtonClicked, timeSinceClick);
		}
	}

	@Override
	public void func_146281_b() {
		// This is the only place in this screen that calls saveSettings(), so positions changed by
		// dragging are saved when this method runs.
		mod.getSettings().saveSettings();
	}

	@Override
	public boolean func_73868_f() {
		return false;
	}
}
