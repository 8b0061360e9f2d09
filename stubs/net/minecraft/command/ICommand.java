// Stand-in for Minecraft 1.8.9's ICommand, not the game: a chat command's name, usage, permission and action.
package net.minecraft.command;

public interface ICommand {
    String func_71517_b();

    String func_71518_a(ICommandSender sender);

    void func_71515_b(ICommandSender sender, String[] args) throws CommandException;

    boolean func_71519_b(ICommandSender sender);
}
