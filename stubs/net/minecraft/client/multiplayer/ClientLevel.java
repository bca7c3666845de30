// Stand-in for the game's ClientLevel; dayTime counts ticks up over the days.
package net.minecraft.client.multiplayer;

public record ClientLevel(long dayTime) {

    public long m_46468_() { return dayTime; }
}
