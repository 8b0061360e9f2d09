// Stand-in for Minecraft 1.8.9's ICommandSender, not the game: who typed a command.
package net.minecraft.command;

public interface ICommandSender {
}
