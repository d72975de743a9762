// Stand-in for Minecraft 1.19.2 (stubs/, not the game): how a block is drawn.
package net.minecraft.world.level.block;

public enum RenderShape {
    MODEL
}
