/*
 * Draws the live status effect HUD on each game overlay event. After filtering the event, it hands
 * the drawing to the shared StatusRenderer and passes true for the right side when
 * MainSettingsGui.isRightSided is set.
 */
package me.talvato.cheatbreakerhud.statuseffect.render;

import me.talvato.cheatbreakerhud.CheatbreakerHudMod;
import me.talvato.cheatbreakerhud.fpsdisplay.render.FpsSettingsGui;
import me.talvato.cheatbreakerhud.settings.MainSettingsGui;
import me.talvato.cheatbreakerhud.statuseffect.StatusEffectDisplay;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class StatusEffectRender {

    private final Minecraft mc;
    int index = 0;
    long x = 0;

    private CheatbreakerHudMod mod;
    private StatusRenderer renderer;

    public StatusEffectRender(CheatbreakerHudMod mod, StatusRenderer renderer) {
        mc = Minecraft.func_71410_x();
        this.mod = mod;

        this.renderer = renderer;
    }

    @SubscribeEvent
    public void onRenderGameOverlay(RenderGameOverlayEvent event) {
        // Pre-phase overlay events are cancelable in Forge, so this check keeps only the
        // non-cancelable TEXT event.
        if(event.type != RenderGameOverlayEvent.ElementType.TEXT || event.isCancelable()) return;
        if(!StatusEffectDisplay.enabled || (mc.field_71462_r != null && !(mc.field_71462_r instanceof FpsSettingsGui)) || mc.field_71474_y.field_74330_P) return;
        // The check above lets an open FpsSettingsGui pass, but this one requires that no screen
        // be open, so live drawing never happens under any screen.
        if(mc.field_71462_r == null && !mc.field_71474_y.field_74330_P) {
            if(MainSettingsGui.isRightSided) {
                renderer.renderLive(true);
            } else {
                renderer.renderLive(false);
            }
        }
    }
}
