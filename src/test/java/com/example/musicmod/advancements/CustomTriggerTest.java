/*
 * Checks CustomTrigger's listener bookkeeping for one player: removing one listener keeps the
 * others firing, and removing the last one, or all of them through m_5656_, drops the player from
 * the trigger's map. Listeners record their name in granted instead of awarding, so the test reads
 * from that list what trigger(player) reached.
 */
package com.example.musicmod.advancements;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.advancements.CriterionTrigger;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.level.ServerPlayer;
import org.junit.jupiter.api.Test;

class CustomTriggerTest {
    /**
     * Built directly and never put into CriteriaTriggers, so the player's own PlayerAdvancements
     * never hooks it and only the listeners added here are counted.
     */
    private final CustomTrigger trigger = new CustomTrigger(new ResourceLocation("musicmod", "test_combo"));
    private final List<String> granted = new ArrayList<>();

    private CriterionTrigger.Listener<CustomTrigger.Instance> listener(String name) {
        return new CriterionTrigger.Listener<>(null, trigger.m_7295_(), name) {
            @Override
            public void m_13686_(PlayerAdvancements playerAdvancements) {
                granted.add(name);
            }
        };
    }

    private int playersWithListeners() throws ReflectiveOperationException {
        // Reads the private map named listeners by reflection; renaming that field or changing it
        // from a Map makes this throw.
        Field listeners = CustomTrigger.class.getDeclaredField("listeners");
        listeners.setAccessible(true);
        return ((Map<?, ?>) listeners.get(trigger)).size();
    }

    @Test
    void removalKeepsTheOtherListenersAndDropsAnEmptiedPlayer() throws ReflectiveOperationException {
        ServerPlayer player = new ServerPlayer();
        PlayerAdvancements advancements = player.m_8960_();
        CriterionTrigger.Listener<CustomTrigger.Instance> first = listener("first");
        CriterionTrigger.Listener<CustomTrigger.Instance> second = listener("second");
        trigger.m_6467_(advancements, first);
        trigger.m_6467_(advancements, second);
        trigger.m_6468_(advancements, first);
        trigger.trigger(player);
        assertEquals(List.of("second"), granted);

        trigger.m_6468_(advancements, second);
        assertEquals(0, playersWithListeners());
        trigger.m_6467_(advancements, first);
        trigger.m_6467_(advancements, second);
        // m_5656_ clears both listeners at once, so the later trigger must add nothing to granted.
        trigger.m_5656_(advancements);
        assertEquals(0, playersWithListeners());
        trigger.trigger(player);
        assertEquals(List.of("second"), granted);
    }
}
