/*
 * Defines a block with a RecordHolderBlockEntity that takes a held RecordItem from a player and
 * gives a record back on an empty-handed click that passes m_6144_. The click handler acts only
 * when m_5776_ is false and the player is a ServerPlayer, and it first records that player on the
 * holder. When the block is replaced by a different block, m_6810_ drops every non-empty slot of
 * the holder's itemHandler before calling the superclass. m_7514_ returns RenderShape.MODEL, which
 * BaseEntityBlock otherwise sets to invisible.
 */
package com.example.musicmod.block;

import com.example.musicmod.blockentity.RecordHolderBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.RecordItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

public class RecordHolderBlock extends BaseEntityBlock {

    public RecordHolderBlock(BlockBehaviour.Properties props) {
        super(props);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, 
                                   InteractionHand hand, BlockHitResult hit) {
        if (!level.m_5776_() && player instanceof ServerPlayer serverPlayer) {
            if (level.m_7702_(pos) instanceof RecordHolderBlockEntity holder) {
                // The player is stored before the item checks, so it is recorded on every
                // server-side click, even one that neither inserts nor extracts.
                holder.setLastInteractedPlayer(serverPlayer);
                ItemStack heldItem = player.m_21120_(hand);
                
                if (heldItem.m_41720_() instanceof RecordItem) {
                    // When insertRecord returns false the code falls through to the final SUCCESS,
                    // so a refused record still reports success.
                    if (holder.insertRecord(heldItem)) {
                        return InteractionResult.SUCCESS;
                    }
                }
                else if (player.m_6144_() && heldItem.m_41619_()) {
                    ItemStack extracted = holder.extractRecord();
                    if (!extracted.m_41619_()) {
                        player.m_150109_().m_36054_(extracted);
                        // A record the inventory has no room for drops at the player.
                        if (!extracted.m_41619_()) {
                            player.m_36176_(extracted, false);
                        }
                        return InteractionResult.SUCCESS;
                    }
                }
            }
        }
        // Every path returns SUCCESS, including clicks that did nothing and those where m_5776_ is
        // true.
        return InteractionResult.SUCCESS;
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // The drops, m_46717_ and the super call all run only when state fails m_60713_ against
        // newState's m_60734_, so a state change that keeps the same block keeps the contents.
        if (!state.m_60713_(newState.m_60734_())) {
            if (level.m_7702_(pos) instanceof RecordHolderBlockEntity holder) {
                for (int i = 0; i < holder.itemHandler.getSlots(); i++) {
                    ItemStack stack = holder.itemHandler.getStackInSlot(i);
                    if (!stack.m_41619_()) {
                        // Each non-empty stack is dropped at pos in slot order. The handler's
                        // slots are not cleared here.
                        m_49840_(level, pos, stack);
                    }
                }
                // Called once after all the drops, with this block as the source.
                level.m_46717_(pos, this);
            }
            super.m_6810_(state, level, pos, newState, isMoving);
        }
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new RecordHolderBlockEntity(pos, state);
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }
}
