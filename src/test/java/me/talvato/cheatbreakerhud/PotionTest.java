/*
 * Three sessions check the status-effect overlay and its settings screen through the printed draw
 * calls. The first reads the overlay on each side of the screen. The second shows that the effect
 * module's own enabled flag hides it, and the FPS module's flag does not. The third walks the
 * settings screen and its colour editor, then checks the saved file.
 */
package me.talvato.cheatbreakerhud;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PotionTest {

	@TempDir
	Path dir;

	@Test
	void overlayShowsTheEffectsOnTheSideTheMainScreenChose() throws Exception {
		Game.writeSettings(dir, "SampleUserV7Interfaz/statuseffectdisplay.settings", "Position: ", "300", "50");
		String printed = Game.run(dir, "effect 1 1300 1", "effect 8 90 0", "frame", "/menu", "tick", "frame", "key 1", "frame");

		String left = Game.frame(printed, 0);
		// 1300 ticks at 20 a second is 65 seconds, printed 1:05, and 90 ticks is 4.5 seconds, cut
		// to 0:04; amplifier 1 shows as level 2, and amplifier 0 adds no level.
		assertTrue(left.contains("icon 244.8,45.6 259.2,60 minecraft:textures/gui/container/inventory.png 0,198\n"
				+ "icon 244.8,63.2 259.2,77.6 minecraft:textures/gui/container/inventory.png 36,216\n"
				+ "text 262.4,44.8 #FFFFFFFF \"potion.moveSpeed enchantment.level.2\"\n"
				+ "text 262.4,52.8 #FFFFFFFF \"1:05\"\n"
				+ "text 262.4,62.4 #FFFFFFFF \"potion.jump\"\n"
				+ "text 262.4,70.4 #FFFFFFFF \"0:04\"\n"), left);

		// Past the middle of the screen, the text ends at x + 110 and the icons stand right of it.
		String right = Game.lastFrame(printed);
		assertTrue(right.contains("icon 332,45.6 346.4,60 minecraft:textures/gui/container/inventory.png 0,198\n"), right);
		// Both lines end at x 328. potion.jump is 11 characters or 66 pixels, which is 52.8 wide
		// at 0.8 scale from 275.2, and 0:04 is 19.2 wide from 308.8; the icon at 332 stands 4
		// right of that edge.
		assertTrue(right.contains("text 275.2,62.4 #FFFFFFFF \"potion.jump\"\ntext 308.8,70.4 #FFFFFFFF \"0:04\"\n"), right);
	}

	@Test
	void overlayFollowsItsOwnFlagAndNotTheFpsModules() throws Exception {
		Game.writeSettings(dir, "ExampleUserV7Interfaz/fpsdisplay.settings", "Position: ", "0", "0", "", "", "255", "255", "255", "", "", "false");
		String frame = Game.lastFrame(Game.run(dir, "effect 1 600 0", "frame"));
		assertTrue(frame.contains("\"potion.moveSpeed\""), frame);

		// Here the sixteenth line, index 15, holds the enabled flag, the slot that the last test
		// reads back under Enabled?.
		Game.writeSettings(dir, "SampleUserV7Interfaz/statuseffectdisplay.settings", "Position: ", "0", "0", "", "", "255", "255", "255",
				"", "", "255", "255", "255", "", "", "false");
		frame = Game.lastFrame(Game.run(dir, "effect 1 600 0", "frame"));
		assertFalse(frame.contains("potion"), frame);
	}

	@Test
	void settingsIconsAndTheColourEditorThenClosingSaves() throws Exception {
		String printed = Game.run(dir, "/menu", "tick", "click 100 22", "tick", "click 200 150", "frame", "click 200 125", "tick",
				"click 47 100", "release 47 100", "click 276 54", "release 276 54", "frame", "click 200 170", "tick", "click 200 75", "key 1");

		assertTrue(printed.contains("screen MainSettingsGui\nscreen StatusEffectSettingsGui\n"), printed);
		String noIcons = Game.frame(printed, 0);
		assertTrue(noIcons.contains("\"Render Potion Icons: false\"") && noIcons.contains("\"0:06\""), noIcons);
		assertFalse(noIcons.contains("icon"), noIcons);
		String editor = Game.frame(printed, 1);
		// The duration takes the cyan colour that the file below stores as 0, 255, 255.
		assertTrue(editor.contains("text 22.4,4.8 #FFFFFFFF \"potion.regeneration enchantment.level.3\"\n"
				+ "text 22.4,12.8 #FF00FFFF \"0:06\"\n"), editor);
		assertTrue(editor.contains("button 128,44 150x20 \"Scale: 1.5\""), editor);
		assertTrue(editor.endsWith("screen StatusEffectSettingsGui\nscreen none\n"), editor);
		assertEquals(Arrays.asList("0", "255", "255", "", "Enabled?", "false", "", "Render Potion Icons:", "false"),
				Game.readSettings(dir, "SampleUserV7Interfaz/statuseffectdisplay.settings").subList(10, 19));
	}
}
