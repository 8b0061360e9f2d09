/*
 * Settings screen for the armor display, made of five buttons that flip ArmorDisplay.enabled and
 * ArmorDisplay.horizontal, zero the stored position, or call openArmorTextGui or openMainGui on
 * the mod. Each frame calls super.func_146276_q_, then draws a preview from the mod's armor
 * renderer with render(false), then the buttons. A left press stores the hit button in lastPressed
 * and runs func_146284_a at once. On the left release, a GuiSlideControl runs it a second time.
 * func_146281_b saves the ArmorDisplay settings.
 */
package me.talvato.cheatbreakerhud.armordisplay.render;

import me.talvato.cheatbreakerhud.CheatbreakerHudMod;
import me.talvato.cheatbreakerhud.armordisplay.ArmorDisplay;
import me.talvato.cheatbreakerhud.cpsdisplay.CpsDisplay;
import me.talvato.cheatbreakerhud.utils.GuiSlideControl;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class ArmorDisplayGui extends GuiScreen {
	private int cps;
	private CheatbreakerHudMod mod;
	private GuiButton enable;
	private GuiButton resetPos;
	private GuiButton changeLayout;
	private GuiButton goBack;
	private GuiButton horizontal;
	public static int color;
	/**
	 * Moves every row from getRowPos 16 pixels up.
	 */
	private byte rowOffset = -16;
	/**
	 * Set on a left press and cleared on the left release, so one press yields at most one release
	 * action.
	 */
	private GuiButton lastPressed;
	
	public ArmorDisplayGui(CheatbreakerHudMod mod) {
		this.mod = mod;
	}
	
	@Override
	public void func_73866_w_() {
		// IDs 1 to 5 are the cases in func_146284_a. Each button is 170 wide and starts 85 left of
		// centre, so it is centred. Return takes row 6, below Display Mode in row 5.
		this.enable = new GuiButton(1, field_146294_l/2 - 85, getRowPos(2), 170, 20, "Enabled: " + ArmorDisplay.enabled);
		this.resetPos = new GuiButton(2, field_146294_l/2 - 85, getRowPos(3), 170, 20, "Reset Position");
		this.changeLayout = new GuiButton(3, field_146294_l/2 - 85, getRowPos(4), 170, 20, "Edit Layout");
		this.goBack = new GuiButton(4, field_146294_l/2 - 85, getRowPos(6), 170, 20, "Return");
		this.horizontal = new GuiButton(5, field_146294_l/2 - 85, getRowPos(5), 170, 20, "Display Mode: " + (ArmorDisplay.horizontal ? "Horizontal" : "Vertical"));

		this.field_146292_n.add(enable);
		this.field_146292_n.add(resetPos);
		this.field_146292_n.add(changeLayout);
		this.field_146292_n.add(goBack);
		this.field_146292_n.add(horizontal);
	}
	
	public int getRowPos(int rowNumber) {
		// Rows are 24 pixels apart, counted from a quarter of the height: with field_146295_m =
		// 240, row 2 gives 60 + 24 - 16 = 68.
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
		this.mod.getArmorRenderer().render(false);
		super.func_73863_a(x, y, partialTicks);
	}
	
	@Override
	public void func_73876_c() {
		this.cps = CpsDisplay.getClicks();
	}
	
	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) {
		if (mouseButton == 0) {
			// Every button under the point is stored and fired, so if two overlap, lastPressed
			// ends on the later one in the list.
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
		// func_146118_a gets the release point before the action, and clearing lastPressed keeps a
		// second release from acting.
		if (this.lastPressed != null && which == 0) {
			this.lastPressed.func_146118_a(mouseX, mouseY);
			actionPerformed_MouseUp(this.lastPressed);
			this.lastPressed = null;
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
			case 1:
				// The label is rebuilt here because button text is otherwise set only when the
				// buttons are built.
				ArmorDisplay.enabled = !ArmorDisplay.enabled;
				button.field_146126_j = "Enabled: " + ArmorDisplay.enabled;
				break;
			case 2:
				ArmorDisplay.displayPosX = 0;
				ArmorDisplay.displayPosY = 0;
				break;
			case 3:
				mod.openArmorTextGui();
				break;
			case 4:
				mod.openMainGui();
				break;
			case 5:
				ArmorDisplay.horizontal = !ArmorDisplay.horizontal;
				button.field_146126_j = "Display Mode: " + (ArmorDisplay.horizontal ? "Horizontal" : "Vertical");
				break;

		}
	}

	@Override
	public void func_146281_b() {
		ArmorDisplay.saveSettings();
		
		System.out.println("Saved ArmorDisplay Settings!");
	}
	
	@Override
	public boolean func_73868_f() {
		return false;
	}
}
