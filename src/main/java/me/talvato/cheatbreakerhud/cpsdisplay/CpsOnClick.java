package me.talvato.cheatbreakerhud.cpsdisplay;

import net.minecraftforge.client.event.MouseEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Feeds the CPS counter: each left-button press is one click.
 */
public class CpsOnClick {

	@SubscribeEvent
	public void onMouse(MouseEvent event) {
		// Button 0 is the left button, and buttonstate is true on the press, false on the release.
		if (event.button == 0 && event.buttonstate) {
			CpsDisplay.addClick();
		}
	}
}
