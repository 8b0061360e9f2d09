/*
 * Screen for the status effect text colors and scale. Two columns of RGB sliders edit the potion
 * name color on the right and the duration text color on the left, with a scale slider above them,
 * and each change is pushed straight into the mod's status effect settings. It tracks which
 * control was pressed, so sliders are applied again on mouse release. It draws a live sample each
 * frame and saves when closed. Like the other settings screen, display() defers opening to the
 * next client tick.
 */
package me.talvato.cheatbreakerhud.statuseffect.render;

import me.talvato.cheatbreakerhud.CheatbreakerHudMod;
import me.talvato.cheatbreakerhud.statuseffect.StatusEffectDisplay;
import me.talvato.cheatbreakerhud.utils.GuiSlideControl;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class StatusEffectTextSettingsGui extends GuiScreen {

    public static int color;

    private int cps;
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

    public StatusEffectTextSettingsGui(CheatbreakerHudMod mod) {
        this.mod = mod;
    }

    public void func_73866_w_() {
        // Slider IDs are what func_146284_a switches on: 60, 40 and 20 set the potion name color
        // (text 1), 6, 4 and 2 set the duration color (text 2), 0 is the scale and 1 is Return.
        // Start values come from the stored settings, so the sliders open at the current colors.
        this.red = new GuiSlideControl(60, getCenter(), getRowPos(3), 150, 20, "Red: ", 0.0F, 255.0F, mod.getSettings().getStatusEffectSettings().getRGBValuesStatusText1().get(0), true);
        this.green = new GuiSlideControl(40, getCenter(), getRowPos(4), 150, 20, "Green: ", 0.0F, 255.0F, mod.getSettings().getStatusEffectSettings().getRGBValuesStatusText1().get(1), true);
        this.blue = new GuiSlideControl(20, getCenter(), getRowPos(5), 150, 20, "Blue: ", 0.0F, 255.0F, mod.getSettings().getStatusEffectSettings().getRGBValuesStatusText1().get(2), true);

        this.red2 = new GuiSlideControl(6, getCenter() - 170, getRowPos(3), 150, 20, "Red: ", 0.0F, 255.0F, mod.getSettings().getStatusEffectSettings().getRGBValuesStatusText2().get(0), true);
        this.green2 = new GuiSlideControl(4, getCenter() - 170, getRowPos(4), 150, 20, "Green: ", 0.0F, 255.0F, mod.getSettings().getStatusEffectSettings().getRGBValuesStatusText2().get(1), true);
        this.blue2 = new GuiSlideControl(2, getCenter() - 170, getRowPos(5), 150, 20, "Blue: ", 0.0F, 255.0F, mod.getSettings().getStatusEffectSettings().getRGBValuesStatusText2().get(2), true);

        // Scale ranges from 0.5 to 1.5 and sits in row 1, centered across both columns.
        this.scale = new GuiSlideControl(0, getCenter() - 85, getRowPos(1), 150, 20, "Scale: ", 0.5F, 1.5F, (float) mod.getSettings().getStatusEffectSettings().getStatusScale(), false);

        this.goBack = new GuiButton(1, field_146294_l / 2 - 48, getRowPos(6), 75, 20, "Return");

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
        // With a height of 240, row 1 is at 60 + 0 - 16 = 44 and row 3 is at 60 + 48 - 16 = 92, so
        // each row adds 24 pixels.
        return this.field_146295_m / 4 + (24 * rowNumber - 24) + this.rowOffset;
    }

    public int getCenter() {
        return this.field_146294_l / 2;
    }

    // Opens this screen on the next client tick
    public void display() {
        FMLCommonHandler.instance().bus().register(this);
    }

    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        // Unregistering before opening keeps the handler from reopening the screen on later ticks.
        FMLCommonHandler.instance().bus().unregister(this);
        Minecraft.func_71410_x().func_147108_a(this);
    }

    public void func_73863_a(int x, int y, float partialTicks) {
        super.func_146276_q_();

        // Here the second argument is true, while the main status effect settings screen passes
        // false.
        mod.getPotionEffectRenderer().renderExample(StatusEffectDisplay.displayPosX > getCenter(), true);

        this.field_146289_q.func_78276_b("Potion Name Color", getCenter() + 30, getRowPos(2), -1);

        this.field_146289_q.func_78276_b("Duration Text Color", getCenter() - 135, getRowPos(2), -1);

        super.func_73863_a(x, y, partialTicks);
    }

    /**
     * Replaces the default click handling: only the left button counts, each control under the
     * cursor is applied at once, and the last one matched is kept as lastPressed.
     */
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) {
        if (mouseButton == 0)
            for (int i = 0; i < this.field_146292_n.size(); i++) {
                GuiButton button = this.field_146292_n.get(i);
                if (button.func_146116_c(this.field_146297_k, mouseX, mouseY)) {
                    this.lastPressed = button;
                    func_146284_a(button);
                }
            }
    }

    /**
     * The control is told about the release and then applied a second time, and lastPressed is
     * cleared so a later release with no press does nothing.
     */
    protected void func_146286_b(int mouseX, int mouseY, int which) {
        if (this.lastPressed != null && which == 0) {
            this.lastPressed.func_146118_a(mouseX, mouseY);
            actionPerformed_MouseUp(this.lastPressed);
            this.lastPressed = null;
        }
    }

    // Sliders apply their final value again when the mouse is released
    protected void actionPerformed_MouseUp(GuiButton button) {
        // The Return button is skipped here, so it opens the next screen only once, on press.
        if (button instanceof GuiSlideControl)
            func_146284_a(button);
    }

    protected void func_146284_a(GuiButton button) {
        // Any one slider in a color group writes all three channels from that group's current
        // slider values; for example, moving green2 stores red2, green2 and blue2 together.
        switch (button.field_146127_k) {
            case 0:
                mod.getSettings().getStatusEffectSettings().setStatusScale(this.scale.GetValueAsFloat());
                break;
            case 1:
                mod.openPotionGui();
                break;
            case 6:
                mod.getSettings().getStatusEffectSettings().setStatusText2Color(this.red2.GetValueAsInt(), this.green2.GetValueAsInt(), this.blue2.GetValueAsInt());
                break;
            case 4:
                mod.getSettings().getStatusEffectSettings().setStatusText2Color(this.red2.GetValueAsInt(), this.green2.GetValueAsInt(), this.blue2.GetValueAsInt());
                break;
            case 2:
                mod.getSettings().getStatusEffectSettings().setStatusText2Color(this.red2.GetValueAsInt(), this.green2.GetValueAsInt(), this.blue2.GetValueAsInt());
                break;
            case 60:
                mod.getSettings().getStatusEffectSettings().setStatusText1Color(this.red.GetValueAsInt(), this.green.GetValueAsInt(), this.blue.GetValueAsInt());
                break;
            case 40:
                mod.getSettings().getStatusEffectSettings().setStatusText1Color(this.red.GetValueAsInt(), this.green.GetValueAsInt(), this.blue.GetValueAsInt());
                break;
            case 20:
                mod.getSettings().getStatusEffectSettings().setStatusText1Color(this.red.GetValueAsInt(), this.green.GetValueAsInt(), this.blue.GetValueAsInt());
                break;
        }
    }

    public void func_146281_b() {
        // Settings are saved on close, after any slider updates from the last release.
        StatusEffectDisplay.saveSettings();
    }

    public boolean func_73868_f() {
        return false;
    }
}
