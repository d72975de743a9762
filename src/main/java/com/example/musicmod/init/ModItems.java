/*
 * Declares the mod's items in a single deferred register: twenty music records, each paired with a
 * sound from ModSounds, the block item for the record holder, and six combo icons. Entries stay
 * suppliers until register attaches ITEMS to an event bus; after that the RegistryObject fields
 * resolve. VALID_RECORD_IDS separately lists the ids the records are registered under.
 */
package com.example.musicmod.init;

import com.example.musicmod.icons.RareComboIcon;
import com.example.musicmod.icons.UltimateComboIcon;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.RecordItem;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {

    /**
     * Static fields initialise from top to bottom, so ITEMS must stay above every field that calls
     * registerRecord or ITEMS.register; otherwise those calls would meet a null register.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "musicmod");

    /**
     * Record n takes CUSTOM_SOUND_n, and the same name custom_record_n is used for both the item
     * and the sound. Reading these fields also forces ModSounds to initialise.
     */
    public static final RegistryObject<Item> CUSTOM_RECORD_1 =
            registerRecord("custom_record_1", ModSounds.CUSTOM_SOUND_1);
    public static final RegistryObject<Item> CUSTOM_RECORD_2 =
            registerRecord("custom_record_2", ModSounds.CUSTOM_SOUND_2);
    public static final RegistryObject<Item> CUSTOM_RECORD_3 =
            registerRecord("custom_record_3", ModSounds.CUSTOM_SOUND_3);
    public static final RegistryObject<Item> CUSTOM_RECORD_4 =
            registerRecord("custom_record_4", ModSounds.CUSTOM_SOUND_4);
    public static final RegistryObject<Item> CUSTOM_RECORD_5 =
            registerRecord("custom_record_5", ModSounds.CUSTOM_SOUND_5);
    public static final RegistryObject<Item> CUSTOM_RECORD_6 =
            registerRecord("custom_record_6", ModSounds.CUSTOM_SOUND_6);
    public static final RegistryObject<Item> CUSTOM_RECORD_7 =
            registerRecord("custom_record_7", ModSounds.CUSTOM_SOUND_7);
    public static final RegistryObject<Item> CUSTOM_RECORD_8 =
            registerRecord("custom_record_8", ModSounds.CUSTOM_SOUND_8);
    public static final RegistryObject<Item> CUSTOM_RECORD_9 =
            registerRecord("custom_record_9", ModSounds.CUSTOM_SOUND_9);
    public static final RegistryObject<Item> CUSTOM_RECORD_10 =
            registerRecord("custom_record_10", ModSounds.CUSTOM_SOUND_10);
    public static final RegistryObject<Item> CUSTOM_RECORD_11 =
            registerRecord("custom_record_11", ModSounds.CUSTOM_SOUND_11);
    
    public static final RegistryObject<Item> CUSTOM_RECORD_12 =
            registerRecord("custom_record_12", ModSounds.CUSTOM_SOUND_12);
    public static final RegistryObject<Item> CUSTOM_RECORD_13 =
            registerRecord("custom_record_13", ModSounds.CUSTOM_SOUND_13);
    public static final RegistryObject<Item> CUSTOM_RECORD_14 =
            registerRecord("custom_record_14", ModSounds.CUSTOM_SOUND_14);
    public static final RegistryObject<Item> CUSTOM_RECORD_15 =
            registerRecord("custom_record_15", ModSounds.CUSTOM_SOUND_15);
    public static final RegistryObject<Item> CUSTOM_RECORD_16 =
            registerRecord("custom_record_16", ModSounds.CUSTOM_SOUND_16);
    public static final RegistryObject<Item> CUSTOM_RECORD_17 =
            registerRecord("custom_record_17", ModSounds.CUSTOM_SOUND_17);
    public static final RegistryObject<Item> CUSTOM_RECORD_18 =
            registerRecord("custom_record_18", ModSounds.CUSTOM_SOUND_18);
    public static final RegistryObject<Item> CUSTOM_RECORD_19 =
            registerRecord("custom_record_19", ModSounds.CUSTOM_SOUND_19);
    public static final RegistryObject<Item> CUSTOM_RECORD_20 =
            registerRecord("custom_record_20", ModSounds.CUSTOM_SOUND_20);

    /**
     * The block is looked up only when this supplier runs at registration, so it must be
     * registered by then.
     */
    public static final RegistryObject<Item> RECORD_HOLDER = ITEMS.register("record_holder",
            () -> new BlockItem(ModBlocks.RECORD_HOLDER.get(), 
                new Item.Properties().m_41491_(CreativeModeTab.f_40750_)));

    // Базовые иконки
    public static final RegistryObject<Item> RARE_COMBO_ICON = ITEMS.register("rare_combo_icon",
            RareComboIcon::new);
    public static final RegistryObject<Item> ULTIMATE_COMBO_ICON = ITEMS.register("ultimate_combo_icon",
            UltimateComboIcon::new);
    /**
     * Only RareComboIcon and UltimateComboIcon are constructed, alternately. Both subclass
     * IconBaseItem with no code of their own, so the six icons differ only in registry name. Those
     * names do not match the field names, e.g. DASHA_COMBO_ICON is registered as
     * melody_combo_icon.
     */
    public static final RegistryObject<Item> DASHA_COMBO_ICON = ITEMS.register("melody_combo_icon",
            RareComboIcon::new);
    public static final RegistryObject<Item> DANYIA_COMBO_ICON = ITEMS.register("rhythm_combo_icon",
            UltimateComboIcon::new);
    public static final RegistryObject<Item> MY_COMBO_ICON = ITEMS.register("my_combo_icon",
            RareComboIcon::new);
    public static final RegistryObject<Item> RINNA_COMBO_ICON = ITEMS.register("harmony_combo_icon",
            UltimateComboIcon::new);

    /**
     * Lists by hand the twenty ids passed to registerRecord, so a new record needs an entry here
     * too. Set.of fails at class load if an id is listed twice.
     */
    public static final Set<ResourceLocation> VALID_RECORD_IDS = Set.of(
        new ResourceLocation("musicmod", "custom_record_1"),
        new ResourceLocation("musicmod", "custom_record_2"),
        new ResourceLocation("musicmod", "custom_record_3"),
        new ResourceLocation("musicmod", "custom_record_4"),
        new ResourceLocation("musicmod", "custom_record_5"),
        new ResourceLocation("musicmod", "custom_record_6"),
        new ResourceLocation("musicmod", "custom_record_7"),
        new ResourceLocation("musicmod", "custom_record_8"),
        new ResourceLocation("musicmod", "custom_record_9"),
        new ResourceLocation("musicmod", "custom_record_10"),
        new ResourceLocation("musicmod", "custom_record_11"),
        new ResourceLocation("musicmod", "custom_record_12"),
        new ResourceLocation("musicmod", "custom_record_13"),
        new ResourceLocation("musicmod", "custom_record_14"),
        new ResourceLocation("musicmod", "custom_record_15"),
        new ResourceLocation("musicmod", "custom_record_16"),
        new ResourceLocation("musicmod", "custom_record_17"),
        new ResourceLocation("musicmod", "custom_record_18"),
        new ResourceLocation("musicmod", "custom_record_19"),
        new ResourceLocation("musicmod", "custom_record_20")
    );

    /**
     * sound.get() sits inside the supplier, so it runs when the item is created at registration,
     * not when ModItems loads, before the sound RegistryObject holds a value. Every record gets
     * the same numbers 0 and 200, m_41487_(1), and tab f_40753_, unlike the f_40750_ used for the
     * holder and the icons.
     */
    private static RegistryObject<Item> registerRecord(String name, RegistryObject<SoundEvent> sound) {
        return ITEMS.register(name, 
            () -> new RecordItem(0, sound.get(), 
                new Item.Properties().m_41487_(1).m_41491_(CreativeModeTab.f_40753_), 200));
    }

    /**
     * Must run once while the mod event bus still accepts registrations; until then no field here
     * resolves.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
