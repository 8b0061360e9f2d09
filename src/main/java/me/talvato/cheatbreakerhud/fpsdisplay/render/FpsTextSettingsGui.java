/*
 * Colour editor for the FPS text, with three 0 to 255 sliders that start from getRGBValuesFpsText.
 * Each button action other than Return writes all three values back through setFpsTextColor. A
 * preview of the counter, drawn centred near the top, shows the colour at once because it reads
 * those same static fields. Closing the screen saves the file.
 */
package me.talvato.cheatbreakerhud.fpsdisplay.render;

import java.util.ArrayList;

import me.talvato.cheatbreakerhud.CheatbreakerHudMod;
import me.talvato.cheatbreakerhud.fpsdisplay.FpsDisplay;
import me.talvato.cheatbreakerhud.utils.GuiSlideControl;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

public class FpsTextSettingsGui extends GuiScreen {

	private GuiSlideControl red;
	private GuiSlideControl green;
	private GuiSlideControl blue;
	private byte rowOffset = -16;
	private CheatbreakerHudMod mod;

	public FpsTextSettingsGui(CheatbreakerHudMod mod) {
		this.mod = mod;
	}

	@Override
	public void func_73866_w_() {
		ArrayList<Integer> rgb = mod.getSettings().getFpsSettings().getRGBValuesFpsText();
		// Slider ids 60, 40 and 20 only need to differ from 1, the id that func_146284_a handles
		// as Return.
		red = new GuiSlideControl(60, getCenter() - 85, getRowPos(3), 150, 20, "Red: ", 0.0f, 255.0f, rgb.get(0), true);
		green = new GuiSlideControl(40, getCenter() - 85, getRowPos(4), 150, 20, "Green: ", 0.0f, 255.0f, rgb.get(1), true);
		blue = new GuiSlideControl(20, getCenter() - 85, getRowPos(5), 150, 20, "Blue: ", 0.0f, 255.0f, rgb.get(2), true);
		field_146292_n.add(red);
		field_146292_n.add(green);
		field_146292_n.add(blue);
		field_146292_n.add(new GuiButton(1, field_146294_l / 2 - 48, getRowPos(6), 75, 20, "Return"));
	}

	public int getRowPos(int rowNumber) {
		return (this.field_146295_m / 4 + 24 * rowNumber - 24) + this.rowOffset;
	}

	public int getCenter() {
		return this.field_146294_l / 2;
	}

	@Override
	public void func_73863_a(int x, int y, float partialTicks) {
		super.func_146276_q_();
		mod.getFpsRender().renderFpsDisplay(true);
		this.field_146289_q.func_78276_b("Text Color", getCenter() - 35, getRowPos(2), 0xFFFFFFFF);
		super.func_73863_a(x, y, partialTicks);
	}

	/**
	 * The release sets the held slider to where the drag ended, so the colour is stored again.
	 */
	@Override
	protected void func_146286_b(int mouseX, int mouseY, int which) {
		super.func_146286_b(mouseX, mouseY, which);
		// Passing red only selects the colour branch, since its id is not 1; all three sliders are
		// read whichever one was held.
		func_146284_a(red);
	}

	@Override
	protected void func_146284_a(GuiButton button) {
		if (button.field_146127_k == 1) {
			mod.openFpsGui();
		} else {
			// GetValueAsInt rounds, so each stored component is a whole number.
			mod.getSettings().getFpsSettings().setFpsTextColor(red.GetValueAsInt(), green.GetValueAsInt(), blue.GetValueAsInt());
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
