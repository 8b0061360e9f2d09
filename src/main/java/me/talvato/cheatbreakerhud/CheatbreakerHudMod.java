/*
 * Main mod class that builds the shared HUD objects, registers the command and the render and
 * settings listeners at initialization, and then loads stored settings. Settings screens are never
 * opened directly: each open* method only sets a static flag, and onClientTick later turns a
 * raised flag into the current screen and clears it. The theme kept here is read by the module
 * classes to choose between fixed and cycling chroma colors. Every field is static, so all
 * instances share one state, even when it is written through this.
 */
package me.talvato.cheatbreakerhud;

import me.talvato.cheatbreakerhud.armordisplay.ArmorDisplay;
import me.talvato.cheatbreakerhud.armordisplay.render.ArmorDisplayGui;
import me.talvato.cheatbreakerhud.armordisplay.render.ArmorDisplayRender;
import me.talvato.cheatbreakerhud.armordisplay.render.ArmorDisplayTextGui;
import me.talvato.cheatbreakerhud.armordisplay.render.ArmorRenderer;
import me.talvato.cheatbreakerhud.coords.CoordsDisplay;
import me.talvato.cheatbreakerhud.coords.render.CoordsDisplayGui;
import me.talvato.cheatbreakerhud.coords.render.CoordsDisplayTextGui;
import me.talvato.cheatbreakerhud.coords.render.CoordsRenderer;
import me.talvato.cheatbreakerhud.cpsdisplay.CpsDisplay;
import me.talvato.cheatbreakerhud.cpsdisplay.CpsOnClick;
import me.talvato.cheatbreakerhud.cpsdisplay.render.CpsRender;
import me.talvato.cheatbreakerhud.cpsdisplay.render.CpsSettingsGui;
import me.talvato.cheatbreakerhud.cpsdisplay.render.CpsTextSettingsGui;
import me.talvato.cheatbreakerhud.fpsdisplay.FpsDisplay;
import me.talvato.cheatbreakerhud.fpsdisplay.render.FpsRender;
import me.talvato.cheatbreakerhud.fpsdisplay.render.FpsSettingsGui;
import me.talvato.cheatbreakerhud.fpsdisplay.render.FpsTextSettingsGui;
import me.talvato.cheatbreakerhud.keystrokes.KeystrokesDisplay;
import me.talvato.cheatbreakerhud.keystrokes.render.KeystrokesRender;
import me.talvato.cheatbreakerhud.keystrokes.render.KeystrokesSettingsGui;
import me.talvato.cheatbreakerhud.keystrokes.render.KeystrokesTextSettingsGui;
import me.talvato.cheatbreakerhud.settings.MainSettingsGui;
import me.talvato.cheatbreakerhud.settings.ModulesGui;
import me.talvato.cheatbreakerhud.settings.StoredSettings;
import me.talvato.cheatbreakerhud.statuseffect.StatusEffectDisplay;
import me.talvato.cheatbreakerhud.statuseffect.render.StatusEffectRender;
import me.talvato.cheatbreakerhud.statuseffect.render.StatusEffectSettingsGui;
import me.talvato.cheatbreakerhud.statuseffect.render.StatusEffectTextSettingsGui;
import me.talvato.cheatbreakerhud.statuseffect.render.StatusRenderer;
import me.talvato.cheatbreakerhud.utils.Theme;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.ClientCommandHandler;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

@Mod(name = "Sample's CheatbreakerHud", modid = "Sample's CheatbreakerHud", version = "1.0", acceptedMinecraftVersions = "[1.8.9]", guiFactory = "me.talvato.cheatbreakerhud.utils.GuiFactoryHandler")
public class CheatbreakerHudMod {
    /**
     * Pending-open flags, one per settings screen. An open* method sets a flag and onClientTick
     * clears it once the screen is shown. Being static, a flag raised through any instance is seen
     * by every instance.
     */
    private static boolean MainGuiOpen, FpsGuiOpen, FpsTextGuiOpen, CpsGuiOpen, CpsTextOpen, KeystrokesOpen, KeystrokesTextOpen, PotionRenderOpen, PotionTextRenderOpen, ArmorOpen, ArmorTextOpen, CoordsOpen, CoordsTextOpen, ModulesGuiOpen;
    private static StoredSettings settings;
    private static CpsDisplay cps;
    private static Minecraft mc;
    private static StatusRenderer potionEffectRenderer;
    private static MainSettingsGui mainGui;
    private static CpsRender cpsRender;
    private static FpsRender fpsRender;
    private static KeystrokesRender keyRenderer;
    private static ArmorRenderer armorRenderer;
    private static CoordsRenderer coordsRenderer;

