// Stand-in for Minecraft 1.19.2 (stubs/, not the game): a block type.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class Block extends BlockBehaviour {
    private final BlockState defaultState = new BlockState(this);

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /** Drops the stack in the world at pos. */
    public static void m_49840_(Level level, BlockPos pos, ItemStack stack) {
        level.droppedStacks.add(stack);
    }

    public BlockState defaultBlockState() {
        return defaultState;
    }
}
