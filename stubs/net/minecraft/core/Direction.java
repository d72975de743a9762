// Stand-in for Minecraft 1.19.2 (stubs/, not the game): a side of a block.
package net.minecraft.core;

public enum Direction {
    DOWN, UP, NORTH, SOUTH, WEST, EAST
}
