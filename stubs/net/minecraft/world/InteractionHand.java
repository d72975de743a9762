// Stand-in for Minecraft 1.19.2 (stubs/, not the game): which hand a player uses.
package net.minecraft.world;

public enum InteractionHand {
    MAIN_HAND, OFF_HAND
}
