// Stand-in for Minecraft 1.19.2 (stubs/, not the game): a potion type, known by its id.
package net.minecraft.world.item.alchemy;

import net.minecraft.resources.ResourceLocation;

public record Potion(ResourceLocation id) {
}
