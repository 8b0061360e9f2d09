// Stand-in for Forge 1.8.9's ClientCommandHandler, not Forge: the client's own chat commands by name.
package net.minecraftforge.client;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.command.CommandException;
import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;

public class ClientCommandHandler {
    /** A new game start gets a new handler. */
    public static ClientCommandHandler instance = new ClientCommandHandler();

    private final Map<String, ICommand> commands = new HashMap<String, ICommand>();

    public ICommand func_71560_a(ICommand command) {
        commands.put(command.func_71517_b(), command);
        return command;
    }

    /**
     * Runs a typed "/name args" for the sender. Gives false when no client command has that name, and the
     * line would go to the server.
     */
    public boolean executeCommand(ICommandSender sender, String line) {
        String[] words = line.substring(1).trim().split(" +");
        ICommand command = commands.get(words[0]);
        if (command == null) {
            return false;
        }
        if (!command.func_71519_b(sender)) {
            System.out.println("chat: You do not have permission to use this command.");
            return true;
        }
        String[] args = new String[words.length - 1];
        System.arraycopy(words, 1, args, 0, args.length);
        try {
            command.func_71515_b(sender, args);
        } catch (CommandException e) {
            System.out.println("chat: " + e.getMessage());
        }
        return true;
    }
}
