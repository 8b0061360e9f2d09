// Stand-in for Minecraft 1.8.9's chat screen, not the game: it is open while the launcher types a line.
package net.minecraft.client.gui;

public class GuiChat extends GuiScreen {
}
