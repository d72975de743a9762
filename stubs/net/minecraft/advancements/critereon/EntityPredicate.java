// Stand-in for Minecraft 1.19.2 (stubs/, not the game): conditions on an entity.
package net.minecraft.advancements.critereon;

public class EntityPredicate {
    /** Conditions on the player; f_36667_ matches any player. */
    public static class Composite {
        public static final Composite f_36667_ = new Composite();
    }
}
