/*
 * Defines the three keystroke layouts and derives each layout's overall size from its keys. Each
 * key is a Key box with a label, a binding from Minecraft.func_71410_x().field_71474_y, and x, y,
 * width and height offsets. The keys are built when the enum initialises, so Mode must first be
 * used only after that call returns a usable object. KeystrokesDisplay.mode stores a constant's
 * ordinal, so reordering the constants changes which layout a saved file selects.
 */
package me.talvato.cheatbreakerhud.keystrokes;

import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;

public enum Mode {


	/**
	 * Keys are 18 by 18 on a 19-unit pitch, leaving a one-unit gap: A at x 1, W and S at 20, D at
	 * 39.
	 */
	WASD(Arrays.asList(new Key("W", Minecraft.func_71410_x().field_71474_y.field_74351_w, 20, 2, 18, 18),
			new Key("A", Minecraft.func_71410_x().field_71474_y.field_74370_x, 1, 21, 18, 18),
			new Key("S", Minecraft.func_71410_x().field_71474_y.field_74368_y, 20, 21, 18, 18),
			new Key("D", Minecraft.func_71410_x().field_71474_y.field_74366_z, 39, 21, 18, 18))),
	WASD_MOUSE(Arrays.asList(
			new Key("W", Minecraft.func_71410_x().field_71474_y.field_74351_w, 20, 2, 18, 18),
			new Key("A", Minecraft.func_71410_x().field_71474_y.field_74370_x, 1, 21, 18, 18),
			new Key("S", Minecraft.func_71410_x().field_71474_y.field_74368_y, 20, 21, 18, 18),
			new Key("D", Minecraft.func_71410_x().field_71474_y.field_74366_z, 39, 21, 18, 18),
			new Key("LMB", Minecraft.func_71410_x().field_71474_y.field_74312_F, 1, 40, 28, 18),
			new Key("RMB", Minecraft.func_71410_x().field_71474_y.field_74313_G, 30, 40, 27, 18))),
	WASD_JUMP_MOUSE(Arrays.asList(
			new Key("W", Minecraft.func_71410_x().field_71474_y.field_74351_w, 20, 2, 18, 18),
			new Key("A", Minecraft.func_71410_x().field_71474_y.field_74370_x, 1, 21, 18, 18),
			new Key("S", Minecraft.func_71410_x().field_71474_y.field_74368_y, 20, 21, 18, 18),
			new Key("D", Minecraft.func_71410_x().field_71474_y.field_74366_z, 39, 21, 18, 18),
			new Key("LMB", Minecraft.func_71410_x().field_71474_y.field_74312_F, 1, 40, 28, 18),
			new Key("RMB", Minecraft.func_71410_x().field_71474_y.field_74313_G, 30, 40, 27, 18),
			new Key("--", Minecraft.func_71410_x().field_71474_y.field_74314_A, 1, 59, 56, 9)));



	private List<Key> keys;
	private int width = 0;
	private int height = 0;
	private boolean wasPressed;
	private long lastPress;
	private double textBrightness;
	
	
	private Mode(List<Key> keys) {
		this.keys = keys;
		for (Key key : keys) {
			// Pads the furthest right and bottom edges by 11 and 10; for WASD, D gives 39 + 18 +
			// 11 = 68 and the lower row gives 21 + 18 + 10 = 49.
			width = Math.max(width, key.getX() + key.getWidth() + 11);
			height = Math.max(height, key.getY() + key.getHeight() + 10);
		}
	}
	
	public List<Key> getKeys() {
		return keys;
	}
	
	public int getWidth() {
		return width;
	}
	
	public int getHeight() {
		return height;
	}

}
