/*
 * Registers twenty sound events under the musicmod namespace, one per custom record, which
 * ModItems passes into its record items. Each sound's registry name and the location inside its
 * SoundEvent are the same string, so custom_record_5 names both the sound event and the item that
 * plays it.
 */
package com.example.musicmod.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {
    /**
     * Must stay above the CUSTOM_SOUND fields, because static initialisers run in order and
     * registerSound would otherwise reach a null register.
     */
    public static final DeferredRegister<SoundEvent> SOUNDS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "musicmod");

    public static final RegistryObject<SoundEvent> CUSTOM_SOUND_1 = registerSound("custom_record_1");
    public static final RegistryObject<SoundEvent> CUSTOM_SOUND_2 = registerSound("custom_record_2");
    public static final RegistryObject<SoundEvent> CUSTOM_SOUND_3 = registerSound("custom_record_3");
    public static final RegistryObject<SoundEvent> CUSTOM_SOUND_4 = registerSound("custom_record_4");
    public static final RegistryObject<SoundEvent> CUSTOM_SOUND_5 = registerSound("custom_record_5");
    public static final RegistryObject<SoundEvent> CUSTOM_SOUND_6 = registerSound("custom_record_6");
    public static final RegistryObject<SoundEvent> CUSTOM_SOUND_7 = registerSound("custom_record_7");
    public static final RegistryObject<SoundEvent> CUSTOM_SOUND_8 = registerSound("custom_record_8");
    public static final RegistryObject<SoundEvent> CUSTOM_SOUND_9 = registerSound("custom_record_9");
    public static final RegistryObject<SoundEvent> CUSTOM_SOUND_10 = registerSound("custom_record_10");
    public static final RegistryObject<SoundEvent> CUSTOM_SOUND_11 = registerSound("custom_record_11");
    public static final RegistryObject<SoundEvent> CUSTOM_SOUND_12 = registerSound("custom_record_12");
    public static final RegistryObject<SoundEvent> CUSTOM_SOUND_13 = registerSound("custom_record_13");
    public static final RegistryObject<SoundEvent> CUSTOM_SOUND_14 = registerSound("custom_record_14");
    public static final RegistryObject<SoundEvent> CUSTOM_SOUND_15 = registerSound("custom_record_15");
    public static final RegistryObject<SoundEvent> CUSTOM_SOUND_16 = registerSound("custom_record_16");
    public static final RegistryObject<SoundEvent> CUSTOM_SOUND_17 = registerSound("custom_record_17");
    public static final RegistryObject<SoundEvent> CUSTOM_SOUND_18 = registerSound("custom_record_18");
    public static final RegistryObject<SoundEvent> CUSTOM_SOUND_19 = registerSound("custom_record_19");
    public static final RegistryObject<SoundEvent> CUSTOM_SOUND_20 = registerSound("custom_record_20");

    /**
     * One name feeds both SOUNDS.register and the ResourceLocation in the lambda, and the
     * SoundEvent is built only when the supplier runs at registration.
     */
    private static RegistryObject<SoundEvent> registerSound(String name) {
        return SOUNDS.register(name, 
            () -> new SoundEvent(new ResourceLocation("musicmod", name)));
    }

    /**
     * Must be called on the mod event bus, since each record supplier in ModItems calls get on a
     * CUSTOM_SOUND field and needs these sounds registered.
     */
    public static void register(IEventBus eventBus) {
        SOUNDS.register(eventBus);
    }
}
