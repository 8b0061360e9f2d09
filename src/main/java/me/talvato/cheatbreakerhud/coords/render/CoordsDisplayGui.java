/*
 * Settings screen for the coordinates display with buttons to toggle it, reset its position to
 * 0,0, open the color and scale screen, and return to the main screen. Each frame draws the
 * background, a preview of the display at its saved position, then the buttons. A press runs a
 * button's action at once; a release runs it again only for slide controls. Closing the screen
 * writes the settings file.
 */
package me.talvato.cheatbreakerhud.coords.render;

import me.talvato.cheatbreakerhud.CheatbreakerHudMod;
import me.talvato.cheatbreakerhud.coords.CoordsDisplay;
import me.talvato.cheatbreakerhud.cpsdisplay.CpsDisplay;
import me.talvato.cheatbreakerhud.utils.GuiSlideControl;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class CoordsDisplayGui extends GuiScreen {
    public static int color;
    private int cps;
    private CheatbreakerHudMod mod;
    private GuiButton enable;
    private GuiButton resetPos;
    private GuiButton changeLayout;
    private GuiButton goBack;
    private GuiButton horizontal;
    private byte rowOffset = -16;
    private GuiButton lastPressed;

    public CoordsDisplayGui(CheatbreakerHudMod mod) {
        this.mod = mod;
    }

    public void func_73866_w_() {
        // Buttons are 170 wide and centered by starting 85 left of the middle, on rows 2 to 5;
        // their ids select the action in func_146284_a.
        this.enable = new GuiButton(1, this.field_146294_l / 2 - 85, this.getRowPos(2), 170, 20, "Enabled: " + CoordsDisplay.enabled);
        this.resetPos = new GuiButton(2, this.field_146294_l / 2 - 85, this.getRowPos(3), 170, 20, "Reset Position");
        this.changeLayout = new GuiButton(3, this.field_146294_l / 2 - 85, this.getRowPos(4), 170, 20, "Edit Layout");
        this.goBack = new GuiButton(4, this.field_146294_l / 2 - 85, this.getRowPos(5), 170, 20, "Return");
        this.field_146292_n.add(this.enable);
        this.field_146292_n.add(this.resetPos);
        this.field_146292_n.add(this.changeLayout);
        this.field_146292_n.add(this.goBack);
    }

    /**
     * Rows start a quarter down the screen, 24 pixels apart, shifted by rowOffset: with height
     * 240, row 2 is 60 + 24 - 16 = 68.
     */
    public int getRowPos(int rowNumber) {
        return this.field_146295_m / 4 + (24 * rowNumber - 24) + this.rowOffset;
    }

    public int getCenter() {
        return this.field_146294_l / 2;
    }

    public void display() {
        FMLCommonHandler.instance().bus().register(this);
    }

    public void func_73863_a(int x, int y, float partialTicks) {
        super.func_146276_q_();
        // False draws the preview at the saved position rather than the editor's fixed spot.
        this.mod.getCoordsRenderer().renderCoordsDisplay(false);
        super.func_73863_a(x, y, partialTicks);
    }

    public void func_73876_c() {
        this.cps = CpsDisplay.getClicks();
    }

    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) {
        if(mouseButton == 0) {
            for(int i = 0; i < this.field_146292_n.size(); ++i) {
                GuiButton guibutton = this.field_146292_n.get(i);
                if(guibutton.func_146116_c(this.field_146297_k, mouseX, mouseY)) {
                    // Remembered so the matching release is routed to the same button.
                    this.lastPressed = guibutton;
                    this.func_146284_a(guibutton);
                }
            }
        }

    }

    protected void func_146286_b(int mouseX, int mouseY, int which) {
        if(this.lastPressed != null && which == 0) {
            this.lastPressed.func_146118_a(mouseX, mouseY);
            this.actionPerformed_MouseUp(this.lastPressed);
            this.lastPressed = null;
        }

    }

    /**
     * Plain buttons already acted on press, so only sliders act again here, storing the value they
     * end on.
     */
    protected void actionPerformed_MouseUp(GuiButton button) {
        if(button instanceof GuiSlideControl) {
            this.func_146284_a(button);
        }

    }

    protected void func_146284_a(GuiButton button) {
        switch(button.field_146127_k) {
            case 1:
                CoordsDisplay.enabled = !CoordsDisplay.enabled;
                // The label is rebuilt so it shows the new state immediately.
                button.field_146126_j = "Enabled: " + CoordsDisplay.enabled;
                break;
            case 2:
                CoordsDisplay.displayPosX = 0;
                CoordsDisplay.displayPosY = 0;
                break;
            case 3:
                this.mod.openCoordsTextGui();
                break;
            case 4:
                this.mod.openMainGui();
        }

    }

    public void func_146281_b() {
        // Saves when the screen closes, including a position reset or toggle made here.
        CoordsDisplay.saveSettings();
    }

    public boolean func_73868_f() {
        return false;
    }
}
