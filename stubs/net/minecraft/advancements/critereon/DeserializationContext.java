// Stand-in for Minecraft 1.19.2 (stubs/, not the game): which advancement a criterion is read for.
package net.minecraft.advancements.critereon;

import net.minecraft.resources.ResourceLocation;

public record DeserializationContext(ResourceLocation advancement) {
}
