/*
 * Runs one scripted session through Game.run and checks the printed output in three places: the
 * first frame, drawn while CPS is off; the last frame, drawn after CPS is back on; and the
 * settings file that the closing click leaves. The red colour seeded for CPS must reach the other
 * modules' text through its Sync button.
 */
package me.talvato.cheatbreakerhud;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ModulesScreenTest {

	@TempDir
	Path dir;

	@Test
	void togglesSyncAndReturnAndClosingSaves() throws Exception {
		Game.writeSettings(dir, "ExampleUserV7Interfaz/cpsdisplay.settings", "Position: ", "0", "0", "", "Text Color:", "255", "0", "0");
		String printed = Game.run(dir, "/menu", "tick", "click 380 220", "tick",
				"click 340 100", "click 260 100", "frame", "click 260 100", "frame", "click 200 170", "tick");

		String off = Game.frame(printed, 0);
		assertTrue(off.contains("\"CPS: Disabled\"") && off.contains("\"FPS: Enabled\""), off);
		assertFalse(off.contains("CPS\""), off);
		assertFalse(off.contains("button 326,92 30x20 \"Sync\""), off);
		// CPS's Sync gave the other modules its red text.
		assertTrue(off.contains("text 8,3 #FFFF0000 \"(0, 0, 0) \""), off);
		assertTrue(off.contains("text 13,3 #FFFF0000 \"0 FPS\""), off);

		String on = Game.lastFrame(printed);
		assertTrue(on.contains("\"CPS: Enabled\"") && on.contains("text 14,3 #FFFF0000"), on);
		assertTrue(on.contains("button 326,92 30x20 \"Sync\""), on);
		assertTrue(printed.endsWith("\"Return\"\nscreen MainSettingsGui\n"), printed);
		// subList(5, 8) takes the three colour lines, since the seeded layout puts 255, 0, 0 at
		// indexes 5 to 7.
		assertEquals(Arrays.asList("255", "0", "0"), Game.readSettings(dir, "SampleUserV7Interfaz/coordsdisplay.settings").subList(5, 8));
	}
}
