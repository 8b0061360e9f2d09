/*
 * Checks the keystrokes overlay: held keys filled and coloured, the mode button cycling through
 * layouts with mouse buttons and a jump bar, and the saved file.
 */
package me.talvato.cheatbreakerhud;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class KeystrokesTest {

	@TempDir
	Path dir;

	@Test
	void heldKeysAreFilledAndInThePressedColour() throws Exception {
		Game.writeSettings(dir, "SampleHudConfig/keystrokes.settings", "Position: ", "10", "20", "", "", "255", "255", "255", "", "",
				"255", "0", "0");
		// In creative the game draws no experience bar, and the keys are drawn all the same.
		String frame = Game.lastFrame(Game.run(dir, "gamemode creative", "down W", "down A", "up A", "frame"));
		// W, still held, is filled #7FFFFFFF with red text; A, released before the frame, is back
		// to #7F000000 with white text.
		assertTrue(frame.contains("rect 30,22 48,40 #7FFFFFFF\ntext 36,27 #FFFF0000 \"W\""), frame);
		assertTrue(frame.contains("rect 11,41 29,59 #7F000000\ntext 17,46 #FFFFFFFF \"A\""), frame);
	}

	@Test
	void settingsModeCyclesAndWrapsAndTheColourEditorThenClosingSaves() throws Exception {
		// Each press at 200,150 advances the mode. The first gives WASD_MOUSE, the second adds the
		// jump bar, and the third wraps back to WASD, saved as mode 0.
		String printed = Game.run(dir, "down JUMP", "/menu", "tick", "click 90 32", "tick", "click 200 150", "frame", "click 200 150",
				"frame", "click 200 150", "click 200 125", "tick", "click 47 100", "release 47 100", "click 276 54", "release 276 54",
				"click 200 170", "tick", "click 200 75", "frame", "key 1");

		assertTrue(printed.contains("screen MainSettingsGui\nscreen KeystrokesSettingsGui\n"), printed);
		String mouse = Game.frame(printed, 0);
		assertTrue(mouse.contains("\"Mode: WASD_MOUSE\"") && mouse.contains("\"LMB\"") && mouse.contains("\"RMB\""), mouse);
		assertFalse(mouse.contains("rect 1,59 57,68"), mouse);
		// The held jump key fills its bar.
		assertTrue(printed.contains("\"RMB\"\nrect 1,59 57,68 #7FFFFFFF\nrect 23,62 37,63 #FFFFFFFF\n"), printed);
		assertTrue(printed.contains("screen KeystrokesTextSettingsGui\nscreen KeystrokesSettingsGui\n"), printed);
		String frame = Game.lastFrame(printed);
		assertTrue(frame.contains("\"Mode: WASD\"") && frame.contains("\"Enabled: false\""), frame);
		assertFalse(frame.contains("\"LMB\""), frame);
		// At the scale of 1.5 set on the editor's Scale slider.
		assertTrue(frame.contains("rect 30,3 57,30 #7F000000\ntext 39,10.5 #FFFFFFFF \"W\""), frame);
		// Counting from 0, entries 10 to 12 are the pressed colour, now 0, 255, 255, followed by
		// the enabled flag and the mode.
		assertEquals(Arrays.asList("0", "255", "255", "", "Enabled?", "false", "", "Mode:", "0"),
				Game.readSettings(dir, "SampleHudConfig/keystrokes.settings").subList(10, 19));
	}
}
