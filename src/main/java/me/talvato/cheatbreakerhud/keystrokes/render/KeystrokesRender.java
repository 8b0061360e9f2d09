/*
 * Draws the keystroke overlay. onRender filters overlay events and calls renderKeyDisplay(false),
 * which KeystrokesSettingsGui also calls directly while it is open. Each call reads the current
 * mode, colours, theme background and scale afresh, so changes from the settings screen or a
 * loaded config show on the next frame. Every key gets a filled box, light while the key is down.
 * It also gets either its centred label or, for the "--" key, a thin span in the text colour. With
 * isDisplayEditor set, it draws a fixed copy at the origin and a mirrored copy measured from
 * mc.field_71462_r.field_146294_l instead.
 */
package me.talvato.cheatbreakerhud.keystrokes.render;

import me.talvato.cheatbreakerhud.CheatbreakerHudMod;
import me.talvato.cheatbreakerhud.keystrokes.Key;
import me.talvato.cheatbreakerhud.keystrokes.KeystrokesDisplay;
import me.talvato.cheatbreakerhud.keystrokes.Mode;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import org.lwjgl.opengl.GL11;

public class KeystrokesRender {

    int index = 0;
    long x = 0;
    private boolean wasPressed;
    private long lastPress;
    private double textBrightness;
    private Minecraft mc;
    private CheatbreakerHudMod mod;

    public KeystrokesRender(CheatbreakerHudMod mod) {
        mc = Minecraft.func_71410_x();
        this.mod = mod;
    }



    /**
     * Draws only when enabled, with field_71462_r null and field_74330_P false, and only for the
     * non-cancelable TEXT event, which the game posts in every game mode and while riding, unlike
     * EXPERIENCE. This ties drawing to a single overlay element. The settings
     * screen fails the inner null check, so it calls renderKeyDisplay itself.
     */
    @SubscribeEvent
    public void onRender(RenderGameOverlayEvent event) {
        if (KeystrokesDisplay.enabled && (mc.field_71462_r == null || mc.field_71462_r instanceof KeystrokesSettingsGui)) {
            if(!mc.field_71474_y.field_74330_P && (!event.isCancelable() && event.type == RenderGameOverlayEvent.ElementType.TEXT)) {
                if(event.type == RenderGameOverlayEvent.ElementType.TEXT && !event.isCancelable()) {
                    if(mc.field_71462_r == null && !mc.field_71474_y.field_74330_P) {

                        renderKeyDisplay(false);
                    }
                }
            }
        }
    }

