// Stand-in for Forge's ForgeRegistries: the host registers items.
package net.minecraftforge.registries;

import java.util.HashMap;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ForgeRegistries {

    public static final Registry ITEMS = new Registry();

    public static class Registry extends HashMap<ResourceLocation, Item> {

        /** The registered item, or null. */
        public Item getValue(ResourceLocation id) { return get(id); }
    }
}
