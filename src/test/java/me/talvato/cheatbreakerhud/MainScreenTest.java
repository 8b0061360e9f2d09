/*
 * Checks the main settings screen: the drag-mode toggle moving an overlay, the theme switch, the
 * Edit buttons beside the overlays, and that leaving with key 1 saves every module.
 */
package me.talvato.cheatbreakerhud;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MainScreenTest {

	@TempDir
	Path dir;

	@Test
	void dragModeMovesThePressedOverlayAndItsEditButtonFollows() throws Exception {
		// The press at 30,60 lands on the keystrokes at their start position, and the two drags
		// and the release move them 100,50 in all.
		String printed = Game.run(dir, "/menu", "tick", "click 213 100", "frame",
				"click 30 60", "drag 80 80", "drag 130 110", "release 130 110", "click 213 100", "frame", "key 1");
		String dragging = Game.frame(printed, 0);
		assertTrue(dragging.contains("\"Cambia los mods de lugar: true\""), dragging);
		// While drag mode is on, the "Mods" button is hidden; it returns once the toggle is
		// pressed again.
		assertFalse(dragging.contains("\"Mods\""), dragging);

		String frame = Game.lastFrame(printed);
		// The keystrokes moved by the drag, 100 right and 50 down, with their Edit button beside them.
		assertTrue(frame.contains("rect 120,52 138,70 #7F000000\ntext 126,57 #FFFFFFFF \"W\""), frame);
		assertTrue(frame.contains("button 156,75 40x10 \"Edit\""), frame);
		assertTrue(frame.contains("\"Mods\""), frame);
		// Entry 1 of the saved file is X, matching the layout FpsDisplay uses.
		assertEquals("100", Game.readSettings(dir, "SampleHudConfig/keystrokes.settings").get(1));
	}

	@Test
	void themeSwitchesBetweenDarkAndChromaAndTheTextFollows() throws Exception {
		String printed = Game.run(dir, "/menu", "tick", "click 213 125", "frame", "click 213 125", "frame");
		String chroma = Game.frame(printed, 0);
		assertTrue(chroma.contains("\"Tema: chroma\""), chroma);
		// Under chroma the coordinates text is no longer white, just as getFpsTextColor switches
		// to the chroma colour for FPS.
		assertFalse(chroma.contains("#FFFFFFFF \"(0, 0, 0) \""), chroma);

		String dark = Game.lastFrame(printed);
		assertTrue(dark.contains("\"Tema: dark\""), dark);
		assertTrue(dark.contains("#FFFFFFFF \"(0, 0, 0) \""), dark);
	}

	@Test
	void editButtonsOpenTheirScreensAndEscapeSavesEveryModule() throws Exception {
		String printed = Game.run(dir, "/menu", "tick", "click 100 5", "tick", "/menu", "tick", "click 380 220", "tick",
				"/menu", "tick", "key 1");
		assertTrue(printed.contains("screen MainSettingsGui\nscreen CoordsDisplayGui\n"), printed);
		assertTrue(printed.contains("screen MainSettingsGui\nscreen ModulesGui\n"), printed);
		// Key 1 closes the main screen itself, with no other screen opened.
		assertTrue(printed.endsWith("screen MainSettingsGui\nscreen none\n"), printed);
		for (String file : new String[] {"ExampleUserV7Interfaz/cpsdisplay.settings", "ExampleUserV7Interfaz/fpsdisplay.settings",
				"SampleHudConfig/keystrokes.settings", "SampleUserV7Interfaz/statuseffectdisplay.settings",
				"SampleV7Interfaz/armordisplay.settings", "SampleUserV7Interfaz/coordsdisplay.settings"}) {
			// Entry 10 is the eleventh line, where FpsDisplay.saveSettings writes enabled. The CPS
			// and armor files are checked there too, and the other three files at entry 15.
			assertEquals("true", Game.readSettings(dir, file).get(file.contains("cps") || file.contains("fps") || file.contains("armor") ? 10 : 15), file);
		}
	}
}
