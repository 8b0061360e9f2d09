package me.talvato.cheatbreakerhud.utils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;

/**
 * A slider between min and max. A press on it, a drag while it is held and its release set the
 * value from the mouse's x across its width; the label shows the text and the value.
 */
public class GuiSlideControl extends GuiButton {

	private final String label;
	private final float min;
	private final float max;
	private final boolean useIntegers;
	private float value;
	private boolean dragging;

	public GuiSlideControl(int id, int x, int y, int width, int height, String label, float min, float max, float value, boolean useIntegers) {
		super(id, x, y, width, height, label);
		this.label = label;
		this.min = min;
		this.max = max;
		this.useIntegers = useIntegers;
		setValue(value);
	}

	@Override
	public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY) {
		if (!super.func_146116_c(mc, mouseX, mouseY)) {
			return false;
		}
		dragging = true;
		setValueFromMouse(mouseX);
		return true;
	}

	/**
	 * The game calls this whenever the button is drawn, so a held slider follows the mouse.
	 */
	@Override
	protected void func_146119_b(Minecraft mc, int mouseX, int mouseY) {
		if (dragging) {
			setValueFromMouse(mouseX);
		}
	}

	@Override
	public void func_146118_a(int mouseX, int mouseY) {
		if (dragging) {
			setValueFromMouse(mouseX);
		}
		dragging = false;
	}

	public int GetValueAsInt() {
		return Math.round(value);
	}

	public float GetValueAsFloat() {
		return value;
	}

	private void setValueFromMouse(int mouseX) {
		// The knob is 8 wide, so its centre runs from 4 px inside the left edge to 4 px inside the right.
		float fraction = Math.max(0f, Math.min(1f, (mouseX - (field_146128_h + 4)) / (float) (field_146120_f - 8)));
		setValue(min + (max - min) * fraction);
	}

	private void setValue(float value) {
		this.value = useIntegers ? Math.round(value) : value;
		field_146126_j = label + (useIntegers ? String.valueOf((int) this.value) : String.valueOf(this.value));
	}
}
