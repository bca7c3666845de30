// Stand-in for the game's LocalPlayer; yRot is the yaw in degrees.
package net.minecraft.client.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;

public record LocalPlayer(BlockPos pos, float yRot, Inventory inventory) {

    public BlockPos m_20183_() { return pos; }

    public float m_146908_() { return yRot; }

    public Inventory m_150109_() { return inventory; }
}
