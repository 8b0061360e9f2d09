/*
 * Colour and scale editor for the CPS counter. Three 0 to 255 sliders start from the stored RGB,
 * and a scale slider starts from the current scale. Moving a slider writes straight into the CPS
 * settings, and a preview drawn in editor mode near the top centre shows the result. Mouse
 * handling matches CpsSettingsGui, but here every control except Return is a slide control, so its
 * action runs on press and again on release. Return calls mod.openCpsGui, and closing the screen
 * saves the settings file.
 */
package me.talvato.cheatbreakerhud.cpsdisplay.render;

import me.talvato.cheatbreakerhud.CheatbreakerHudMod;
import me.talvato.cheatbreakerhud.cpsdisplay.CpsDisplay;
import me.talvato.cheatbreakerhud.utils.GuiSlideControl;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class CpsTextSettingsGui extends GuiScreen {


	private GuiSlideControl red;
	private GuiSlideControl green;
	private GuiSlideControl blue;
	private GuiSlideControl scale;
	private GuiButton goBack;
	private byte rowOffset = -16;
	private GuiButton lastPressed;
	private int cps;
	private CheatbreakerHudMod mod;
	public static int color;	
	public CpsTextSettingsGui(CheatbreakerHudMod mod) {
		this.mod = mod;
	}
	@Override
	public void func_73866_w_() {

		// Slider ids 60, 40 and 20 are matched in func_146284_a; the initial values come from the
		// list order R, G, B.
		red = new GuiSlideControl(60, getCenter() - 85, getRowPos(3), 150, 20, "Red: ", 0.0f, 255.0f,
				mod.getSettings().getCpsSettings().getRGBValuesCpsText().get(0), true);

		green = new GuiSlideControl(40, getCenter() - 85, getRowPos(4), 150, 20, "Green: ", 0.0f, 255.0f,
				mod.getSettings().getCpsSettings().getRGBValuesCpsText().get(1), true);

		blue = new GuiSlideControl(20, getCenter() - 85, getRowPos(5), 150, 20, "Blue: ", 0.0f, 255.0f,
				mod.getSettings().getCpsSettings().getRGBValuesCpsText().get(2), true);

		// The scale range is 0.5 to 1.5. Values up to 1.0 use getTextOffset's fixed offsets.
		scale = new GuiSlideControl(0, getCenter() - 85, getRowPos(1), 150, 20, "Scale: ", 0.5f, 1.5f,
				(float)mod.getSettings().getCpsSettings().getCpsScale(), false);

		// Return has id 1 and is the only plain button.
		goBack = new GuiButton(1, field_146294_l / 2 - 48, getRowPos(6), 75, 20, "Return");
		field_146292_n.add(red);
		field_146292_n.add(green);
		field_146292_n.add(blue);
		field_146292_n.add(scale);
		field_146292_n.add(goBack);
	}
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
		// Editor mode is used because CpsRender skips overlay drawing while any screen is open.
		mod.getCpsRender().renderCpsDisplay(true);
		// Drawn on row 2, between the scale slider on row 1 and the red slider on row 3.
		this.field_146289_q.func_78276_b("Text Color", getCenter() - 35, getRowPos(2), 0xFFFFFFFF);
		super.func_73863_a(x, y, partialTicks);
	}

	@Override
	public void func_73876_c() {
		 
		cps = CpsDisplay.getClicks();
	}

	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) {
		if(mouseButton == 0) {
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
		if (lastPressed != null && which == 0) {
			lastPressed.func_146118_a(mouseX, mouseY);
			actionPerformed_MouseUp(lastPressed);
			lastPressed = null;
		}
	}
	protected void actionPerformed_MouseUp(GuiButton button) {
		// Running the action again on release stores the slider's final value, not just the value
		// at the press.
		if (button instanceof GuiSlideControl) {
			this.func_146284_a(button);
		}
	}
	@Override
	protected void func_146284_a(GuiButton button) {
		switch(button.field_146127_k) {
		case 1: mod.openCpsGui(); break;
		// Any of the three colour sliders writes all three values, so each case reads red, green
		// and blue together.
		case 20: mod.getSettings().getCpsSettings().setCpsTextColor(red.GetValueAsInt(), green.GetValueAsInt(), blue.GetValueAsInt()); break;
		case 40: mod.getSettings().getCpsSettings().setCpsTextColor(red.GetValueAsInt(), green.GetValueAsInt(), blue.GetValueAsInt()); break;
		case 60: mod.getSettings().getCpsSettings().setCpsTextColor(red.GetValueAsInt(), green.GetValueAsInt(), blue.GetValueAsInt()); break;
		// Sets the scale on the settings object; saveSettings does not write the scale, so it is
		// kept only in memory.
		case 0: mod.getSettings().getCpsSettings().setCpsScale(scale.GetValueAsFloat()); break;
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
