// Stand-in for the game's PoseStack: a stack of 2D translate and scale; z is ignored.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {

    private final Deque<float[]> saved = new ArrayDeque<>();
    // Translate x and y, scale x and y.
    private float[] pose = {0f, 0f, 1f, 1f};

    public void m_85836_() { saved.push(pose.clone()); }

    public void m_85849_() { pose = saved.pop(); }

    public void m_252880_(float x, float y, float z) {
        pose[0] = x(x);
        pose[1] = y(y);
    }

    public void m_85841_(float x, float y, float z) {
        pose[2] *= x;
        pose[3] *= y;
    }

    public float x(float x) { return pose[0] + x * pose[2]; }

    public float y(float y) { return pose[1] + y * pose[3]; }

    public float scale() { return pose[2]; }
}
