/*
 * Main settings screen for the CPS counter: it toggles the counter, resets or aligns its position,
 * and opens the colour editor or the main menu. Buttons are laid out on rows by getRowPos, and
 * func_146284_a dispatches on button id, not on row. While the screen is open it draws the live
 * counter at its stored position, so position changes show at once. Closing it writes the settings
 * file through CpsDisplay.saveSettings.
 */
package me.talvato.cheatbreakerhud.cpsdisplay.render;

import me.talvato.cheatbreakerhud.CheatbreakerHudMod;
import me.talvato.cheatbreakerhud.cpsdisplay.CpsDisplay;
import me.talvato.cheatbreakerhud.utils.GuiSlideControl;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class CpsSettingsGui extends GuiScreen {

	private GuiButton enable;
	private GuiButton resetPos;
	private GuiButton changeText;
	private GuiButton goBack;
	private GuiButton allign;
	private CheatbreakerHudMod mod;
	private byte rowOffset = -16;
	private GuiButton lastPressed;
	private int cps;
	public static int color;
	public CpsSettingsGui(CheatbreakerHudMod mod) {
		this.mod = mod;
	}
	@Override
	public void func_73866_w_() {

		// Button ids do not follow row order: id 5 (align) sits on row 5 and id 4 (Return) on row
		// 6. The switch in func_146284_a relies on these ids.
		enable = new GuiButton(1, field_146294_l / 2 - 85, getRowPos(2), 170, 20, "Enabled: " + CpsDisplay.enabled);

		resetPos = new GuiButton(2, field_146294_l / 2 - 85, getRowPos(3), 170, 20, "Reset Position");
		changeText = new GuiButton(3, field_146294_l / 2 - 85, getRowPos(4), 170, 20, "Edit Layout");
		allign = new GuiButton(5, field_146294_l / 2 - 85, getRowPos(5), 170, 20, "Allign With Keystrokes");
		goBack = new GuiButton(4, field_146294_l / 2 - 85, getRowPos(6), 170, 20, "Return");
		field_146292_n.add(enable);
		field_146292_n.add(resetPos);
		field_146292_n.add(changeText);
		field_146292_n.add(allign);
		field_146292_n.add(goBack);
	}
	/**
	 * Rows start a quarter of the way down the screen, 24 pixels apart, and are raised by
	 * rowOffset; with height 240, row 2 is 60 + 48 - 24 - 16 = 68.
	 */
	public int getRowPos(int rowNumber) {
		return (this.field_146295_m / 4 + 24 * rowNumber - 24) + this.rowOffset;
	}
	public int getCenter() {
		return this.field_146294_l / 2;
	}
	public void display() {
		FMLCommonHandler.instance().bus().register(this);
	}

	@Override
	public void func_73863_a(int x, int y, float partialTicks) {
		super.func_146276_q_();
		// Drawn in normal mode after the background and before the buttons, so the buttons sit on
		// top.
		mod.getCpsRender().renderCpsDisplay(false);
		super.func_73863_a(x, y, partialTicks);
	}

	@Override
	public void func_73876_c() {
		 
		cps = CpsDisplay.getClicks();
	}

	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) {
		if(mouseButton == 0) {
			// A press records the button and runs its action at once; the release handler below
			// then uses lastPressed.
			for(int l = 0; l < this.field_146292_n.size(); ++l) {
				GuiButton guibutton = this.field_146292_n.get(l);
				if(guibutton.func_146116_c(this.field_146297_k, mouseX, mouseY)) {
					this.lastPressed = guibutton;
					this.func_146284_a(guibutton);
				}
			}
		}

	}

	@Override
	protected void func_146286_b(int mouseX, int mouseY, int which) {
		// Only a left-button release is handled, and only after a recorded press. The action
		// repeats on release only for slide controls, and this screen creates none.
		if (lastPressed != null && which == 0) {
			lastPressed.func_146118_a(mouseX, mouseY);
			actionPerformed_MouseUp(lastPressed);
			lastPressed = null;
		}
	}
	protected void actionPerformed_MouseUp(GuiButton button) {
		if (button instanceof GuiSlideControl) {
			this.func_146284_a(button);
		}
	}
	@Override
	protected void func_146284_a(GuiButton button) {
		switch(button.field_146127_k) {
		// The label is rebuilt from the new value so the button text matches the flag.
		case 1: CpsDisplay.enabled = !CpsDisplay.enabled; 
		button.field_146126_j = "Enabled: " + CpsDisplay.enabled;
		break;
		case 2: CpsDisplay.cpsCounterPosX = 0; CpsDisplay.cpsCounterPosY = 0; break;
		case 3: mod.openCpsTextGui(); break;
		case 4: mod.openMainGui(); break;
		case 5:
		// place the counter directly below the keystrokes display for its current mode
		int height = 0;
		// A mode outside 0 to 2 leaves height at 0, which puts the counter at the keystrokes Y.
		// Keystrokes at (10, 20) in mode 1 give (11, 79).
		switch(mod.getSettings().getKeystrokesSettings().mode) {
		case 0: height = 40; break;
		case 1: height = 59; break;
		case 2: height = 69; break;
		}
		CpsDisplay.cpsCounterPosX = mod.getSettings().getKeystrokesSettings().keystrokesPosX + 1;

		CpsDisplay.cpsCounterPosY = height + mod.getSettings().getKeystrokesSettings().keystrokesPosY;
		break;
		}
		}
	@Override
	public void func_146281_b() {
		CpsDisplay.saveSettings();
	}
	@Override
	public boolean func_73868_f() {
		return false;
	}
}
