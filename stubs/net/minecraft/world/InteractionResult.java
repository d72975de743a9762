// Stand-in for Minecraft 1.19.2 (stubs/, not the game): the outcome of a use.
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS, PASS
}
