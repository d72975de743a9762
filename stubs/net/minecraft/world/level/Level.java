// Stand-in for Minecraft 1.19.2 (stubs/, not the game): a server-side world that keeps blocks,
// block entities and dropped stacks; no chunks, physics or redstone.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
    private static final BlockState AIR = new Block(null).defaultBlockState();

    /** Whether this is the client's copy of the world; the stand-in has only the server's. */
    public final boolean f_46443_ = false;
    public final List<ItemStack> droppedStacks = new ArrayList<>();
    private final MinecraftServer server;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();

    public Level(MinecraftServer server) {
        this.server = server;
    }

    public boolean m_5776_() {
        return f_46443_;
    }

    public BlockEntity m_7702_(BlockPos pos) {
        return blockEntities.get(pos);
    }

    public MinecraftServer m_7654_() {
        return server;
    }

    /** No redstone here, so no neighbour reads the changed output. */
    public void m_46717_(BlockPos pos, Block block) {
    }

    /**
     * Puts the state at pos. The old block's m_6810_ runs first; a block with a block entity gets
     * a new one, which is then loaded.
     */
    public void setBlock(BlockPos pos, BlockState state) {
        BlockState old = blocks.getOrDefault(pos, AIR);
        old.m_60734_().m_6810_(old, this, pos, state, false);
        blocks.put(pos, state);
        if (state.m_60734_() instanceof BaseEntityBlock block && !blockEntities.containsKey(pos)) {
            BlockEntity blockEntity = block.m_142194_(pos, state);
            blockEntity.f_58857_ = this;
            blockEntities.put(pos, blockEntity);
            blockEntity.onLoad();
        }
    }

    /** Breaks the block at pos, leaving air. */
    public void removeBlock(BlockPos pos) {
        setBlock(pos, AIR);
        blocks.remove(pos);
    }

    /** Takes the block entity out of the world and invalidates its capabilities. */
    public void removeBlockEntity(BlockPos pos) {
        BlockEntity blockEntity = blockEntities.remove(pos);
        if (blockEntity != null) {
            blockEntity.invalidateCaps();
        }
    }
}
