/*
 * Settings screen for the keystroke overlay with five stacked buttons: enable toggle, position
 * reset, Edit Layout via mod.openKeystrokesTextGui, mode cycle, and return to mod.openMainGui.
 * display() defers opening to the next client tick by registering on the FML bus. The tick handler
 * unregisters before opening, so it runs once. Each frame draws the live overlay behind the
 * buttons. Button changes go straight into KeystrokesDisplay's statics and are written to disk
 * when func_146281_b runs.
 */
package me.talvato.cheatbreakerhud.keystrokes.render;

import me.talvato.cheatbreakerhud.CheatbreakerHudMod;
import me.talvato.cheatbreakerhud.keystrokes.KeystrokesDisplay;
import me.talvato.cheatbreakerhud.keystrokes.Mode;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class KeystrokesSettingsGui extends GuiScreen {


    private boolean isDragging;
    private int lastX;
    private int lastY;
    public static int color;


    public static int colorpressed;

    int index = 0;
    long x = 0;
    private GuiButton buttonToggle;
    private GuiButton buttonMode;
    private GuiButton buttonReset;
    private GuiButton buttonEdit;
    private GuiButton goBack;
    final Mode mode;
    private CheatbreakerHudMod mod;
    private byte rowOffset = -16;

    public KeystrokesSettingsGui(CheatbreakerHudMod mod) {
        // A snapshot taken at construction; cycling the mode later does not update this field,
        // while the renderer reads KeystrokesDisplay.mode directly.
        mode = Mode.values()[KeystrokesDisplay.mode];

        this.isDragging = false;
        this.lastX = 0;
        this.lastY = 0;
        this.mod = mod;
    }

    @Override
    public void func_73866_w_() {
        this.field_146292_n.add(this.buttonToggle = new GuiButton(0, this.field_146294_l / 2 - 85, this.getRowPos(2), 150, 20, "Enabled: " + KeystrokesDisplay.enabled));
        this.field_146292_n.add(this.buttonReset = new GuiButton(1, this.field_146294_l / 2 - 85, this.getRowPos(3), 150, 20, "Reset Position"));
        this.field_146292_n.add(this.buttonEdit = new GuiButton(2, this.field_146294_l / 2 - 85, this.getRowPos(4), 150, 20, "Edit Layout"));
        this.field_146292_n.add(this.buttonMode = new GuiButton(3, this.field_146294_l / 2 - 85, this.getRowPos(5), 150, 20, "Mode: " + Mode.values()[KeystrokesDisplay.mode]));
        this.field_146292_n.add(this.goBack = new GuiButton(4, field_146294_l / 2 - 85, this.getRowPos(6), 150, 20, "Return"));
    }

    /**
     * Rows are 24 apart, starting a quarter of the height down and lifted by 16: at height 240,
     * row 2 is 60 + 24 - 16 = 68 and row 6 is 164.
     */
    public int getRowPos(int rowNumber) { return field_146295_m / 4 + (24 * rowNumber - 24) + this.rowOffset; }
    public int getCenter() { return field_146294_l / 2; }

    public void display() {
        FMLCommonHandler.instance().bus().register(this);
    }

    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent evt) {
        FMLCommonHandler.instance().bus().unregister(this);
        Minecraft.func_71410_x().func_147108_a(this);
    }

    @Override
    public void func_73863_a(int x, int y, float partialTicks) {
        super.func_146276_q_();
        // Drawn after the background call and before super's drawing, so the buttons appear over
        // the keystroke boxes.
        mod.getKeyRenderer().renderKeyDisplay(false);
        super.func_73863_a(x, y, partialTicks);

    }

    @Override
    protected void func_146284_a(GuiButton button) {
        if (button == this.buttonToggle) {
            KeystrokesDisplay.enabled = !KeystrokesDisplay.enabled;
            buttonToggle.field_146126_j = "Enabled: " + KeystrokesDisplay.enabled;
        } else if (button == this.buttonReset) {
            KeystrokesDisplay.keystrokesPosX = 0;
            KeystrokesDisplay.keystrokesPosY = 0;
        } else if (button == this.buttonEdit) {
            mod.openKeystrokesTextGui();
        } else if (button == this.buttonMode){
            // With three modes this steps 0, 1, 2 and then wraps back to 0.
            KeystrokesDisplay.mode += 1;
            if (KeystrokesDisplay.mode == Mode.values().length) {
                KeystrokesDisplay.mode = 0;
            }
            buttonMode.field_146126_j = "Mode: " + Mode.values()[KeystrokesDisplay.mode];
        } else if(button == goBack) {
            mod.openMainGui();
        }
    }
    @Override
    protected void func_73869_a(char c, int key) {
        if (key == 1) {
            // Key code 1 passes null to func_147108_a, the same call the tick handler uses with
            // this screen.
            this.field_146297_k.func_147108_a(null);
        }
    }

    @Override
    public void func_146281_b() {
        // Changes made through the buttons reach the settings file when this runs.
        KeystrokesDisplay.saveSettings();
    }

    @Override
    public boolean func_73868_f() {
        return false;
    }

}
