// Stand-in for Minecraft 1.19.2 (stubs/, not the game): a player's 36 inventory slots.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemStackHandler;

public class Inventory {
    public final ItemStackHandler items = new ItemStackHandler(36);

    /**
     * Adds the stack to the stacks it merges with, then to empty slots; shrinks it by what was
     * taken and tells whether all of it was.
     */
    public boolean m_36054_(ItemStack stack) {
        ItemStack rest = stack;
        for (boolean toEmpty : new boolean[] {false, true}) {
            for (int i = 0; i < items.getSlots(); i++) {
                if (items.getStackInSlot(i).m_41619_() == toEmpty) {
                    rest = items.insertItem(i, rest, false);
                }
            }
        }
        stack.m_41764_(rest.getCount());
        return rest.m_41619_();
    }
}
