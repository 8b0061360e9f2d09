/*
 * Overlay listener that draws the live armor display through its ArmorRenderer.
 */
package me.talvato.cheatbreakerhud.armordisplay.render;

import me.talvato.cheatbreakerhud.CheatbreakerHudMod;
import me.talvato.cheatbreakerhud.armordisplay.ArmorDisplay;
import me.talvato.cheatbreakerhud.fpsdisplay.render.FpsSettingsGui;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class ArmorDisplayRender {
	private final Minecraft mc;
	private CheatbreakerHudMod mod;
	private ArmorRenderer renderer;
	int index = 0;
	long x = 0;
	
	public ArmorDisplayRender(CheatbreakerHudMod mod, ArmorRenderer renderer) {
		this.mc = Minecraft.func_71410_x();
		this.mod = mod;
		this.renderer = renderer;
	}

	@SubscribeEvent
	public void onRenderGameOverlay(RenderGameOverlayEvent event) {
		// Only the non-cancelable TEXT element event passes, and only while ArmorDisplay.enabled
		// is true.
		if (event.type == RenderGameOverlayEvent.ElementType.TEXT && !event.isCancelable()) {
			if (!ArmorDisplay.enabled) {
				return;
			}
			
			// An open FpsSettingsGui passes this check, yet the final condition still needs
			// field_71462_r to be null, so nothing draws while any screen is open.
			if (!(mc.field_71462_r == null || mc.field_71462_r instanceof FpsSettingsGui)) return;
			if (mc.field_71474_y.field_74330_P) return;

			if (mc.field_71462_r == null && !mc.field_71474_y.field_74330_P) renderer.renderLive();
		}
	}
}
