// Stand-in for Minecraft 1.19.2 (stubs/, not the game): a value that a CompoundTag can nest.
package net.minecraft.nbt;

public interface Tag {
}
