/*
 * Checks the CPS counter: the overlay's count and box, which mouse events count and for how long,
 * and the settings screens through to the saved file.
 */
package me.talvato.cheatbreakerhud;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.Arrays;

import me.talvato.cheatbreakerhud.cpsdisplay.CpsDisplay;
import me.talvato.cheatbreakerhud.cpsdisplay.CpsOnClick;

import net.minecraftforge.client.event.MouseEvent;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CpsTest {

	@TempDir
	Path dir;

	@Test
	void overlayCountsLeftClicksOnTheThemeBackground() throws Exception {
		String frame = Game.lastFrame(Game.run(dir, "click 5 5", "release 5 5", "click 5 5", "release 5 5", "click 5 5", "frame"));
		// The box is 56 by 13 at 0,0, and "3 CPS" is centred in it at x 14.
		assertTrue(frame.contains("rect 0,0 56,13 #7F000000\ntext 14,3 #FFFFFFFF \"3 CPS\""), frame);
	}

	@Test
	void onlyLeftPressesOfTheLastSecondCount() throws Exception {
		new CpsDisplay(null);
		CpsOnClick listener = new CpsOnClick();
		// A press of button 1 and a release of button 0 are both ignored; only a left press adds a
		// click.
		listener.onMouse(new MouseEvent(1, true));
		listener.onMouse(new MouseEvent(0, false));
		assertEquals(0, CpsDisplay.getClicks());
		listener.onMouse(new MouseEvent(0, true));
		assertEquals(1, CpsDisplay.getClicks());
		// After 1100 ms the press is more than a second old and is no longer counted.
		Thread.sleep(1100);
		assertEquals(0, CpsDisplay.getClicks());
	}

	@Test
	void settingsAlignResetAndTheColourEditorThenClosingSaves() throws Exception {
		// The FPS counter is moved off the CPS counter, so that only CPS's Edit button is pressed.
		Game.writeSettings(dir, "ExampleUserV7Interfaz/fpsdisplay.settings", "Position: ", "0", "100");
		// The press at 200,100 is dragged left to x 100, which gives the 0 saved as red below.
		String printed = Game.run(dir, "/menu", "tick", "click 60 5", "tick", "click 213 150", "frame",
				"click 213 125", "tick", "click 200 100", "drag 150 100", "release 100 100", "click 276 54", "release 276 54",
				"click 200 170", "tick", "frame",
				"click 213 75", "click 213 100", "key 1");

		assertTrue(printed.contains("screen MainSettingsGui\nscreen CpsSettingsGui\n"), printed);
		// Under the keystrokes of the WASD mode.
		assertTrue(printed.contains("frame\nbackground 427x240\nrect 1,40 57,53 #7F000000"), printed);
		assertTrue(printed.contains("screen CpsTextSettingsGui\n"), printed);
		// At the scale of 1.5 set on the editor's Scale slider.
		String frame = Game.lastFrame(printed);
		// Position 1,40 times 1.5 is 1.5,60, and the 56 by 13 box becomes 84 by 19.5, so it ends
		// at 85.5,79.5.
		assertTrue(frame.contains("rect 1.5,60 85.5,79.5 #7F000000\ntext 24,64.5 #FF00FFFF"), frame);
		// After the last frame, Enabled is pressed at 213,75 and Reset at 213,100, so the file
		// holds 0,0 and false.
		assertEquals(Arrays.asList("0", "0", "", "Text Color:", "0", "255", "255", "", "Enabled?", "false"),
				Game.readSettings(dir, "ExampleUserV7Interfaz/cpsdisplay.settings").subList(1, 11));
	}
}
