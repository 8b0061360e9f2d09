/*
 * Checks the FPS counter against the debug line and walks its settings screen and colour editor.
 * It then checks that a written file is loaded at the next start.
 */
package me.talvato.cheatbreakerhud;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FpsTest {

	@TempDir
	Path dir;

	@Test
	void overlayShowsTheFrameRateOfTheDebugLine() throws Exception {
		// Splitting the debug line on "(", space or "f" keeps "87", and "87 FPS" is centred at x
		// 10 of the 56-wide box.
		String frame = Game.lastFrame(Game.run(dir, "debug 87 fps (2 chunk updates)", "frame"));
		assertTrue(frame.contains("rect 0,0 56,13 #7F000000\ntext 10,3 #FFFFFFFF \"87 FPS\""), frame);
	}

	@Test
	void settingsAndTheColourEditorThenClosingSavesAndTheNextStartLoads() throws Exception {
		// The FPS counter is moved off the CPS counter, so that only FPS's Edit button is pressed.
		Game.writeSettings(dir, "ExampleUserV7Interfaz/fpsdisplay.settings", "Position: ", "0", "100");
		// 213,125 hits Edit Layout in row 4, at y 116. The green slider, also in row 4, spans 128
		// to 278, so x 132 gives the fraction (132 - 132) / 142 = 0.
		String printed = Game.run(dir, "/menu", "tick", "click 60 105", "tick", "click 213 125", "tick",
				"click 200 120", "drag 132 120", "frame", "release 132 120", "click 200 170", "tick", "frame",
				"click 213 100", "click 213 75", "key 1");

		assertTrue(printed.contains("screen MainSettingsGui\nscreen FpsSettingsGui\nscreen FpsTextSettingsGui\n"), printed);
		// The held slider follows the mouse.
		assertTrue(printed.contains("button 128,116 150x20 \"Green: 0\""), printed);
		String frame = Game.lastFrame(printed);
		// The colour 255, 0, 255, stored on release, shows as #FFFF00FF at 0,100.
		assertTrue(frame.contains("rect 0,100 56,113 #7F000000\ntext 13,103 #FFFF00FF \"0 FPS\""), frame);
		assertTrue(frame.contains("\"Enabled: true\"") && frame.contains("\"Edit Layout\"") && frame.contains("\"Return\""), frame);
		assertEquals(Arrays.asList("0", "0", "", "Text Color:", "255", "0", "255", "", "Enabled?", "false"),
				Game.readSettings(dir, "ExampleUserV7Interfaz/fpsdisplay.settings").subList(1, 11));

		Game.writeSettings(dir, "ExampleUserV7Interfaz/fpsdisplay.settings", "Position: ", "5", "6", "", "", "1", "2", "3", "", "", "true");
		frame = Game.lastFrame(Game.run(dir, "frame"));
		assertTrue(frame.contains("rect 5,6 61,19 #7F000000\ntext 18,9 #FF010203 \"0 FPS\""), frame);
	}
}
