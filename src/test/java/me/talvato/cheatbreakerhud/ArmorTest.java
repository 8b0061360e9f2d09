/*
 * Runs the game with scripted input and checks the armor overlay's draw calls. It then walks the
 * settings screen and the colour editor and reads back the saved file.
 */
package me.talvato.cheatbreakerhud;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ArmorTest {

	@TempDir
	Path dir;

	@Test
	void overlayShowsTheWornPiecesWithTheirDurabilityLeft() throws Exception {
		// The helmet's full bar is 363, and the 100 given with it leaves 263, drawn both as a bar
		// and as text. The boots, given 0, show 65 and have no bar line.
		String frame = Game.lastFrame(Game.run(dir, "armor 3 310 100", "armor 0 301 0", "frame"));
		assertTrue(frame.contains("item 0,0 diamond_helmet\nbar 2,13 263/363\ntext 20,5 #FFFFFFFF \"263\"\n"
				+ "item 0,14 leather_boots\ntext 20,19 #FFFFFFFF \"65\"\n"), frame);
	}

	@Test
	void settingsDisplayModeAndTheColourEditorThenClosingSaves() throws Exception {
		// The presses at 276,54 fall on the Scale slider, which the editor frame shows at 128,44
		// and 150 wide.
		String printed = Game.run(dir, "/menu", "tick", "click 45 30", "tick", "click 200 150", "frame", "click 200 125", "tick",
				"click 132 100", "release 132 100", "click 276 54", "release 276 54", "frame", "click 200 170", "tick", "click 200 75", "key 1", "frame");

		assertTrue(printed.contains("screen MainSettingsGui\nscreen ArmorDisplayGui\n"), printed);
		String vertical = Game.frame(printed, 0);
		assertTrue(vertical.contains("\"Display Mode: Vertical\""), vertical);
		assertTrue(vertical.contains("item 0,0 diamond_helmet\ntext 17,5 #FFFFFFFF \"363\"\nitem 37,0 iron_chestplate\n"), vertical);
		assertTrue(printed.contains("screen ArmorDisplayTextGui\nframe\n"), printed);
		String editor = Game.frame(printed, 1);
		assertTrue(editor.contains("button 128,44 150x20 \"Scale: 1.5\"\nbutton 165,164 75x20 \"Return\"\nscreen ArmorDisplayGui\n"), editor);
		assertFalse(Game.lastFrame(printed).contains("item"));
		// Counting from 0, entries 5 to 13 hold the text colour ending 0, 255, 255, then the
		// enabled flag and the vertical flag, both false.
		assertEquals(Arrays.asList("0", "255", "255", "", "Enabled?", "false", "", "Vertical Mode:", "false"),
				Game.readSettings(dir, "SampleV7Interfaz/armordisplay.settings").subList(5, 14));
	}
}