    private static Theme theme;

    /**
     * Runs before init. Each assignment through this writes a static field, so constructing
     * another instance replaces what all instances see.
     */
    public CheatbreakerHudMod() {
        this.theme = Theme.DARK;
        // StoredSettings receives its own CpsDisplay. The cps field below is a separate CpsDisplay
        // instance, and getCpsSection returns that one rather than the one held by the settings.
        this.settings = new StoredSettings(new StatusEffectDisplay(this), new CpsDisplay(this), new FpsDisplay(this), new KeystrokesDisplay(this), new ArmorDisplay(this), new CoordsDisplay(this));
        this.cps = new CpsDisplay(this);
        this.cpsRender = new CpsRender(this);
        this.mc = Minecraft.func_71410_x();
        this.potionEffectRenderer = new StatusRenderer(this);
        this.mainGui = new MainSettingsGui(this);
        this.fpsRender = new FpsRender(this);
        this.keyRenderer = new KeystrokesRender(this);
        this.armorRenderer = new ArmorRenderer(this);
        this.coordsRenderer = new CoordsRenderer(this);
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        // Register commands
        ClientCommandHandler.instance.func_71560_a(new CheatbreakerHudCommand(this));

        // Register render listeners
        FMLCommonHandler.instance().bus().register(new CpsOnClick());
        // Registers newly built CpsRender, FpsRender, KeystrokesRender, StatusRenderer,
        // ArmorRenderer and CoordsRenderer instances. These are not the objects kept in the fields
        // above, so the getters return different instances from the ones receiving events.
        FMLCommonHandler.instance().bus().register(new CpsRender(this));
        FMLCommonHandler.instance().bus().register(new CpsTextSettingsGui(this));
        FMLCommonHandler.instance().bus().register(new FpsRender(this));
        FMLCommonHandler.instance().bus().register(new FpsTextSettingsGui(this));
        MinecraftForge.EVENT_BUS.register(new KeystrokesRender(this));
        MinecraftForge.EVENT_BUS.register(new StatusEffectRender(this, new StatusRenderer(this)));
        MinecraftForge.EVENT_BUS.register(new ArmorDisplayRender(this, new ArmorRenderer(this)));
        MinecraftForge.EVENT_BUS.register(new CoordsRenderer(this));

        // Register event listeners
        FMLCommonHandler.instance().bus().register(this);

        // Load settings
        getSettings().loadSettings();
    }

