// Stand-in for Minecraft 1.19.2 (stubs/, not the game): a trigger that advancement criteria
// listen to.
package net.minecraft.advancements;

import com.google.gson.JsonObject;

import net.minecraft.advancements.critereon.DeserializationContext;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.PlayerAdvancements;

public interface CriterionTrigger<T> {
    ResourceLocation m_7295_();

    void m_6467_(PlayerAdvancements playerAdvancements, Listener<T> listener);

    void m_6468_(PlayerAdvancements playerAdvancements, Listener<T> listener);

    void m_5656_(PlayerAdvancements playerAdvancements);

    T m_5868_(JsonObject json, DeserializationContext context);

    /** One criterion of one advancement, waiting for its trigger. */
    class Listener<T> {
        public final T instance;
        private final ResourceLocation advancement;
        private final String criterion;

        public Listener(T instance, ResourceLocation advancement, String criterion) {
            this.instance = instance;
            this.advancement = advancement;
            this.criterion = criterion;
        }

        /** Grants the criterion to the player whose progress this is. */
        public void m_13686_(PlayerAdvancements playerAdvancements) {
            playerAdvancements.award(advancement, criterion);
        }
    }
}
