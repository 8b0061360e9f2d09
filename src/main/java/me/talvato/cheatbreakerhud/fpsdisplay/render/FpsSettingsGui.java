/*
 * Settings screen for the FPS counter. It has four stacked buttons: one toggles the shared enabled
 * flag, one puts the counter back at 0,0, one opens the colour editor and one returns to the main
 * screen. Each change goes straight into FpsDisplay's static fields, and the counter is redrawn
 * from those fields every frame. Nothing reaches the file until the closing hook calls
 * saveSettings.
 */
package me.talvato.cheatbreakerhud.fpsdisplay.render;

import me.talvato.cheatbreakerhud.CheatbreakerHudMod;
import me.talvato.cheatbreakerhud.fpsdisplay.FpsDisplay;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

public class FpsSettingsGui extends GuiScreen {

	private GuiButton enable;
	private CheatbreakerHudMod mod;
	/**
	 * Shifts every row up 16 px. On a screen 240 high, getRowPos(n) is 60 + 24n - 40, so rows 2 to
	 * 5 fall at y 68, 92, 116 and 140.
	 */
	private byte rowOffset = -16;

	public FpsSettingsGui(CheatbreakerHudMod mod) {
		this.mod = mod;
	}

	@Override
	public void func_73866_w_() {
		// Kept in a field so the toggle can rewrite its label; the other buttons are told apart
		// only by their ids.
		enable = new GuiButton(1, field_146294_l / 2 - 85, getRowPos(2), 170, 20, "Enabled: " + FpsDisplay.enabled);
		field_146292_n.add(enable);
		field_146292_n.add(new GuiButton(2, field_146294_l / 2 - 85, getRowPos(3), 170, 20, "Reset Position"));
		field_146292_n.add(new GuiButton(3, field_146294_l / 2 - 85, getRowPos(4), 170, 20, "Edit Layout"));
		field_146292_n.add(new GuiButton(4, field_146294_l / 2 - 85, getRowPos(5), 170, 20, "Return"));
	}

	public int getRowPos(int rowNumber) {
		return (this.field_146295_m / 4 + 24 * rowNumber - 24) + this.rowOffset;
	}

	@Override
	public void func_73863_a(int x, int y, float partialTicks) {
		super.func_146276_q_();
		// The counter is drawn at its stored position, so Reset shows its effect at once.
		mod.getFpsRender().renderFpsDisplay(false);
		super.func_73863_a(x, y, partialTicks);
	}

	@Override
	protected void func_146284_a(GuiButton button) {
		switch (button.field_146127_k) {
		case 1:
			FpsDisplay.enabled = !FpsDisplay.enabled;
			enable.field_146126_j = "Enabled: " + FpsDisplay.enabled;
			break;
		case 2: FpsDisplay.counterPosX = 0; FpsDisplay.counterPosY = 0; break;
		case 3: mod.openFpsTextGui(); break;
		case 4: mod.openMainGui(); break;
		}
	}

	@Override
	public void func_146281_b() {
		FpsDisplay.saveSettings();
	}

	@Override
	public boolean func_73868_f() {
		return false;
	}
}
