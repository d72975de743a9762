/*
 * Creates one CustomTrigger for each reward under the musicmod namespace and registers all five
 * with CriteriaTriggers.m_10595_ during the mod's common setup event. RewardSystem.giveReward
 * fires these shared static instances, and the path of each id matches the key that RewardSystem
 * uses for the same reward.
 */
package com.example.musicmod.advancements;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(modid = "musicmod", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModAchievements {
    public static final CustomTrigger RARE_COMBO_TRIGGER = new CustomTrigger(
        new ResourceLocation("musicmod", "rare_combo")
    );
    public static final CustomTrigger ULTIMATE_COMBO_TRIGGER = new CustomTrigger(
        new ResourceLocation("musicmod", "ultimate_combo")
    );
    public static final CustomTrigger DASHA_COMBO_TRIGGER = new CustomTrigger(
        new ResourceLocation("musicmod", "dasha_combo")
    );
    public static final CustomTrigger MY_COMBO_TRIGGER = new CustomTrigger(
        new ResourceLocation("musicmod", "my_combo")
    );
    public static final CustomTrigger RINNA_COMBO_TRIGGER = new CustomTrigger(
        new ResourceLocation("musicmod", "rinna_combo")
    );

    @SubscribeEvent
    public static void onCommonSetup(final FMLCommonSetupEvent event) {
        // enqueueWork defers the registrations to the main thread instead of the parallel setup
        // thread the event arrives on, because CriteriaTriggers is shared state.
        event.enqueueWork(() -> {
            CriteriaTriggers.m_10595_(RARE_COMBO_TRIGGER);
            CriteriaTriggers.m_10595_(ULTIMATE_COMBO_TRIGGER);
            CriteriaTriggers.m_10595_(DASHA_COMBO_TRIGGER);
            CriteriaTriggers.m_10595_(MY_COMBO_TRIGGER);
            CriteriaTriggers.m_10595_(RINNA_COMBO_TRIGGER);
        });
    }
}
