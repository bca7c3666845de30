// Stand-in for the game's GuiGraphics: records each call as a line, placed through the pose stack.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.world.item.ItemStack;

public class GuiGraphics {

    private final PoseStack pose = new PoseStack();
    private final List<String> lines = new ArrayList<>();

    public PoseStack m_280168_() { return pose; }

    public void m_280509_(int x0, int y0, int x1, int y1, int colour) {
        lines.add(String.format("fill %s %s #%08X", at(x0, y0), at(x1, y1), colour));
    }

    public void m_280480_(ItemStack stack, int x, int y) {
        lines.add("item " + stack.m_41720_() + " at " + at(x, y) + " scale " + num(pose.scale()));
    }

    /**
     * The shadow flag is ignored here, whereas the game's GuiGraphics draws a drop shadow when it
     * is true.
     */
    public int m_280056_(Font font, String text, int x, int y, int colour, boolean shadow) {
        lines.add(String.format("text \"%s\" at %s scale %s #%08X", text, at(x, y), num(pose.scale()), colour));
        return x + font.m_92895_(text);
    }

    public List<String> lines() { return lines; }

    private String at(int x, int y) { return num(pose.x(x)) + "," + num(pose.y(y)); }

    private static String num(float value) { return String.format(Locale.ROOT, "%.1f", value); }
}
