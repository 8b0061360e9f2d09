package me.talvato.cheatbreakerhud.fpsdisplay.render;

import me.talvato.cheatbreakerhud.CheatbreakerHudMod;
import me.talvato.cheatbreakerhud.fpsdisplay.FpsDisplay;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class FpsRender {
	private final Minecraft mc;
	private CheatbreakerHudMod mod;

	public FpsRender(CheatbreakerHudMod mod) {
		this.mc = Minecraft.func_71410_x();
		this.mod = mod;
	}

	@SubscribeEvent
	public void onRenderGameOverlay(RenderGameOverlayEvent event) {
		// Draws once, after the overlay, and only with no screen open and no debug screen.
		if (event.type == RenderGameOverlayEvent.ElementType.TEXT && !event.isCancelable() && FpsDisplay.enabled
				&& mc.field_71462_r == null && !mc.field_71474_y.field_74330_P) {
			renderFpsDisplay(false);
		}
	}

	/**
	 * Draws "N FPS", N the first number of the game's debug line, in a 56 by 13 box at the stored
	 * position, or centred at the top for the colour editor's preview.
	 */
	public void renderFpsDisplay(boolean isDisplayEditor) {
		String text = mc.field_71426_K.split("[( f]")[0] + " FPS";
		int x = isDisplayEditor ? mc.field_71462_r.field_146294_l / 2 - 35 : FpsDisplay.counterPosX;
		int y = isDisplayEditor ? 15 : FpsDisplay.counterPosY;
		Gui.func_73734_a(x, y, x + 56, y + 13, mod.getThemeColor());
		mc.field_71466_p.func_78276_b(text, x + (56 - mc.field_71466_p.func_78256_a(text)) / 2, y + 3,
				mod.getSettings().getFpsSettings().getFpsTextColor());
	}
}
