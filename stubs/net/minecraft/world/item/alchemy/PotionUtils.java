// Stand-in for Minecraft 1.19.2 (stubs/, not the game): puts a potion on a stack.
package net.minecraft.world.item.alchemy;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public class PotionUtils {
    /** Tags the stack with the potion's id under "Potion" and returns it. */
    public static ItemStack m_43549_(ItemStack stack, Potion potion) {
        CompoundTag tag = new CompoundTag();
        tag.m_128359_("Potion", potion.id().toString());
        stack.m_41751_(tag);
        return stack;
    }
}
