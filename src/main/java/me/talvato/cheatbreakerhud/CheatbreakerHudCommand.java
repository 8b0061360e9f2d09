/*
 * Defines the client command "menu", which any sender may run; running it ignores its arguments
 * and asks the mod to show the main settings screen.
 */
package me.talvato.cheatbreakerhud;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;

public class CheatbreakerHudCommand extends CommandBase {

    private CheatbreakerHudMod mod;

    public CheatbreakerHudCommand(CheatbreakerHudMod mod) {
        this.mod = mod;
    }

    @Override
    public boolean func_71519_b(ICommandSender sender) {
        return true;
    }

    @Override
    public String func_71517_b() {
        return "menu";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/" + func_71517_b();
    }

    @Override
    public void func_71515_b(ICommandSender sender, String[] args) throws CommandException {
        // This only raises a flag in the mod; the screen is actually shown later, by the mod's
        // client tick handler.
        mod.openMainGui();
    }
}
