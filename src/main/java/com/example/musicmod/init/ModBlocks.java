package com.example.musicmod.init;

import com.example.musicmod.block.RecordHolderBlock;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    /**
     * Must stay above RECORD_HOLDER. Static fields initialise in textual order.
     */
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "musicmod");

    /**
     * A wooden block. ModItems and ModBlockEntities read it in their suppliers, so blocks are
     * registered before items and block entity types.
     */
    public static final RegistryObject<Block> RECORD_HOLDER = BLOCKS.register("record_holder",
            () -> new RecordHolderBlock(BlockBehaviour.Properties.m_60939_(Material.f_76320_)));

    /**
     * Until this runs on the mod event bus, the block does not exist.
     */
    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
