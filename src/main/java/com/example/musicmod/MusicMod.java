package com.example.musicmod;

import com.example.musicmod.init.ModBlockEntities;
import com.example.musicmod.init.ModBlocks;
import com.example.musicmod.init.ModItems;
import com.example.musicmod.init.ModSounds;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("musicmod")
public class MusicMod {
    /**
     * Puts every deferred register on the mod event bus, so the registry events create the sounds,
     * blocks, items and block entity types. ModAchievements joins the same bus through its own
     * EventBusSubscriber.
     */
    public MusicMod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModSounds.register(modEventBus);
        ModBlocks.register(modEventBus);
        ModItems.register(modEventBus);
        ModBlockEntities.BLOCK_ENTITIES.register(modEventBus);
    }
}
