package me.talvato.cheatbreakerhud.keystrokes;

import net.minecraft.client.settings.KeyBinding;

/**
 * One key of the keystrokes overlay: its label, the key binding it shows and its box, relative to
 * the overlay's position.
 */
public class Key {

	private final String name;
	private final KeyBinding keyBinding;
	private final int x;
	private final int y;
	private final int width;
	private final int height;

	public Key(String name, KeyBinding keyBinding, int x, int y, int width, int height) {
		this.name = name;
		this.keyBinding = keyBinding;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public String getName() {
		return name;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public boolean isDown() {
		return keyBinding.func_151470_d();
	}
}
