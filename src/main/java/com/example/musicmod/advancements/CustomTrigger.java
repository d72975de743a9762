/*
 * Keeps, for each PlayerAdvancements object, the listeners registered for one trigger id, and
 * fires them for a ServerPlayer when trigger is called. m_6467_ adds a listener and m_6468_
 * removes one, both in the shared listeners map. m_6468_ drops a map entry once its list is empty,
 * and m_5656_ drops a whole entry. trigger looks up the entry by the player's m_8960_ result and
 * passes that same object to each listener's m_13686_. m_5868_ ignores its JSON and returns an
 * Instance carrying this trigger's id, whose test always returns true.
 */
package com.example.musicmod.advancements;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.advancements.CriterionTrigger;
import net.minecraft.advancements.critereon.AbstractCriterionTriggerInstance;
import net.minecraft.advancements.critereon.DeserializationContext;
import net.minecraft.advancements.critereon.EntityPredicate;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.level.ServerPlayer;

public class CustomTrigger implements CriterionTrigger<CustomTrigger.Instance> {
    private final ResourceLocation id;
    /**
     * An entry exists only while it has at least one listener, so trigger finding null means no
     * listener to fire.
     */
    private final Map<PlayerAdvancements, Listeners> listeners = new HashMap<>();

    public CustomTrigger(ResourceLocation id) {
        this.id = id;
    }

    @Override
    public ResourceLocation m_7295_() {
        return this.id;
    }

    @Override
    public void m_6467_(PlayerAdvancements playerAdvancements, Listener<Instance> listener) {
        // computeIfAbsent creates the list on the first registration. Registering the same
        // listener twice adds it twice, and it then fires twice.
        this.listeners.computeIfAbsent(playerAdvancements, k -> new Listeners()).add(listener);
    }

    @Override
    public void m_6468_(PlayerAdvancements playerAdvancements, Listener<Instance> listener) {
        Listeners listeners = this.listeners.get(playerAdvancements);
        if (listeners != null) {
            listeners.remove(listener);
            if (listeners.isEmpty()) {
                this.listeners.remove(playerAdvancements);
            }
        }
    }

    @Override
    public void m_5656_(PlayerAdvancements playerAdvancements) {
        this.listeners.remove(playerAdvancements);
    }

    @Override
    public Instance m_5868_(JsonObject json, DeserializationContext context) {
        // Each call builds a new Instance with the trigger's own id, whatever the JSON or context
        // holds.
        return new Instance(this.id);
    }

    public void trigger(ServerPlayer player) {
        Listeners listeners = this.listeners.get(player.m_8960_());
        if (listeners != null) {
            listeners.trigger(player);
        }
    }

    public static class Instance extends AbstractCriterionTriggerInstance {
        public Instance(ResourceLocation id) {
            super(id, EntityPredicate.Composite.f_36667_);
        }

        public boolean test() {
            return true;
        }
    }

    static class Listeners {
        private final List<Listener<Instance>> listeners = new ArrayList<>();

        public void add(Listener<Instance> listener) {
            this.listeners.add(listener);
        }

        public void remove(Listener<Instance> listener) {
            // List.remove takes out one occurrence only, so a listener added twice stays
            // registered once.
            this.listeners.remove(listener);
        }

        public boolean isEmpty() {
            return this.listeners.isEmpty();
        }

        public void trigger(ServerPlayer player) {
            // Iterate over a copy: granting a criterion can unregister listeners
            for (Listener<Instance> listener : new ArrayList<>(this.listeners)) {
                listener.m_13686_(player.m_8960_());
            }
        }
    }
}
