/*
 * Layout screen for the armor display. Three sliders set the color channels, 0 to 255, of the
 * number drawn beside each piece, one slider sets the scale from 0.5 to 1.5, and Return reopens
 * the armor settings screen. Slider start values come from the mod's armor settings. Press and
 * release run func_146284_a as in ArmorDisplayGui, so a slider writes its value on press and again
 * on release. Each frame draws a render(true) preview and a "Durability Color" label above the
 * color rows, and func_146281_b saves the ArmorDisplay settings.
 */
package me.talvato.cheatbreakerhud.armordisplay.render;

import me.talvato.cheatbreakerhud.CheatbreakerHudMod;
import me.talvato.cheatbreakerhud.armordisplay.ArmorDisplay;
import me.talvato.cheatbreakerhud.utils.GuiSlideControl;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class ArmorDisplayTextGui extends GuiScreen {
	private CheatbreakerHudMod mod;
	private GuiSlideControl red;
	private GuiSlideControl green;
	private GuiSlideControl blue;
	private GuiSlideControl scale;
	private byte rowOffset = -16;
	private GuiButton goBack;
	private GuiButton lastPressed;
	
	public ArmorDisplayTextGui(CheatbreakerHudMod mod) {
		this.mod = mod;
	}
	
	@Override
	public void func_73866_w_() {
		// IDs 60, 40, 20 and 0 pick the cases in func_146284_a. Entries 0, 1 and 2 of
		// getRGBValuesArmorText1 seed red, green and blue. Scale takes row 1, the label row 2, the
		// colors rows 3 to 5 and Return row 6.
		this.red = new GuiSlideControl(60, getCenter()-85, getRowPos(3), 150, 20, "Red: ", 0f, 255f, mod.getSettings().getArmorSettings().getRGBValuesArmorText1().get(0), true);
		this.green = new GuiSlideControl(40, getCenter()-85, getRowPos(4), 150, 20, "Green: ", 0f, 255f, mod.getSettings().getArmorSettings().getRGBValuesArmorText1().get(1), true);
		this.blue = new GuiSlideControl(20, getCenter()-85, getRowPos(5), 150, 20, "Blue: ", 0f, 255f, mod.getSettings().getArmorSettings().getRGBValuesArmorText1().get(2), true);
		this.scale = new GuiSlideControl(0, getCenter()-85, getRowPos(1), 150, 20, "Scale: ", 0.5f, 1.5f, (float) mod.getSettings().getArmorSettings().getArmorScale(), false);
		this.goBack = new GuiButton(1, field_146294_l / 2 - 48, getRowPos(6), 75, 20, "Return");
		this.field_146292_n.add(red);
		this.field_146292_n.add(green);
		this.field_146292_n.add(blue);
		this.field_146292_n.add(scale);
		this.field_146292_n.add(goBack);
	}
	
	public int getRowPos(int rowNumber) {
		// With field_146295_m = 240, row 1 gives 60 + 0 - 16 = 44 and row 6 gives 60 + 120 - 16 =
		// 164.
		return field_146295_m / 4 + (24 * rowNumber - 24) + rowOffset;
	}
	
	public int getCenter() {
		return field_146294_l / 2;
	}
	
	public void display() {
		FMLCommonHandler.instance().bus().register(this);
	}
	
	@Override
	public void func_73863_a(int x, int y, float partialTicks) {
		super.func_146276_q_();
		this.mod.getArmorRenderer().render(true);
		// Color -1 sets every bit (0xFFFFFFFF), and the text starts 45 left of centre.
		field_146289_q.func_78276_b("Durability Color", getCenter()-45, getRowPos(2), -1);
		
		super.func_73863_a(x, y, partialTicks);
	}
	
	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) {
		if (mouseButton == 0) {
			// Only the left button is handled, and each button under the point is stored and
			// fired.
			for (int i = 0; i < field_146292_n.size(); i++) {
				GuiButton button = field_146292_n.get(i);
				
				if (button.func_146116_c(field_146297_k, mouseX, mouseY)) {
					lastPressed = button;
					func_146284_a(button);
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
		if (button instanceof GuiSlideControl) {
			func_146284_a(button);
		}
	}
	
	@Override
	protected void func_146284_a(GuiButton button) {
		switch (button.field_146127_k) {
			case 0:
			// GetValueAsFloat keeps a fractional scale such as 0.75 that an int would lose.
			mod.getSettings().getArmorSettings().setArmorScale(scale.GetValueAsFloat());
				break;
			case 1:
			mod.openArmorGui();
				break;
			case 20:
			// All three color cases write all three slider values, so moving one channel leaves
			// the other two as shown on screen.
			mod.getSettings().getArmorSettings().setArmorText1Color(red.GetValueAsInt(), green.GetValueAsInt(), blue.GetValueAsInt());
				break;
			case 40:
			mod.getSettings().getArmorSettings().setArmorText1Color(red.GetValueAsInt(), green.GetValueAsInt(), blue.GetValueAsInt());
				break;
			case 60:
			mod.getSettings().getArmorSettings().setArmorText1Color(red.GetValueAsInt(), green.GetValueAsInt(), blue.GetValueAsInt());
				break;
			
		}
	}
	
	@Override
	public void func_146281_b() {
		ArmorDisplay.saveSettings();
	}
	
	@Override
	public boolean func_73868_f() {
		return false;
	}
}