    /**
     * Forge sends ClientTickEvent at both the start and the end phase of each tick. There is no
     * phase check here, so this runs twice per tick.
     */
    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        // The first nine flags each return once their screen is shown, so at most one of those
        // opens per call. For example, if MainGuiOpen and CpsGuiOpen are both set, the main screen
        // opens now and the CPS screen opens on the next call.
        if (MainGuiOpen) {
            // The same mainGui instance is reused on every open, so its drag state is reset here
            // before it is shown. All the other screens are built fresh each time.
            mainGui.canDrag = false;
            mc.func_147108_a(mainGui);
            MainGuiOpen = false;
            return;
        }
        if (CpsGuiOpen) {
            mc.func_147108_a(new CpsSettingsGui(this));
            CpsGuiOpen = false;
            return;
        }
        if (CpsTextOpen) {
            mc.func_147108_a(new CpsTextSettingsGui(this));
            CpsTextOpen = false;
            return;
        }
        if (FpsGuiOpen) {
            mc.func_147108_a(new FpsSettingsGui(this));
            FpsGuiOpen = false;
            return;
        }
        if (FpsTextGuiOpen) {
            mc.func_147108_a(new FpsTextSettingsGui(this));
            FpsTextGuiOpen = false;
            return;
        }
        if (KeystrokesOpen) {
            mc.func_147108_a(new KeystrokesSettingsGui(this));
            KeystrokesOpen = false;
            return;
        }
        if (KeystrokesTextOpen) {
            mc.func_147108_a(new KeystrokesTextSettingsGui(this));
            KeystrokesTextOpen = false;
            return;
        }
        if (PotionRenderOpen) {
            mc.func_147108_a(new StatusEffectSettingsGui(this));
            PotionRenderOpen = false;
            return;
        }
        if (PotionTextRenderOpen) {
            mc.func_147108_a(new StatusEffectTextSettingsGui(this));
            PotionTextRenderOpen = false;
            return;
        }
        // From here on the checks do not return. If ArmorOpen and CoordsOpen are both set,
        // ArmorDisplayGui is set and then replaced by CoordsDisplayGui in the same call, and only
        // the last screen shown remains.
        if (ArmorOpen) {
            mc.func_147108_a(new ArmorDisplayGui(this));
            ArmorOpen = false;
        }
        if (ArmorTextOpen) {
            mc.func_147108_a(new ArmorDisplayTextGui(this));
            ArmorTextOpen = false;
        }
        if (CoordsOpen) {
            mc.func_147108_a(new CoordsDisplayGui(this));
            CoordsOpen = false;
        }
        if (CoordsTextOpen) {
            mc.func_147108_a(new CoordsDisplayTextGui(this));
            CoordsTextOpen = false;
        }
        if (ModulesGuiOpen) {
            mc.func_147108_a(new ModulesGui(this));
            ModulesGuiOpen = false;
        }
    }

    /**
     * Chooses a background color from the current theme. DARK and CHROMA both give the same value,
     * and any other Theme constant leaves it at 0.
     */
    public int getThemeColor() {
        int backgroundcolor = 0;
        // Switching on a null theme, which setTheme allows, throws NullPointerException.
        switch (getTheme()) {
            case DARK:
                backgroundcolor = 2130706432;
                break;
            case CHROMA:
                backgroundcolor = 2130706432;
                break;
        }
        return backgroundcolor;
    }

    public Theme getTheme() {
        return this.theme;
    }

    public void setTheme(Theme theme) {
        this.theme = theme;
    }

    public StatusRenderer getPotionEffectRenderer() { return this.potionEffectRenderer; }

    public MainSettingsGui getMainGui() { return this.mainGui; }

    public CoordsRenderer getCoordsRenderer() {
        return this.coordsRenderer;
    }

    public ArmorRenderer getArmorRenderer() {
        return this.armorRenderer;
    }

    public KeystrokesRender getKeyRenderer() {
        return this.keyRenderer;
    }

    public CpsRender getCpsRender() {
        return this.cpsRender;
    }

    public FpsRender getFpsRender() {
        return this.fpsRender;
    }

    public CpsDisplay getCpsSection() {
        return this.cps;
    }

    public StoredSettings getSettings() {
        return this.settings;
    }

    /**
     * This and the other open* methods only set a flag. The screen appears on the next client tick
     * event, and setting a flag twice before then still opens the screen once.
     */
    public void openModulesGui() {
        this.ModulesGuiOpen = true;
    }

    public void openCoordsGui() {
        this.CoordsOpen = true;
    }

    public void openCoordsTextGui() {
        this.CoordsTextOpen = true;
    }

    public void openArmorGui() {
        this.ArmorOpen = true;
    }

    public void openArmorTextGui() {
        this.ArmorTextOpen = true;
    }

    public void openPotionGui() {
        this.PotionRenderOpen = true;
    }

    public void openPotionTextGui() {
        this.PotionTextRenderOpen = true;
    }

    public void openKeystrokesGui() {
        this.KeystrokesOpen = true;
    }

    public void openKeystrokesTextGui() {
        this.KeystrokesTextOpen = true;
    }

    public void openFpsGui() {
        this.FpsGuiOpen = true;
    }

    public void openFpsTextGui() {
        this.FpsTextGuiOpen = true;
    }

    public void openCpsTextGui() {
        this.CpsTextOpen = true;
    }

    public void openCpsGui() {
        this.CpsGuiOpen = true;
    }

    public void openMainGui() {
        this.MainGuiOpen = true;
    }
}
