package me.talvato.cheatbreakerhud.utils;

/**
 * A position on the screen, given in pixels and read back in whole pixels.
 */
public class ScreenPosition {

	private final double x;
	private final double y;

	private ScreenPosition(double x, double y) {
		this.x = x;
		this.y = y;
	}

	public static ScreenPosition newRelative(double x, double y) {
		return new ScreenPosition(x, y);
	}

	public int getAbsoluteX() {
		return (int) x;
	}

	public int getAbsoluteY() {
		return (int) y;
	}
}
