// Stand-in for Forge 1.8.9's MinecraftForge, not Forge: the event bus.
package net.minecraftforge.common;

import net.minecraftforge.fml.common.eventhandler.EventBus;

public class MinecraftForge {
    /** A new game start gets a new bus. */
    public static EventBus EVENT_BUS = new EventBus();
}
