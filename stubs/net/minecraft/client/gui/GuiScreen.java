// Stand-in for Minecraft 1.8.9's GuiScreen, not the game: a screen of buttons that the launcher sends the
// mouse and keys into.
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {
    protected Minecraft field_146297_k;
    public int field_146294_l;
    public int field_146295_m;
    protected List<GuiButton> field_146292_n = new ArrayList<GuiButton>();
    protected FontRenderer field_146289_q;
    private GuiButton selectedButton;
    private long pressedAt;

    /**
     * The game also takes the item renderer from mc here; this stub keeps only the font.
     */
    public void func_146280_a(Minecraft mc, int width, int height) {
        this.field_146297_k = mc;
        this.field_146289_q = mc.field_71466_p;
        this.field_146294_l = width;
        this.field_146295_m = height;
        this.field_146292_n.clear();
        func_73866_w_();
    }

    public void func_73866_w_() {
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        for (int i = 0; i < field_146292_n.size(); i++) {
            field_146292_n.get(i).func_146112_a(field_146297_k, mouseX, mouseY);
        }
    }

    public void func_146276_q_() {
        System.out.println("background " + field_146294_l + "x" + field_146295_m);
    }

    public void func_73876_c() {
    }

    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        if (mouseButton == 0) {
            for (int i = 0; i < field_146292_n.size(); i++) {
                GuiButton button = field_146292_n.get(i);
                if (button.func_146116_c(field_146297_k, mouseX, mouseY)) {
                    // The game also plays the button's press sound here; this stub plays none.
                    selectedButton = button;
                    func_146284_a(button);
                }
            }
        }
    }

    protected void func_146286_b(int mouseX, int mouseY, int state) {
        if (selectedButton != null && state == 0) {
            selectedButton.func_146118_a(mouseX, mouseY);
            selectedButton = null;
        }
    }

    protected void func_146273_a(int mouseX, int mouseY, int clickedMouseButton, long timeSinceLastClick) {
    }

    protected void func_146284_a(GuiButton button) throws IOException {
    }

    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        if (keyCode == 1) {
            // After Escape clears the screen, the game also gives focus back to the world; this
            // stub only closes the screen.
            field_146297_k.func_147108_a(null);
        }
    }

    public void func_146281_b() {
    }

    public boolean func_73868_f() {
        return true;
    }

    /**
     * The launcher's way in for the left mouse button: "click", "drag" or "release" at x,y.
     */
    public void mouseInput(String action, int x, int y) throws IOException {
        if (action.equals("click")) {
            pressedAt = System.currentTimeMillis();
            func_73864_a(x, y, 0);
        } else if (action.equals("drag")) {
            func_146273_a(x, y, 0, System.currentTimeMillis() - pressedAt);
        } else {
            func_146286_b(x, y, 0);
        }
    }

    /**
     * The launcher's way in for a typed key.
     */
    public void keyInput(int keyCode) throws IOException {
        func_73869_a((char) 0, keyCode);
    }
}
