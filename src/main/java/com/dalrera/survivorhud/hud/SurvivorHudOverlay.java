/*
 * Draws a small HUD in the top-left corner of the screen. It shows facing and block coordinates
 * only while the player's inventory holds a compass or recovery compass, and a day count with
 * clock time only while it holds a clock. Forge calls render on the single shared instance, which
 * register places above all other overlays. render checks the inventory through hasItem, then lays
 * out up to two rows. Each row is an item icon followed by a translucent pill of scaled text,
 * drawn by drawItemIcon, drawPill and drawScaledText. Each helper that scales pushes the pose
 * stack and pops it again, so its scale does not leak into later drawing.
 */
package com.dalrera.survivorhud.hud;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;
import net.minecraftforge.registries.ForgeRegistries;

public class SurvivorHudOverlay implements IGuiOverlay {

    // ── Layout ────────────────────────────────────────────────────────────────
    private static final int    ORIGIN_X   = 4;
    private static final int    ORIGIN_Y   = 4;
    private static final int    ROW_H      = 10;
    private static final int    PADDING    = 2;
    private static final int    SPACING    = 2;
    private static final float  ICON_SCALE = 0.7f;
    /**
     * round(16 × 0.7) = round(11.2) = 11, so each pill starts at ORIGIN_X + 11 + SPACING = 17.
     */
    private static final int    ICON_SIZE  = Math.round(16 * ICON_SCALE);

    // ── Text ──────────────────────────────────────────────────────────────────
    private static final float TEXT_SCALE = 0.7f;

    // ── Colours ───────────────────────────────────────────────────────────────
    private static final int COL_BG      = 0x401A1A1A;
    private static final int COL_BORDER  = 0x403A3A3A;
    private static final int COL_COORDS  = 0xFFCCCCCC;
    private static final int COL_TIME_D  = 0xFFD4A017; // warm yellow — day
    private static final int COL_TIME_N  = 0xFF6688CC; // cool blue   — night

    // ── Minecraft day length ───────────────────────────────────────────────────
    private static final long DAY_TICKS = 24000L;

    /**
     * The overlay holds only constants, so one shared instance serves every render call.
     */
    private static final SurvivorHudOverlay INSTANCE = new SurvivorHudOverlay();

    public static void register(RegisterGuiOverlaysEvent event) {
        event.registerAboveAll("info_hud", INSTANCE);
    }

    @Override
    public void render(ForgeGui gui, GuiGraphics gfx, float partialTick, int screenW, int screenH) {
        Minecraft mc = Minecraft.m_91087_();

        // f_91074_ must be non-null past this point, because hasItem and the position read both
        // dereference it.
        if (mc.f_91074_ == null || mc.f_91066_.f_92062_) return;
        if (mc.f_91073_ == null) return;

        boolean hasCompass         = hasItem(mc, "minecraft:compass");
        boolean hasRecoveryCompass = hasItem(mc, "minecraft:recovery_compass");
        boolean hasClock           = hasItem(mc, "minecraft:clock");

        boolean showCoords = hasCompass || hasRecoveryCompass;

        // Without a compass, recovery compass or clock, nothing is drawn at all.
        if (!showCoords && !hasClock) return;

        Font font  = mc.f_91062_;
        BlockPos pos = mc.f_91074_.m_20183_();

        int x = ORIGIN_X;
        int y = ORIGIN_Y;

        // ── Coordinates row ───────────────────────────────────────────────────
        if (showCoords) {
            String dir    = getCardinal(mc.f_91074_.m_146908_());
            String coords = dir + "  " + pos.m_123341_() + "  " + pos.m_123342_() + "  " + pos.m_123343_();

            int pillX = x + ICON_SIZE + SPACING;
            // The width is measured at full size and then scaled to match the text, plus padding
            // on both sides; for example, a width of 100 gives 70 + 4 = 74.
            int pillW = (int)(font.m_92895_(coords) * TEXT_SCALE) + PADDING * 2;

            // When both compasses are held, the ordinary compass icon is the one shown.
            String iconItem = hasCompass ? "minecraft:compass" : "minecraft:recovery_compass";
            drawItemIcon(gfx, mc, iconItem, x, y);
            drawPill(gfx, pillX, y, pillW, ROW_H);
            drawScaledText(gfx, font, coords, pillX + PADDING, y + PADDING, COL_COORDS);

            // The time row moves down by ROW_H + SPACING = 12 only when the coordinates row was
            // drawn; otherwise it sits at ORIGIN_Y.
            y += ROW_H + SPACING;
        }

        // ── Time row ──────────────────────────────────────────────────────────
        if (hasClock) {
            long dayTime = mc.f_91073_.m_46468_() % DAY_TICKS;
            // With m_46468_() = 50000, dayTime is 2000 and totalDay is 2.
            long totalDay = mc.f_91073_.m_46468_() / DAY_TICKS;

            // 06:00 = dayTime 0
            long minutes = ((dayTime * 1440L / DAY_TICKS) + 360L) % 1440L;
            String timeStr = String.format("%02d:%02d", minutes / 60, minutes % 60);
            String timeLine = "Day " + totalDay + "  " + timeStr;

            int pillX = x + ICON_SIZE + SPACING;
            int pillW = (int)(font.m_92895_(timeLine) * TEXT_SCALE) + PADDING * 2;

            drawItemIcon(gfx, mc, "minecraft:clock", x, y);
            drawPill(gfx, pillX, y, pillW, ROW_H);

            // Ticks 0–12999 use the day colour and 13000 onwards the night colour.
            boolean isDay = dayTime < 13000L;
            drawScaledText(gfx, font, timeLine, pillX + PADDING, y + PADDING,
                           isDay ? COL_TIME_D : COL_TIME_N);
        }
    }

