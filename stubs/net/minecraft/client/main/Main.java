// Stand-in for the game's launcher and Forge's mod loader, not the game: it starts a stand-in game, loads the
// mod into it, and plays the player's part from the lines of standard input.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.Arrays;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiChat;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraftforge.client.ClientCommandHandler;
import net.minecraftforge.client.event.MouseEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.IModGuiFactory;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.EventBus;
import net.minecraftforge.fml.common.gameevent.TickEvent;

/**
 * Usage: --gameDir DIR --mod CLASS, then one input a line:
 * <pre>
 * /name args              typed in chat
 * tick                    one client tick
 * frame                   the overlay and the open screen drawn, one printed line for each thing drawn
 * click|drag|release X Y  the left mouse button at X,Y of the 427x240 screen
 * key CODE                a key typed into the open screen (1 is Escape)
 * down|up NAME            W, A, S, D, JUMP or RMB held or let go
 * player X Y Z YAW        the player's position and facing
 * effect ID TICKS AMP     a potion effect on the player
 * armor SLOT ITEM DAMAGE  a worn piece, 0 boots to 3 helmet (ITEM 0 takes it off)
 * debug TEXT              the game's debug line, such as "87 fps (2 chunk updates)"
 * gamemode NAME           survival, creative, adventure or spectator
 * </pre>
 */
public class Main {
    private static final String[] KEY_NAMES = {"W", "A", "S", "D", "JUMP", "RMB"};
    private static final int[] KEY_CODES = {17, 30, 31, 32, 57, -99};

    public static void main(String[] args) throws Exception {
        File gameDir = new File(".");
        String modClassName = null;
        for (int i = 0; i + 1 < args.length; i += 2) {
            if (args[i].equals("--gameDir")) {
                gameDir = new File(args[i + 1]);
            } else if (args[i].equals("--mod")) {
                modClassName = args[i + 1];
            }
        }
        if (modClassName == null) {
            throw new IllegalArgumentException("usage: --gameDir DIR --mod CLASS");
        }

        // A new game: its own instance, event bus and client commands.
        Minecraft mc = new Minecraft(gameDir);
        MinecraftForge.EVENT_BUS = new EventBus();
        ClientCommandHandler.instance = new ClientCommandHandler();

        Class<?> modClass = new ModClassLoader(modClassName.substring(0, modClassName.lastIndexOf('.') + 1)).loadClass(modClassName);
        Mod info = modClass.getAnnotation(Mod.class);
        Object mod = modClass.newInstance();
        if (!info.guiFactory().isEmpty()) {
            IModGuiFactory factory = (IModGuiFactory) Class.forName(info.guiFactory(), true, modClass.getClassLoader()).newInstance();
            factory.initialize(mc);
            System.out.println("mod list: " + info.name() + " " + info.version() + ", Config button "
                    + (factory.mainConfigGuiClass() == null ? "disabled" : "enabled"));
        }
        for (Method method : modClass.getMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class)
                    && method.getParameterTypes()[0] == FMLInitializationEvent.class) {
                method.invoke(mod, new FMLInitializationEvent());
            }
        }

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        int mouseX = 0;
        int mouseY = 0;
        boolean experienceBar = true;
        String line;
        while ((line = in.readLine()) != null) {
            String[] w = line.trim().split(" +");
            if (line.startsWith("/")) {
                mc.func_147108_a(new GuiChat());
                if (!ClientCommandHandler.instance.executeCommand(mc.field_71439_g, line)) {
                    System.out.println("chat: " + line + " (no server here)");
                }
                mc.func_147108_a(null);
            } else if (w[0].equals("tick")) {
                MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
                MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
                if (mc.field_71462_r != null) {
                    mc.field_71462_r.func_73876_c();
                }
            } else if (w[0].equals("frame")) {
                System.out.println("frame");
                for (RenderGameOverlayEvent.ElementType type : RenderGameOverlayEvent.ElementType.values()) {
                    if (type != RenderGameOverlayEvent.ElementType.EXPERIENCE || experienceBar) {
                        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(type));
                        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(type));
                    }
                }
                if (mc.field_71462_r != null) {
                    mc.field_71462_r.func_73863_a(mouseX, mouseY, 0);
                }
            } else if (w[0].matches("click|drag|release")) {
                mouseX = Integer.parseInt(w[1]);
                mouseY = Integer.parseInt(w[2]);
                if (!w[0].equals("drag")) {
                    MinecraftForge.EVENT_BUS.post(new MouseEvent(0, w[0].equals("click")));
                }
                if (mc.field_71462_r != null) {
                    mc.field_71462_r.mouseInput(w[0], mouseX, mouseY);
                } else if (!w[0].equals("drag")) {
                    KeyBinding.func_74510_a(-100, w[0].equals("click"));
                }
            } else if (w[0].equals("key")) {
                if (mc.field_71462_r != null) {
                    mc.field_71462_r.keyInput(Integer.parseInt(w[1]));
                }
            } else if (w[0].equals("down") || w[0].equals("up")) {
                int key = Arrays.asList(KEY_NAMES).indexOf(w[1].toUpperCase());
                if (key < 0) {
                    System.out.println("no key " + w[1]);
                } else {
                    KeyBinding.func_74510_a(KEY_CODES[key], w[0].equals("down"));
                }
            } else if (w[0].equals("player")) {
                mc.field_71439_g.field_70165_t = Double.parseDouble(w[1]);
                mc.field_71439_g.field_70163_u = Double.parseDouble(w[2]);
                mc.field_71439_g.field_70161_v = Double.parseDouble(w[3]);
                mc.field_71439_g.rotationYawHead = Float.parseFloat(w[4]);
            } else if (w[0].equals("effect")) {
                int id = Integer.parseInt(w[1]);
                mc.field_71439_g.effects.put(id, new PotionEffect(id, Integer.parseInt(w[2]), Integer.parseInt(w[3])));
            } else if (w[0].equals("armor")) {
                Item item = Item.func_150899_d(Integer.parseInt(w[2]));
                mc.field_71439_g.field_71071_by.field_70460_b[Integer.parseInt(w[1])] =
                        item == null ? null : new ItemStack(item, 1, Integer.parseInt(w[3]));
            } else if (w[0].equals("gamemode")) {
                // The game draws the experience bar, and posts its events, in survival and adventure alone.
                experienceBar = w[1].matches("survival|adventure");
            } else if (w[0].equals("debug")) {
                mc.field_71426_K = line.trim().substring(5).trim();
            } else if (!w[0].isEmpty()) {
                System.out.println("unknown input: " + line);
            }
        }
    }

    /**
     * Loads the mod's own package afresh for each start, as the game loads its mods, so nothing the mod
     * keeps in static fields is carried from an earlier start in the same process.
     */
    private static final class ModClassLoader extends ClassLoader {
        private final String modPackage;

        ModClassLoader(String modPackage) {
            super(Main.class.getClassLoader());
            this.modPackage = modPackage;
        }

        @Override
        protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
            if (!name.startsWith(modPackage)) {
                return super.loadClass(name, resolve);
            }
            synchronized (getClassLoadingLock(name)) {
                Class<?> loaded = findLoadedClass(name);
                if (loaded != null) {
                    return loaded;
                }
                InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class");
                if (in == null) {
                    throw new ClassNotFoundException(name);
                }
                try {
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        bytes.write(buffer, 0, n);
                    }
                    in.close();
                    return defineClass(name, bytes.toByteArray(), 0, bytes.size());
                } catch (IOException e) {
                    throw new ClassNotFoundException(name, e);
                }
            }
        }
    }
}
