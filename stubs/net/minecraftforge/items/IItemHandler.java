// Stand-in for Forge 43 (stubs/, not Forge): slots of item stacks.
package net.minecraftforge.items;

import net.minecraft.world.item.ItemStack;

public interface IItemHandler {
    int getSlots();

    ItemStack getStackInSlot(int slot);

    /** Puts what fits of stack into slot, unless simulating, and returns what did not fit. */
    ItemStack insertItem(int slot, ItemStack stack, boolean simulate);
}
