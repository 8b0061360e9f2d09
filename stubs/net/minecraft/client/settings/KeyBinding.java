// Stand-in for Minecraft 1.8.9's KeyBinding, not the game: a key that is held or not.
package net.minecraft.client.settings;

import java.util.HashMap;
import java.util.Map;

public class KeyBinding {
    private static final Map<Integer, KeyBinding> BY_CODE = new HashMap<Integer, KeyBinding>();

    private boolean pressed;

    public KeyBinding(String description, int keyCode, String category) {
        BY_CODE.put(keyCode, this);
    }

    public static void func_74510_a(int keyCode, boolean pressed) {
        KeyBinding binding = BY_CODE.get(keyCode);
        if (binding != null) {
            binding.pressed = pressed;
        }
    }

    public boolean func_151470_d() {
        return pressed;
    }
}
