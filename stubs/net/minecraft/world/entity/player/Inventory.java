// Stand-in for the game's Inventory: the host adds stacks.
package net.minecraft.world.entity.player;

import java.util.ArrayList;

import net.minecraft.world.item.ItemStack;

public class Inventory extends ArrayList<ItemStack> {

    public int m_6643_() { return size(); }

    public ItemStack m_8020_(int slot) { return get(slot); }
}
