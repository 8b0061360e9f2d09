/*
 * Settings screen for the keystrokes text: three sliders for the pressed colour, three for the
 * unpressed colour, one scale slider and a Return button. Each control starts from the current
 * keystrokes settings. A left press records the control under the mouse and sends it through
 * func_146284_a, which picks a setter by button id. On release, sliders are sent through again so
 * the value they were dragged to is written. Closing the screen calls
 * KeystrokesDisplay.saveSettings.
 */
package me.talvato.cheatbreakerhud.keystrokes.render;

import me.talvato.cheatbreakerhud.CheatbreakerHudMod;
import me.talvato.cheatbreakerhud.cpsdisplay.CpsDisplay;
import me.talvato.cheatbreakerhud.keystrokes.KeystrokesDisplay;
import me.talvato.cheatbreakerhud.utils.GuiSlideControl;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class KeystrokesTextSettingsGui extends GuiScreen
{
    public static int color;
    private int cps;
    private CheatbreakerHudMod mod;
    private GuiSlideControl red;
    private GuiSlideControl green;
    private GuiSlideControl blue;
    private GuiSlideControl redpr;
    private GuiSlideControl greenpr;
    private GuiSlideControl bluepr;
    private GuiSlideControl scale;
    /**
     * Shifts every row up by 16 pixels. It is added in getRowPos, so changing it moves the whole
     * layout.
     */
    private byte rowOffset = -16;
    private GuiButton goBack;
    /**
     * The control hit by the most recent left press. It is held until the matching release and
     * then cleared, so each press is finished at most once.
     */
    private GuiButton lastPressed;

    public KeystrokesTextSettingsGui(CheatbreakerHudMod mod)
    {
        this.mod = mod;
    }

    /**
     * Builds the sliders for the unpressed (right column) and pressed (left column) text colours,
     * and the scale slider above them.
     */
    public void func_73866_w_() {
        // The ids here matter: func_146284_a uses 20, 40 and 60 for the unpressed channels and 2,
        // 4 and 6 for the pressed ones. The right column sits at the centre and the left column
        // 170 pixels to its left.
        red = new GuiSlideControl(60, getCenter(), getRowPos(3), 150, 20, "Red: ", 0f, 255f, mod.getSettings().getKeystrokesSettings().getRGBValuesKeystrokesUnprText().get(0), true);
        green = new GuiSlideControl(40, getCenter(), getRowPos(4), 150, 20, "Green: ", 0f, 255f, mod.getSettings().getKeystrokesSettings().getRGBValuesKeystrokesUnprText().get(1), true);
        blue = new GuiSlideControl(20, getCenter(), getRowPos(5), 150, 20, "Blue: ", 0f, 255f, mod.getSettings().getKeystrokesSettings().getRGBValuesKeystrokesUnprText().get(2), true);
        redpr = new GuiSlideControl(6, getCenter() - 170, getRowPos(3), 150, 20, "Red: ", 0f, 255f, mod.getSettings().getKeystrokesSettings().getRGBValuesKeystrokesPrText().get(0), true);
        greenpr = new GuiSlideControl(4, getCenter() - 170, getRowPos(4), 150, 20, "Green: ", 0f, 255f, mod.getSettings().getKeystrokesSettings().getRGBValuesKeystrokesPrText().get(1), true);
        bluepr = new GuiSlideControl(2, getCenter() - 170, getRowPos(5), 150, 20, "Blue: ", 0f, 255f, mod.getSettings().getKeystrokesSettings().getRGBValuesKeystrokesPrText().get(2), true);
        // Scale runs from 0.5 to 1.5, while each colour slider runs from 0 to 255.
        scale = new GuiSlideControl(0, getCenter() - 85, getRowPos(1), 150, 20, "Scale: ", 0.5f, 1.5f, (float)mod.getSettings().getKeystrokesSettings().getKeyStrokesScale(), false);
        goBack = new GuiButton(1, (this.field_146294_l / 2) - 48, getRowPos(6), 75, 20, "Return");
        this.field_146292_n.add(red);
        this.field_146292_n.add(green);
        this.field_146292_n.add(blue);
        this.field_146292_n.add(redpr);
        this.field_146292_n.add(greenpr);
        this.field_146292_n.add(bluepr);
        this.field_146292_n.add(scale);
        this.field_146292_n.add(goBack);
    }

    public int getRowPos(int rowNumber)
    {
        // Rows are 24 pixels apart, starting a quarter of the way down. For a height of 240 and
        // row 3: 240/4 = 60, plus 24*3-24 = 48, minus 16, gives 92.
        return this.field_146295_m / 4 + (24 * rowNumber - 24) + rowOffset;
    }

    public int getCenter()
    {
        return this.field_146294_l / 2;
    }

    public void display()
    {
        FMLCommonHandler.instance().bus().register(this);
    }

    @Override
    public void func_73863_a(int x, int y, float partialTicks) {
        super.func_146276_q_();
        // Drawn before the controls, so the sliders appear on top of the key display.
        mod.getKeyRenderer().renderKeyDisplay(true);
        field_146289_q.func_78276_b("Unpressed Color", getCenter() + 30, getRowPos(2), -1);
        field_146289_q.func_78276_b("Pressed Color", getCenter() - 135, getRowPos(2), -1);
        super.func_73863_a(x, y, partialTicks);
    }

    public void func_73876_c() {
        cps = CpsDisplay.getClicks();
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) {
        if (mouseButton == 0)
        {
            // Every control under the mouse is handled, not just the first one found.
            for (int i = 0; i < this.field_146292_n.size(); ++i)
            {
                GuiButton button = this.field_146292_n.get(i);

                if (button.func_146116_c(this.field_146297_k, mouseX, mouseY))
                {
                    this.lastPressed = button;
                    this.func_146284_a(button);
                }
            }
        }
    }

    protected void func_146286_b(int mouseX, int mouseY, int which) {
        // Only left-button releases count, and only when a press was recorded first.
        if (this.lastPressed != null && which == 0)
        {
            this.lastPressed.func_146118_a(mouseX, mouseY);
            this.actionPerformed_MouseUp(this.lastPressed);
            this.lastPressed = null;
        }
    }

    protected void actionPerformed_MouseUp(GuiButton button) {
        // Only sliders are handled again on release, so the Return button acts just once, on the
        // press.
        if (button instanceof GuiSlideControl)
        {
            this.func_146284_a(button);
        }
    }

    protected void func_146284_a(GuiButton button) {
        switch (button.field_146127_k)
        {
            case 0:
                mod.getSettings().getKeystrokesSettings().setKeystrokesScale(scale.GetValueAsFloat());
                break;
            case 1:
                mod.openKeystrokesGui();
                break;
            case 2:
                // Each colour case writes all three channels from their sliders, so moving one
                // channel saves the whole triple.
                mod.getSettings().getKeystrokesSettings().setKeystrokesTextPrColor(redpr.GetValueAsInt(), greenpr.GetValueAsInt(), bluepr.GetValueAsInt());
                break;
            case 4:
                mod.getSettings().getKeystrokesSettings().setKeystrokesTextPrColor(redpr.GetValueAsInt(), greenpr.GetValueAsInt(), bluepr.GetValueAsInt());
                break;
            case 6:
                mod.getSettings().getKeystrokesSettings().setKeystrokesTextPrColor(redpr.GetValueAsInt(), greenpr.GetValueAsInt(), bluepr.GetValueAsInt());
                break;
            case 20:
                mod.getSettings().getKeystrokesSettings().setKeystrokesTextUnprColor(red.GetValueAsInt(), green.GetValueAsInt(), blue.GetValueAsInt());
                break;
            case 40:
                mod.getSettings().getKeystrokesSettings().setKeystrokesTextUnprColor(red.GetValueAsInt(), green.GetValueAsInt(), blue.GetValueAsInt());
                break;
            case 60:
                mod.getSettings().getKeystrokesSettings().setKeystrokesTextUnprColor(red.GetValueAsInt(), green.GetValueAsInt(), blue.GetValueAsInt());
                break;
        }
    }

    public void func_146281_b()
    {
        // Saves once when the screen closes, after the setters have already been called on each
        // press and release.
        KeystrokesDisplay.saveSettings();
    }

    public boolean func_73868_f()
    {
        return false;
    }
}
