// Stand-in for Minecraft 1.19.2 (stubs/, not the game): a block position, equal by value.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
}
