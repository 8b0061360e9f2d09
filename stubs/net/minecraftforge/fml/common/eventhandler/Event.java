// Stand-in for Forge 1.8.9's Event, not Forge.
package net.minecraftforge.fml.common.eventhandler;

public class Event {
    public boolean isCancelable() {
        return false;
    }
}
