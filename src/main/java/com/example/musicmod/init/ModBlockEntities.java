/*
 * Registers the record holder block entity type, linking RecordHolderBlockEntity's constructor to
 * ModBlocks.RECORD_HOLDER. The builder lambda runs only at registration, so that block must
 * already be registered, and the constructor's RECORD_HOLDER.get() works only after this entry
 * resolves.
 */
package com.example.musicmod.init;

import com.example.musicmod.blockentity.RecordHolderBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = 
        DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "musicmod");

    public static final RegistryObject<BlockEntityType<RecordHolderBlockEntity>> RECORD_HOLDER = 
        BLOCK_ENTITIES.register("record_holder", 
            () -> BlockEntityType.Builder.m_155273_(
                RecordHolderBlockEntity::new,
                ModBlocks.RECORD_HOLDER.get()
            ).m_58966_(null));
}
