/*
 * Screen for editing the coordinates display's two text colors and its scale. Three sliders
 * starting at the middle set the coordinates color, three to the left set the direction color, and
 * one on the top row sets the scale from 0.5 to 1.5; each starts at the current setting. Slider
 * changes go to the settings on press and again on release, and closing the screen writes the
 * settings file. Each frame draws the background, a preview at a fixed spot near the top, the two
 * column labels and then the controls.
 */
package me.talvato.cheatbreakerhud.coords.render;

import me.talvato.cheatbreakerhud.CheatbreakerHudMod;
import me.talvato.cheatbreakerhud.coords.CoordsDisplay;
import me.talvato.cheatbreakerhud.utils.GuiSlideControl;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class CoordsDisplayTextGui extends GuiScreen {
    private CheatbreakerHudMod mod;
    private GuiSlideControl red;
    private GuiSlideControl green;
    private GuiSlideControl blue;
    private GuiSlideControl red2;
    private GuiSlideControl green2;
    private GuiSlideControl blue2;
    private GuiSlideControl scale;
    private byte rowOffset = -16;
    private GuiButton goBack;
    private GuiButton lastPressed;

    public CoordsDisplayTextGui(CheatbreakerHudMod mod) {
        this.mod = mod;
    }

    public void func_73866_w_() {
        // Channel sliders run 0 to 255 and are seeded from indices 0, 1 and 2 of the current
        // coordinates color; ids 60, 40 and 20 route them to the coordinates color in
        // func_146284_a.
        this.red = new GuiSlideControl(60, this.getCenter(), this.getRowPos(3), 150, 20, "Red: ", 0.0F, 255.0F, this.mod.getSettings().getCoordsSettings().getRGBValuesCoordsText1().get(0), true);
        this.green = new GuiSlideControl(40, this.getCenter(), this.getRowPos(4), 150, 20, "Green: ", 0.0F, 255.0F, this.mod.getSettings().getCoordsSettings().getRGBValuesCoordsText1().get(1), true);
        this.blue = new GuiSlideControl(20, this.getCenter(), this.getRowPos(5), 150, 20, "Blue: ", 0.0F, 255.0F, this.mod.getSettings().getCoordsSettings().getRGBValuesCoordsText1().get(2), true);
        // The direction column starts 170 left of the middle and is 150 wide, leaving a 20-pixel
        // gap; ids 6, 4 and 2 route it to the direction color.
        this.red2 = new GuiSlideControl(6, this.getCenter() - 170, this.getRowPos(3), 150, 20, "Red: ", 0.0F, 255.0F, this.mod.getSettings().getCoordsSettings().getRGBValuesCoordsText2().get(0), true);
        this.green2 = new GuiSlideControl(4, this.getCenter() - 170, this.getRowPos(4), 150, 20, "Green: ", 0.0F, 255.0F, this.mod.getSettings().getCoordsSettings().getRGBValuesCoordsText2().get(1), true);
        this.blue2 = new GuiSlideControl(2, this.getCenter() - 170, this.getRowPos(5), 150, 20, "Blue: ", 0.0F, 255.0F, this.mod.getSettings().getCoordsSettings().getRGBValuesCoordsText2().get(2), true);
        // Scale slider, id 0, starts 85 left of the middle on row 1; the stored double is narrowed
        // to float for the control.
        this.scale = new GuiSlideControl(0, this.getCenter() - 85, this.getRowPos(1), 150, 20, "Scale: ", 0.5F, 1.5F, (float)this.mod.getSettings().getCoordsSettings().getCoordsScale(), false);
        // Id 1 returns to the coordinates settings screen.
        this.goBack = new GuiButton(1, this.field_146294_l / 2 - 48, this.getRowPos(6), 75, 20, "Return");
        this.field_146292_n.add(this.red);
        this.field_146292_n.add(this.green);
        this.field_146292_n.add(this.blue);
        this.field_146292_n.add(this.red2);
        this.field_146292_n.add(this.green2);
        this.field_146292_n.add(this.blue2);
        this.field_146292_n.add(this.scale);
        this.field_146292_n.add(this.goBack);
    }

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
        // True places the preview near the top middle, independent of the saved position.
        this.mod.getCoordsRenderer().renderCoordsDisplay(true);
        // Labels sit on row 2 above their slider columns; -1 is opaque white.
        this.field_146289_q.func_78276_b("Coordinates Color", this.getCenter() + 30, this.getRowPos(2), -1);
        this.field_146289_q.func_78276_b("Direction Color", this.getCenter() - 135, this.getRowPos(2), -1);
        super.func_73863_a(x, y, partialTicks);
    }

    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) {
        if(mouseButton == 0) {
            for(int i = 0; i < this.field_146292_n.size(); ++i) {
                GuiButton guibutton = this.field_146292_n.get(i);
                if(guibutton.func_146116_c(this.field_146297_k, mouseX, mouseY)) {
                    // Stored so the release is delivered to the pressed slider even if the pointer
                    // has moved off it.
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
     * Only sliders act on release, so the value the drag ends on is stored.
     */
    protected void actionPerformed_MouseUp(GuiButton button) {
        if(button instanceof GuiSlideControl) {
            this.func_146284_a(button);
        }

    }

    /**
     * Each color case rereads all three sliders of its column, so changing one channel keeps the
     * other two as shown; the three ids per column are handled alike.
     */
    protected void func_146284_a(GuiButton button) {
        switch(button.field_146127_k) {
            case 0:
                // Writes the slider's value into the scale setting, which the renderer applies
                // through glScaled on the next frame.
                this.mod.getSettings().getCoordsSettings().setCoordsScale(this.scale.GetValueAsFloat());
                break;
            case 1:
                this.mod.openCoordsGui();
                break;
            case 2:
                this.mod.getSettings().getCoordsSettings().setCoordsText2Color(this.red2.GetValueAsInt(), this.green2.GetValueAsInt(), this.blue2.GetValueAsInt());
                break;
            case 4:
                this.mod.getSettings().getCoordsSettings().setCoordsText2Color(this.red2.GetValueAsInt(), this.green2.GetValueAsInt(), this.blue2.GetValueAsInt());
                break;
            case 6:
                this.mod.getSettings().getCoordsSettings().setCoordsText2Color(this.red2.GetValueAsInt(), this.green2.GetValueAsInt(), this.blue2.GetValueAsInt());
                break;
            case 20:
                this.mod.getSettings().getCoordsSettings().setCoordsText1Color(this.red.GetValueAsInt(), this.green.GetValueAsInt(), this.blue.GetValueAsInt());
                break;
            case 40:
                this.mod.getSettings().getCoordsSettings().setCoordsText1Color(this.red.GetValueAsInt(), this.green.GetValueAsInt(), this.blue.GetValueAsInt());
                break;
            case 60:
                this.mod.getSettings().getCoordsSettings().setCoordsText1Color(this.red.GetValueAsInt(), this.green.GetValueAsInt(), this.blue.GetValueAsInt());
                break;
            default:
                break;
        }

    }

    public void func_146281_b() {
        CoordsDisplay.saveSettings();
    }

    public boolean func_73868_f() {
        return false;
    }
}
