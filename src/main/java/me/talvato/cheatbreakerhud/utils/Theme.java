/*
 * Defines an enum with exactly two constants.
 */
package me.talvato.cheatbreakerhud.utils;

public enum Theme {
	/**
	 * Declaration order sets ordinals: DARK is 0, CHROMA is 1.
	 */
	DARK, CHROMA;
}
