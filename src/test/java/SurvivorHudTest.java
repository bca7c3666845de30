/*
 * Drives the mod through the example host: loads it once, builds a world from an argument string,
 * renders one frame and compares the recorded draw calls with expected lines. Each render call
 * replaces the player, level and hide flag on the shared Minecraft singleton before the frame, so
 * world must run before frame. The overlays registered at load and the item registry persist
 * across tests.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalrera.survivorhud.SurvivorHud;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.fml.common.Mod;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Loads the mod once, as the example does, and renders frames through what it registered. */
class SurvivorHudTest {

    /**
     * Shared by all tests: the overlays registered when the mod loaded, in registration order.
     */
    private static RegisterGuiOverlaysEvent event;

    @BeforeAll
    static void load() { event = ExampleClient.load(); }

    /** Takes the example's arguments: ITEMS X Y Z YAW DAYTIME [hidden]. */
    private static List<String> render(String args) {
        ExampleClient.world(args.split(" "));
        return ExampleClient.frame(event);
    }

    @Test
    void loadingRegistersInfoHudUnderTheModsId() throws Exception {
        // Exactly one overlay is registered, keyed by its id.
        assertEquals(List.of("info_hud"), List.copyOf(event.overlays().keySet()));
        String toml = new String(getClass().getResourceAsStream("/META-INF/mods.toml").readAllBytes());
        // The @Mod value must match the modId that the bundled mods.toml declares.
        assertTrue(toml.contains("modId=\"" + SurvivorHud.class.getAnnotation(Mod.class).value() + "\""));
    }

    @Test
    void compassShowsCoordinatesRow() {
        // Yaw -90 reads as E. Fill widths follow the text length, because the stub Font counts 6
        // pixels a character.
        assertEquals(List.of("item minecraft:compass at 4.0,4.0 scale 0.7",
                             "fill 16.0,3.0 85.0,15.0 #403A3A3A",
                             "fill 17.0,4.0 84.0,14.0 #401A1A1A",
                             "text \"E  12  70  -340\" at 18.9,5.6 scale 0.7 #FFCCCCCC"),
                     render("compass 12 70 -340 -90 0"));
    }

    @Test
    void clockShowsDayAndTimeRowBelowCoordinates() {
        // subList(4, 8) takes the second group of four lines, the clock row, 12 pixels below the
        // coordinates row. 30000 ticks gives day 30000 / 24000 = 1, and the remaining 6000 ticks
        // show as 12:00.
        assertEquals(List.of("item minecraft:clock at 4.0,16.0 scale 0.7",
                             "fill 16.0,15.0 72.0,27.0 #403A3A3A",
                             "fill 17.0,16.0 71.0,26.0 #401A1A1A",
                             "text \"Day 1  12:00\" at 18.9,17.5 scale 0.7 #FFD4A017"),
                     render("compass,clock 12 70 -340 -90 30000").subList(4, 8));
    }

    @Test
    void nothingDrawnWithHiddenGuiOutsideAWorldOrWithNeitherItem() {
        assertEquals(List.of(), render("stick 0 0 0 0 0"));
        assertEquals(List.of(), render("compass,clock 0 0 0 0 0 hidden"));
        Minecraft mc = Minecraft.m_91087_();
        render("compass,clock 0 0 0 0 0");
        // A null level stands for being outside a world, so the frame must then draw nothing.
        mc.f_91073_ = null;
        assertEquals(List.of(), ExampleClient.frame(event));
        render("compass,clock 0 0 0 0 0");
        mc.f_91074_ = null;
        assertEquals(List.of(), ExampleClient.frame(event));
    }

    @Test
    void cardinalDirectionAcrossTheCircle() {
        // Pairs match by index: 450 wraps to 90 (W), and the exact boundaries 22.5 and 337.5 are
        // expected in SW and S.
        String[] yaws = {"0", "22.5", "90", "135", "180", "225", "-90", "315", "337.5", "450"};
        String[] dirs = {"S", "SW", "W", "NW", "N", "NE", "E", "SE", "S", "W"};
        for (int i = 0; i < yaws.length; i++)
            assertTrue(render("compass 0 0 0 " + yaws[i] + " 0").get(3).startsWith("text \"" + dirs[i] + " "));
    }

    @Test
    void timeRowTakesFirstRowWrapsMinutesAndTurnsNightAt13000() {
        List<String> lines = render("clock 0 0 0 0 12999");
        // With no compass, the clock takes the first row at y 4.0.
        assertEquals("item minecraft:clock at 4.0,4.0 scale 0.7", lines.get(0));
        // 12999 ticks is 18:59 on day 0 and still uses the day colour.
        assertEquals("text \"Day 0  18:59\" at 18.9,5.6 scale 0.7 #FFD4A017", lines.get(3));
        assertEquals("text \"Day 0  19:00\" at 18.9,5.6 scale 0.7 #FF6688CC", render("clock 0 0 0 0 13000").get(3));
        // 18000 ticks would be 24:00 and wraps to 00:00, still in the night colour.
        assertEquals("text \"Day 0  00:00\" at 18.9,5.6 scale 0.7 #FF6688CC", render("clock 0 0 0 0 18000").get(3));
    }

    @Test
    void compassIconWinsOverRecoveryCompass() {
        // When both compasses are carried, the plain compass icon is drawn.
        assertEquals("item minecraft:compass at 4.0,4.0 scale 0.7", render("recovery_compass,compass 0 0 0 0 0").get(0));
        assertEquals("item minecraft:recovery_compass at 4.0,4.0 scale 0.7", render("recovery_compass 0 0 0 0 0").get(0));
    }
}
