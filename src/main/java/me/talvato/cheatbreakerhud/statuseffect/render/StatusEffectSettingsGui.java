/*
 * Settings screen for the status effect display, built from five buttons stacked in one column.
 * Each button flips a static flag in StatusEffectDisplay, resets its position, or moves to another
 * screen through the mod, and toggle labels are rewritten in place after each click. Every frame
 * draws a sample of the display through the mod's potion effect renderer, and closing the screen
 * saves settings. The screen opens indirectly: display() subscribes it to the tick bus, and the
 * next client tick shows it.
 */
package me.talvato.cheatbreakerhud.statuseffect.render;

import me.talvato.cheatbreakerhud.CheatbreakerHudMod;
import me.talvato.cheatbreakerhud.statuseffect.StatusEffectDisplay;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class StatusEffectSettingsGui extends GuiScreen {

    public static int color;
    public static int colorpressed;

    int index = 0;
    long x = 0;

    private GuiButton buttonToggle;
    private GuiButton buttonReset;
    private GuiButton buttonEdit;
    private GuiButton renderIcons;
    private GuiButton goBack;

    private CheatbreakerHudMod mod;

    private byte rowOffset = -16;

    public StatusEffectSettingsGui(CheatbreakerHudMod mod) {
        this.mod = mod;
    }

    public void func_73866_w_() {
        field_146292_n.add(buttonToggle = new GuiButton(0, getCenter() - 85, getRowPos(2), 150, 20, "Enabled: " + StatusEffectDisplay.enabled));
        field_146292_n.add(buttonReset = new GuiButton(1, getCenter() - 85, getRowPos(3), 150, 20, "Reset Position"));
        field_146292_n.add(buttonEdit = new GuiButton(2, getCenter() - 85, getRowPos(4), 150, 20, "Edit Layout"));
        field_146292_n.add(renderIcons = new GuiButton(3, getCenter() - 85, getRowPos(5), 150, 20, "Render Potion Icons: " + StatusEffectDisplay.renderIcons));
        field_146292_n.add(goBack = new GuiButton(4, getCenter() - 85, getRowPos(6), 150, 20, "Return"));
    }

    public int getRowPos(int rowNumber) {
        // Rows are 24 pixels apart, starting a quarter of the way down: with a height of 240, row
        // 2 gives 60 + 24 - 16 = 68 and row 6 gives 60 + 120 - 16 = 164.
        return field_146295_m / 4 + (24 * rowNumber - 24) + rowOffset;
    }

    public int getCenter() {
        return field_146294_l / 2;
    }

    // Opens this screen on the next client tick
    public void display() {
        FMLCommonHandler.instance().bus().register(this);
    }

    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        // Unregistering first makes the handler run once, so the screen opens on exactly one tick.
        FMLCommonHandler.instance().bus().unregister(this);
        Minecraft.func_71410_x().func_147108_a(this);
    }

    @Override
    public void func_73863_a(int x, int y, float partialTicks) {
        super.func_146276_q_();

        // The sample is drawn right-sided when the stored X lies past the middle of the screen.
        mod.getPotionEffectRenderer().renderExample(StatusEffectDisplay.displayPosX > field_146294_l / 2, false);

        super.func_73863_a(x, y, partialTicks);
    }

    @Override
    protected void func_146284_a(GuiButton button) {
        if (button == buttonToggle) {
            StatusEffectDisplay.enabled = !StatusEffectDisplay.enabled;
            buttonToggle.field_146126_j = "Enabled: " + StatusEffectDisplay.enabled;
        }

        if (button == renderIcons) {
            StatusEffectDisplay.renderIcons = !StatusEffectDisplay.renderIcons;
            renderIcons.field_146126_j = "Render Potion Icons: " + StatusEffectDisplay.renderIcons;
        } else if(button == buttonReset) {
            StatusEffectDisplay.displayPosX = 0;
            StatusEffectDisplay.displayPosY = 0;
        } else if(button == buttonEdit) {
            mod.openPotionTextGui();
        } else if(button == goBack) {
            mod.openMainGui();
        }
    }

    @Override
    protected void func_73869_a(char c, int key) {
        // Only key code 1 closes the screen; because the superclass handler is not called, every
        // other key is ignored.
        if (key == 1) {
            field_146297_k.func_147108_a(null);
        }
    }

    @Override
    public void func_146281_b() {
        // Settings are written when the screen closes, so toggles made here are stored through
        // this call.
        StatusEffectDisplay.saveSettings();
    }

    public boolean func_73868_f() {
        return false;
    }

    private int lastX = 0;

    private int lastY = 0;

    private boolean isDragging = false;
}
