// Plays the game's part: loads the mod as Forge does, builds the world from its arguments, renders
// one frame and prints what was drawn.

import com.dalrera.survivorhud.SurvivorHud;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

public class ExampleClient {

    /** Arguments: ITEMS X Y Z YAW DAYTIME [hidden], ITEMS a comma list of item ids. */
    public static void main(String[] args) {
        RegisterGuiOverlaysEvent event = load();
        world(args);
        List<String> lines = frame(event);
        if (lines.isEmpty()) System.out.println("nothing drawn");
        lines.forEach(System.out::println);
    }

    /** Constructs the @Mod class and posts the overlay registration on the mod bus. */
    static RegisterGuiOverlaysEvent load() {
        System.setProperty("log4j2.loggerContextFactory",
                           "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        new SurvivorHud();
        return FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterGuiOverlaysEvent());
    }

    static void world(String... args) {
        Minecraft mc = Minecraft.m_91087_();
        mc.f_91074_ = new LocalPlayer(
            new BlockPos(Integer.parseInt(args[1]), Integer.parseInt(args[2]), Integer.parseInt(args[3])),
            Float.parseFloat(args[4]), new Inventory());
        mc.f_91073_ = new ClientLevel(Long.parseLong(args[5]));
        mc.f_91066_.f_92062_ = args.length > 6 && args[6].equals("hidden");
        for (String id : args[0].split(",")) {
            ResourceLocation key = new ResourceLocation(id);
            Item item = new Item(key);
            ForgeRegistries.ITEMS.put(key, item);
            mc.f_91074_.m_150109_().add(new ItemStack(item));
        }
    }

    /** Renders each registered overlay, in order, on a 427x240 screen and returns what was drawn. */
    static List<String> frame(RegisterGuiOverlaysEvent event) {
        GuiGraphics gfx = new GuiGraphics();
        event.overlays().values().forEach(overlay -> overlay.render(new ForgeGui(), gfx, 0f, 427, 240));
        return gfx.lines();
    }
}
