/*
 * Checks the coordinates overlay: the block position, a compass letter for the facing, and the
 * settings screens writing the file.
 */
package me.talvato.cheatbreakerhud;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CoordsTest {

	@TempDir
	Path dir;

	@Test
	void overlayShowsTheBlockPositionAndFacing() throws Exception {
		String frame = Game.lastFrame(Game.run(dir, "player 10.5 64 -3.2 -90", "frame"));
		// A z of -3.2 shows as -4, so the position is floored, not truncated toward zero. The text
		// sits 8,3 inside an overlay at 0,0.
		assertTrue(frame.contains("text 8,3 #FFFFFFFF \"(10, 64, -4) \"\ntext 86,3 #FFFFFFFF \"E\"\n"), frame);
	}

	@Test
	void facingWrapsPastAFullTurn() throws Exception {
		// 700 is 340 after one full turn, and -585 is 135 after two, so both angles must be
		// brought into one turn before a letter is picked.
		assertTrue(Game.run(dir, "player 0 0 0 700", "frame").contains("text 68,3 #FFFFFFFF \"S\"\n"));
		assertTrue(Game.run(dir, "player 0 0 0 -585", "frame").contains("text 68,3 #FFFFFFFF \"NW\"\n"));
	}

	@Test
	void settingsResetAndTheColourEditorThenClosingSaves() throws Exception {
		Game.writeSettings(dir, "SampleUserV7Interfaz/coordsdisplay.settings", "Position: ", "200", "180");
		String printed = Game.run(dir, "/menu", "tick", "click 300 185", "tick", "click 200 125", "tick",
				"click 217 100", "release 217 100", "click 276 54", "release 276 54", "frame", "click 200 170", "tick", "click 200 100", "frame", "key 1");

		assertTrue(printed.contains("screen MainSettingsGui\nscreen CoordsDisplayGui\nscreen CoordsDisplayTextGui\n"), printed);
		String editor = Game.frame(printed, 0);
		assertTrue(editor.contains("text 265.5,27 #FF00FFFF \"(0, 0, 0) \""), editor);
		String frame = Game.lastFrame(printed);
		// The 8,3 offset scaled by 1.5 gives 12,4.5, and the position is back at 0,0 after the
		// press at 200,100.
		assertTrue(frame.contains("text 12,4.5 #FF00FFFF \"(0, 0, 0) \""), frame);
		assertEquals(Arrays.asList("0", "0", "", "Coordinates Color:", "0", "255", "255"),
				Game.readSettings(dir, "SampleUserV7Interfaz/coordsdisplay.settings").subList(1, 8));
	}
}
