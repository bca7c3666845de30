/*
 * Mod entry point whose constructor adds the overlay's register method as a listener on the mod
 * event bus, so the HUD overlay gets registered.
 */
package com.dalrera.survivorhud;

import com.dalrera.survivorhud.hud.SurvivorHudOverlay;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("survivorhud")
public class SurvivorHud {

    public SurvivorHud() {
        FMLJavaModLoadingContext.get().getModEventBus()
            .addListener(SurvivorHudOverlay::register);
    }
}
