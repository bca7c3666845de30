// Stand-in for the game's Options.
package net.minecraft.client;

public class Options {

    /** Hide GUI (F1). */
    public boolean f_92062_;
}
