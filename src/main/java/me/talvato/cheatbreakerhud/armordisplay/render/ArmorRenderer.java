/*
 * Draws four armor item stacks, each with a number from func_77612_l() minus func_77952_i(). It
 * uses a fixed sample set for the settings screens, or
 * mc.field_71439_g.field_71071_by.field_70460_b for the live overlay. Both paths build a
 * ScreenPosition from ArmorDisplay.displayPosX and displayPosY and go through renderItems, which
 * walks slots 3 down to 0, skips empty ones and advances a running offset after each drawn piece.
 * drawItemStack wraps each draw in a pushed GL matrix.
 */
package me.talvato.cheatbreakerhud.armordisplay.render;

import me.talvato.cheatbreakerhud.CheatbreakerHudMod;
import me.talvato.cheatbreakerhud.armordisplay.ArmorDisplay;
import me.talvato.cheatbreakerhud.utils.ScreenPosition;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiChat;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.lwjgl.opengl.GL11;

public class ArmorRenderer {
	private final int pieceSize = 10;
	private CheatbreakerHudMod mod;
	
	public ArmorRenderer(CheatbreakerHudMod mod) {
		this.mod = mod;
	}

	public int getHeight() {
		// The two sizes swap with ArmorDisplay.horizontal: 10 high by 40 wide when false, 40 by 10
		// when true.
		return !ArmorDisplay.horizontal ? 10 : 40;
	}

	public int getWidth() {
		return !ArmorDisplay.horizontal ? 40 : 10;
	}

	public void render(boolean inEditMode) {
		ScreenPosition position = ScreenPosition.newRelative(ArmorDisplay.displayPosX, ArmorDisplay.displayPosY);
		
		// sample armor pieces shown while editing
		ItemStack[] example = {new ItemStack(Item.func_150899_d(309)),
				new ItemStack(Item.func_150899_d(304)),
				new ItemStack(Item.func_150899_d(307)),
				new ItemStack(Item.func_150899_d(310))};

		renderItems(example, position, inEditMode);
	}
	
	public void renderLive() {
		Minecraft mc = Minecraft.func_71410_x();
		// Any open screen other than GuiChat stops the live draw.
		if (mc.field_71462_r != null && !(mc.field_71462_r instanceof GuiChat)) return;
		
		if (ArmorDisplay.enabled) {
			ScreenPosition position = ScreenPosition.newRelative(ArmorDisplay.displayPosX, ArmorDisplay.displayPosY);
			renderItems(mc.field_71439_g.field_71071_by.field_70460_b, position, false);
		}
	}

	private void renderItems(ItemStack[] items, ScreenPosition position, boolean inEditMode) {
		// vertical holds the settings' isHorizontal(). When it is true, getPositionForNthPiece and
		// the step below both move pieces downward.
		final boolean vertical = mod.getSettings().getArmorSettings().isHorizontal();
		int addX = 0;
		int addY = 0;
		int editX = addX;
		int editY = addY;
		for (int i = 0; i < 4; i++) {
			// 3 - i maps i = 0..3 to slots 3, 2, 1, 0, so items needs at least four entries.
			ItemStack item = items[Math.abs(3 - i)];
			// Empty slots add no step, so the next piece closes the gap.
			if (item != null) {
				Vector pos = getPositionForNthPiece(i, position, vertical);
				// In edit mode editX and editY are 0, so the sample draws from the origin plus the
				// running offset, not from the stored position.
				if (inEditMode)	drawItemStack(item, editX+addX, editY+addY, "", inEditMode);
				else		drawItemStack(item, pos.getX()+addX, pos.getY()+addY, "", inEditMode);
				// Stacked, addY grows 14 per drawn piece (0, 14, 28, 42). Side by side, addX grows
				// 37, which is 10 + 3 + 24, leaving room for the number.
				if (mod.getSettings().getArmorSettings().isHorizontal()) addY+=(pieceSize)+4;
				else addX+=(pieceSize)+3+24;
			}
		}
	}

	private Vector getPositionForNthPiece(int n, ScreenPosition position, boolean vertical) {
		int x = position.getAbsoluteX();
		int y = position.getAbsoluteY();
		if (!vertical) {
			// Side by side, x steps 15 per piece (n = 2 gives +30). Stacked, n = 1 steps 13 and
			// any other n steps 14 per n (n = 3 gives +42).
			x += (pieceSize+5) * n;
		} else {
			if (n == 1) y += (pieceSize+3) * n;
			else y += (pieceSize+4) * n;
		}
		return new Vector(x, y);
	}
	
	private void drawItemStack(ItemStack stack, int x, int y, String altText, boolean inEditMode) {
		GL11.glPushMatrix();
		RenderHelper.func_74520_c();
		RenderItem itemRender = Minecraft.func_71410_x().func_175599_af();
		GlStateManager.func_179109_b(0.0F, 0.0F, 32.0F);
		// field_77023_b is saved, zeroed for this draw and restored after the matrix is popped, so
		// later item draws keep their value.
		float prevZ = itemRender.field_77023_b;
		itemRender.field_77023_b = 0.0F;
		FontRenderer font = null;
		// The item's own font renderer is used when it gives one, else the client default
		// field_71466_p.
		if (stack != null) {
			font = stack.func_77973_b().getFontRenderer(stack);
		}
		if (font == null) {
			font = Minecraft.func_71410_x().field_71466_p;
		}
		
		if (!inEditMode) {
			itemRender.func_180450_b(stack,x,y);
			itemRender.func_180453_a(font, stack,x,y,altText);

			// The number is func_77612_l() minus func_77952_i(), so 240 and 40 show "200". It sits
			// 5 down, and 20 right when ArmorDisplay.horizontal is true or 17 right when it is
			// false.
			if (ArmorDisplay.horizontal) Minecraft.func_71410_x().field_71466_p.func_175063_a("" + (stack.func_77973_b().func_77612_l() - stack.func_77952_i()), x + 20, y + 5, mod.getSettings().getArmorSettings().getArmorText1Color());
			else	 Minecraft.func_71410_x().field_71466_p.func_175063_a("" + (stack.func_77973_b().func_77612_l() - stack.func_77952_i()), x + 17, y + 5, mod.getSettings().getArmorSettings().getArmorText1Color());
		} else {
			itemRender.func_180450_b(stack,x,y);
			itemRender.func_180453_a(font, stack,x,y,altText);

			if (ArmorDisplay.horizontal) Minecraft.func_71410_x().field_71466_p.func_175063_a("" + (stack.func_77973_b().func_77612_l() - stack.func_77952_i()), x + 20, y + 5, mod.getSettings().getArmorSettings().getArmorText1Color());
			else	 Minecraft.func_71410_x().field_71466_p.func_175063_a("" + (stack.func_77973_b().func_77612_l() - stack.func_77952_i()), x + 17, y + 5, mod.getSettings().getArmorSettings().getArmorText1Color());
		}
		RenderHelper.func_74518_a();
		GlStateManager.func_179140_f();
		GL11.glPopMatrix();
		itemRender.field_77023_b = prevZ;
	}

	private static class Vector {
		private int x, y;

		public int getX() {
			return ArmorDisplay.displayPosX;
		}

		public void setX(int x) {
			this.x = x;
		}

		public int getY() {
			return ArmorDisplay.displayPosY;
		}

		public void setY(int y) {
			this.y = y;
		}

		public Vector(int x, int y) {
			this.x = x;
			this.y = y;
		}
	}
}