    public void renderKeyDisplay(boolean isDisplayEditor) {
        // A mode outside 0 to 2 throws ArrayIndexOutOfBoundsException here, before anything is
        // drawn.
        final Mode mode = Mode.values()[KeystrokesDisplay.mode];
        for (Key key : mode.getKeys()) {

                int keycolor = mod.getSettings().getKeystrokesSettings().getKeystrokesTextUnprColor();
                int keycolorpressed = mod.getSettings().getKeystrokesSettings().getKeystrokesTextPrColor();
                // Colours are fetched inside the loop, once per key, so under CHROMA the hue can
                // differ slightly between keys in one frame.
                int background = mod.getThemeColor();
                double scaleSize = mod.getSettings().getKeystrokesSettings().getKeyStrokesScale();
                GL11.glPushMatrix();
                // Scaling is applied before the offsets, so every coordinate below is in scaled
                // units: with scale 2 and keystrokesPosX 10, W's left edge at 10 + 20 lands at 60
                // on screen.
                GL11.glScaled(scaleSize, scaleSize, scaleSize);
                int textWidth = mc.field_71466_p.func_78256_a(key.getName());

                if(isDisplayEditor) {
                    // This copy sits at 0, 0 regardless of keystrokesPosX and keystrokesPosY, and
                    // its labels always use the pressed colour.
                    Gui.func_73734_a(0 + key.getX(), 0 + key.getY(), 0 + key.getX() + key.getWidth(), 0 + key.getY() + key.getHeight(), 0x7FFFFFFF);
                    if (key.getName().contains("--")) { Gui.func_73734_a(0 + key.getX()+key.getWidth()/2-textWidth/2, -1+key.getY() + key.getHeight() / 2 - 4 + 4,  0 + key.getX() + key.getWidth()/2-textWidth/2 + textWidth, -1+key.getY() + key.getHeight() / 2 - 4 + 5,  keycolorpressed); } else { mc.field_71466_p.func_78276_b(key.getName(), 0 + key.getX() + key.getWidth() / 2 - textWidth / 2, 0 + key.getY() + key.getHeight() / 2 - 4, keycolorpressed); }


                    // mirrored copy on the right side of the screen, with A/D and LMB/RMB swapped
                    Gui.func_73734_a(mc.field_71462_r.field_146294_l-key.getX(), -1+key.getY(), mc.field_71462_r.field_146294_l-key.getX()-key.getWidth(), -1+key.getY() + key.getHeight(), background);
                    // The mirrored coordinates read mc.field_71462_r.field_146294_l, so calling
                    // with true needs a current screen; otherwise it throws NullPointerException.
                    if (key.getName().contains("--")) { Gui.func_73734_a(mc.field_71462_r.field_146294_l-key.getX()-key.getWidth()/2-textWidth/2, -1+key.getY() + key.getHeight() / 2 - 4 + 3,  mc.field_71462_r.field_146294_l-key.getX()-key.getWidth()/2-textWidth/2 + textWidth, -1+key.getY() + key.getHeight() / 2 - 4 + 4, key.isDown() ? keycolorpressed : keycolor); } else {
                        String name = key.getName();
                        // Centring uses textWidth of the key's own name, so a swapped label such
                        // as A in D's place is positioned by the other label's width.
                        if(name.equalsIgnoreCase("D")) { mc.field_71466_p.func_78276_b("A", mc.field_71462_r.field_146294_l-key.getX()-key.getWidth()/2-textWidth/2, -1+key.getY() + key.getHeight() / 2 - 4, keycolor); } else if(name.equalsIgnoreCase("A")) { mc.field_71466_p.func_78276_b("D", mc.field_71462_r.field_146294_l-key.getX()-key.getWidth()/2-textWidth/2, -1+key.getY() + key.getHeight() / 2 - 4, keycolor); } else if(name.equalsIgnoreCase("RMB")) { mc.field_71466_p.func_78276_b("LMB", mc.field_71462_r.field_146294_l-key.getX()-key.getWidth()/2-textWidth/2, -1+key.getY() + key.getHeight() / 2 - 4, keycolor); } else if(name.equalsIgnoreCase("LMB")) { mc.field_71466_p.func_78276_b("RMB", mc.field_71462_r.field_146294_l-key.getX()-key.getWidth()/2-textWidth/2, -1+key.getY() + key.getHeight() / 2 - 4, keycolor); } else { mc.field_71466_p.func_78276_b(key.getName(), mc.field_71462_r.field_146294_l-key.getX()-key.getWidth()/2-textWidth/2, -1+key.getY() + key.getHeight() / 2 - 4, keycolor); }
                    }
                } else {
                    // 0x7FFFFFFF is white at alpha 0x7F; an idle key uses the theme background
                    // from mod.getThemeColor().
                    Gui.func_73734_a(KeystrokesDisplay.keystrokesPosX + key.getX(), KeystrokesDisplay.keystrokesPosY + key.getY(), KeystrokesDisplay.keystrokesPosX + key.getX() + key.getWidth(), KeystrokesDisplay.keystrokesPosY + key.getY() + key.getHeight(), key.isDown() ? 0x7FFFFFFF : background);

                    // Labels are centred: for an 18-wide key, x + 9 - textWidth / 2, and for 18
                    // high, y + 9 - 4 = y + 5. The "--" key, height 9, instead gets a span 14 wide
                    // between y + 4 and y + 3, one unit tall.
                    if (key.getName().contains("--")) { Gui.func_73734_a(KeystrokesDisplay.keystrokesPosX + key.getX()+key.getWidth()/2-textWidth/2, KeystrokesDisplay.keystrokesPosY + key.getY() + key.getHeight() / 2,  KeystrokesDisplay.keystrokesPosX + key.getX() + key.getWidth()/2-textWidth/2 + 14, KeystrokesDisplay.keystrokesPosY + key.getY() + key.getHeight() / 2 - 4 + 3,  key.isDown() ? keycolorpressed : keycolor); } else { mc.field_71466_p.func_78276_b(key.getName(), KeystrokesDisplay.keystrokesPosX + key.getX() + key.getWidth() / 2 - textWidth / 2, KeystrokesDisplay.keystrokesPosY + key.getY() + key.getHeight() / 2 - 4, key.isDown() ? keycolorpressed : keycolor); }
                }
                // Popping once per key undoes that key's glScaled, so the scale does not compound
                // across the loop.
                GL11.glPopMatrix();
            }
        }


}
