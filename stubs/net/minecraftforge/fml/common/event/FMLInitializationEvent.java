// Stand-in for Forge 1.8.9's FMLInitializationEvent, not Forge: the loader's init stage.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {
}
