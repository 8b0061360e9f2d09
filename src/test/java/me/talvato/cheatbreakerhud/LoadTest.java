/*
 * Checks start-up and the menu command. Every module's settings file is read when the mod starts,
 * /menu opens the main screen only on the next tick, and loading stops at a line that is not a
 * number.
 */
package me.talvato.cheatbreakerhud;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LoadTest {

	@TempDir
	Path dir;

	@Test
	void initRegistersTheListenersAndLoadsEverySavedModule() throws Exception {
		Game.writeSettings(dir, "ExampleUserV7Interfaz/cpsdisplay.settings", "Position: ", "10", "200");
		Game.writeSettings(dir, "ExampleUserV7Interfaz/fpsdisplay.settings", "Position: ", "100", "200");
		Game.writeSettings(dir, "SampleHudConfig/keystrokes.settings", "Position: ", "200", "100");
		Game.writeSettings(dir, "SampleUserV7Interfaz/statuseffectdisplay.settings", "Position: ", "0", "150");
		Game.writeSettings(dir, "SampleV7Interfaz/armordisplay.settings", "Position: ", "300", "10");
		Game.writeSettings(dir, "SampleUserV7Interfaz/coordsdisplay.settings", "Position: ", "150", "30");
		String frame = Game.lastFrame(Game.run(dir, "click 5 5", "release 5 5", "effect 1 600 0", "armor 0 309 0", "frame"));

		// Each overlay sits at the position from its file, with the same inner offsets as in the
		// module tests: FPS text at 100 + 13, keystrokes at 200 + 20, coords text at 150 + 8, 30 +
		// 3.
		assertTrue(frame.contains("rect 10,200 66,213 #7F000000\ntext 24,203 #FFFFFFFF \"1 CPS\""), frame);
		assertTrue(frame.contains("text 113,203 #FFFFFFFF \"0 FPS\""), frame);
		assertTrue(frame.contains("rect 220,102 238,120"), frame);
		assertTrue(frame.contains("text 22.4,124.8 #FFFFFFFF \"potion.moveSpeed\""), frame);
		assertTrue(frame.contains("item 300,10 iron_boots"), frame);
		assertTrue(frame.contains("text 158,33 #FFFFFFFF \"(0, 0, 0) \""), frame);
	}

	@Test
	void menuOpensTheMainScreenOnTheNextTick() throws Exception {
		String printed = Game.run(dir, "/menu");
		assertFalse(printed.contains("screen MainSettingsGui"), printed);

		printed = Game.run(dir, "/menu", "tick");
		// The chat screen closes first, and the main screen opens only after the following tick.
		assertTrue(printed.endsWith("screen GuiChat\nscreen none\nscreen MainSettingsGui\n"), printed);
	}

	@Test
	void savedSettingsLoadAtTheNextStartUpToALineThatIsNotANumber() throws Exception {
		// 380,220 opens the modules list, where the press at 140,150 turns the coordinates off
		// before key 1 saves.
		Game.run(dir, "/menu", "tick", "click 380 220", "tick", "click 140 150", "key 1");
		assertFalse(Game.run(dir, "frame").contains("(0, 0, 0)"));

		Game.writeSettings(dir, "SampleUserV7Interfaz/coordsdisplay.settings", "Position: ", "40", "abc", "", "", "0");
		String frame = Game.lastFrame(Game.run(dir, "frame"));
		// X loads as 40, but "abc" stops loading, so Y keeps 0 and enabled keeps its start value.
		// The text lands at 40 + 8, 0 + 3.
		assertTrue(frame.contains("text 48,3 #FFFFFFFF \"(0, 0, 0) \""), frame);
	}

	@Test
	void theModListFindsTheGuiFactoryAndNoConfigScreen() throws Exception {
		// With no input lines, the only output is the mod list, its Config button disabled because
		// GuiFactoryHandler names no config screen.
		assertEquals("mod list: Sample's CheatbreakerHud 1.0, Config button disabled\n", Game.run(dir));
	}
}
