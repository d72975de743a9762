// Stand-in for Minecraft 1.19.2 (stubs/, not the game): the conditions of one criterion.
package net.minecraft.advancements.critereon;

import net.minecraft.resources.ResourceLocation;

public abstract class AbstractCriterionTriggerInstance {
    /** The stand-in checks no conditions, so nothing of them is kept. */
    public AbstractCriterionTriggerInstance(ResourceLocation criterion, EntityPredicate.Composite player) {
    }
}
