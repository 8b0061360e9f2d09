// Stand-in for Minecraft 1.8.9's CommandException, not the game: a command that failed, with its message.
package net.minecraft.command;

public class CommandException extends Exception {
    public CommandException(String message) {
        super(message);
    }
}
