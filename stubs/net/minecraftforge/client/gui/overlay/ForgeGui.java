// Stand-in for Forge's ForgeGui, the in-game GUI that Forge hands to overlays.
package net.minecraftforge.client.gui.overlay;

public class ForgeGui {
}
