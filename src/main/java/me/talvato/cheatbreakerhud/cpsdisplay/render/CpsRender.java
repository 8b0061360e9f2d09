/*
 * Draws the CPS counter on the in-game overlay and provides the drawing routine that both settings
 * screens reuse. onRenderGameOverlay filters the event and calls renderCpsDisplay only when the
 * counter is enabled, no screen is open and field_74330_P is off. renderCpsDisplay takes the click
 * count, colours and scale from CpsDisplay and the mod's settings, then draws a 56 by 13 box with
 * the text inside it.
 */
package me.talvato.cheatbreakerhud.cpsdisplay.render;

import me.talvato.cheatbreakerhud.CheatbreakerHudMod;
import me.talvato.cheatbreakerhud.cpsdisplay.CpsDisplay;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import org.lwjgl.opengl.GL11;

public class CpsRender {
	private final Minecraft mc;
	int index = 0;

	long x = 0;
	CheatbreakerHudMod mod;

	public CpsRender(CheatbreakerHudMod mod) {
		this.mc = Minecraft.func_71410_x();
		this.mod = mod;
	}

	@SubscribeEvent
	public void onRenderGameOverlay(RenderGameOverlayEvent event) {
		// Only the non-cancelable TEXT event is handled; every other event passes through
		// untouched.
		if (event.type == RenderGameOverlayEvent.ElementType.TEXT && !event.isCancelable()) {

				if(!CpsDisplay.enabled) {
					return;
				}
				if (mc.field_71462_r != null && !(mc.field_71462_r instanceof CpsTextSettingsGui)) {
					return;
				}
				if (mc.field_71474_y.field_74330_P) {
					return;
				}
				// With CpsTextSettingsGui open, the check above lets the event through, but a
				// screen is still set, so nothing is drawn here; that screen draws its own
				// preview.
				if (mc.field_71462_r == null && !mc.field_71474_y.field_74330_P) {
					renderCpsDisplay(false);

					return;

				}
				return;

		}
	}

	public void renderCpsDisplay(boolean isDisplayEditor) {
		int cps = CpsDisplay.getClicks();
		int cpscolor = mod.getSettings().getCpsSettings().getCpsTextColor();
		int backgroundcolor = mod.getSettings().getCpsSettings().getThemeColor();
		double scaleSize = mod.getSettings().getCpsSettings().getCpsScale();
		int textOffset = CpsDisplay.getTextOffset();
		String text = cps + " CPS";
		// Blending is enabled for the translucent background, and the earlier state is recorded so
		// it can be restored.
		boolean blendEnabled = GL11.glIsEnabled(GL11.GL_BLEND);
		GL11.glEnable(GL11.GL_BLEND);

		GL11.glPushMatrix();
		// Scaling also multiplies the position, so a counter stored at (100, 50) appears at (150,
		// 75) at scale 1.5.
		GL11.glScaled(scaleSize, scaleSize, scaleSize);
		if (!isDisplayEditor) {
			Gui.func_73734_a((CpsDisplay.cpsCounterPosX), (CpsDisplay.cpsCounterPosY), (CpsDisplay.cpsCounterPosX) + 56,
					(CpsDisplay.cpsCounterPosY) + 13, backgroundcolor);
			mc.field_71466_p.func_78276_b(text, (CpsDisplay.cpsCounterPosX) + textOffset, (CpsDisplay.cpsCounterPosY) + 3,
					cpscolor);
		} else {

			// Editor mode ignores the stored position and puts the same 56-wide box near the top
			// centre. It reads the open screen's width, so a screen must be open.
			Gui.func_73734_a(mc.field_71462_r.field_146294_l / 2 - 35, 15, mc.field_71462_r.field_146294_l / 2 + 21, 28, backgroundcolor);
			mc.field_71466_p.func_78276_b(text, mc.field_71462_r.field_146294_l / 2 - 20, 18, cpscolor);
		}

		GL11.glPopMatrix();
		// Puts GL_BLEND back to what it was before, so later rendering is unaffected.
		if (!blendEnabled) {
			GL11.glDisable(GL11.GL_BLEND);
		}
	}

}
