// Stand-in for Minecraft 1.19.2 (stubs/, not the game): where a click hit a block.
package net.minecraft.world.phys;

public class BlockHitResult {
}