    // ── Inventory check ───────────────────────────────────────────────────────

    private static boolean hasItem(Minecraft mc, String registryId) {
        // An id missing from the registry counts as not held, and every slot is compared by item
        // identity.
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(registryId));
        if (item == null) return false;
        Inventory inv = mc.f_91074_.m_150109_();
        for (int i = 0; i < inv.m_6643_(); i++)
            if (inv.m_8020_(i).m_41720_() == item) return true;
        return false;
    }

    // ── Pill background ───────────────────────────────────────────────────────

    private void drawPill(GuiGraphics gfx, int x, int y, int w, int h) {
        // The border rectangle is one pixel larger on each side and is drawn first, so the
        // background covers all of it except a one-pixel frame.
        gfx.m_280509_(x - 1, y - 1, x + w + 1, y + h + 1, COL_BORDER);
        gfx.m_280509_(x,     y,     x + w,     y + h,     COL_BG);
    }

    // ── Item icon via PoseStack ────────────────────────────────────────────────

    private void drawItemIcon(GuiGraphics gfx, Minecraft mc, String registryId, int x, int y) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(registryId));
        if (item == null) return;
        ItemStack stack = new ItemStack(item);

        PoseStack pose = gfx.m_280168_();
        // Draws the stack at the origin after translating to (x, y) and scaling to ICON_SCALE, so
        // the 16-pixel icon covers about 11 pixels. Popping afterwards restores the pose for the
        // pill and text.
        pose.m_85836_();
        pose.m_252880_(x, y, 0f);
        pose.m_85841_(ICON_SCALE, ICON_SCALE, 1f);
        gfx.m_280480_(stack, 0, 0);
        pose.m_85849_();
    }

    // ── Scaled text ───────────────────────────────────────────────────────────

    private void drawScaledText(GuiGraphics gfx, Font font, String text,
                                int x, int y, int colour) {
        PoseStack pose = gfx.m_280168_();
        pose.m_85836_();
        pose.m_85841_(TEXT_SCALE, TEXT_SCALE, 1f);
        // Coordinates are divided by the scale because the pose multiplies them back. For example,
        // x = 19 gives sx = 27, and 27 × 0.7 ≈ 19 on screen.
        int sx = (int)(x / TEXT_SCALE);
        int sy = (int)(y / TEXT_SCALE);
        gfx.m_280056_(font, text, sx, sy, colour, true);
        pose.m_85849_();
    }

    // ── Cardinal direction ────────────────────────────────────────────────────

    private static String getCardinal(float yRot) {
        // Normalises any angle into 0–360 before bucketing into 45-degree sectors; for example,
        // −90 becomes 270, which gives "E".
        float r = ((yRot % 360f) + 360f) % 360f;
        if      (r < 22.5f  || r >= 337.5f) return "S";
        else if (r <  67.5f)                return "SW";
        else if (r < 112.5f)                return "W";
        else if (r < 157.5f)                return "NW";
        else if (r < 202.5f)                return "N";
        else if (r < 247.5f)                return "NE";
        else if (r < 292.5f)                return "E";
        else                                return "SE";
    }
}
