/*
 * Stores up to eight music records and grants a reward whenever the stored records contain every
 * id of a combo. Each slot change goes through onContentsChanged, which queues checkAchievements
 * once setLastInteractedPlayer has supplied a player. checkAchievements compares the registry ids
 * in the slots with each entry of RECORD_COMBOS. The slots are saved in the tag, but the player is
 * kept only in memory.
 */
package com.example.musicmod.blockentity;

import com.example.musicmod.advancements.RewardSystem;
import com.example.musicmod.init.ModBlockEntities;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.RecordItem;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.registries.ForgeRegistries;

public class RecordHolderBlockEntity extends BlockEntity {
    
    /**
     * Each key is the reward id passed to RewardSystem.giveReward, and each value is the set of
     * records that must all be present at once. custom_record_1 belongs to no combo. Map.of gives
     * no fixed iteration order, so combos that complete together are rewarded in no set order.
     */
    private static final Map<String, Set<ResourceLocation>> RECORD_COMBOS = Map.of(
        "rare_combo", Set.of(
            new ResourceLocation("musicmod", "custom_record_9"),
            new ResourceLocation("musicmod", "custom_record_10"),
            new ResourceLocation("musicmod", "custom_record_11")
        ),
        "ultimate_combo", Set.of(
            new ResourceLocation("musicmod", "custom_record_2"),
            new ResourceLocation("musicmod", "custom_record_3"),
            new ResourceLocation("musicmod", "custom_record_4"),
            new ResourceLocation("musicmod", "custom_record_5"),
            new ResourceLocation("musicmod", "custom_record_6"),
            new ResourceLocation("musicmod", "custom_record_7"),
            new ResourceLocation("musicmod", "custom_record_8")
        ),
        "dasha_combo", Set.of(
            new ResourceLocation("musicmod", "custom_record_12"),
            new ResourceLocation("musicmod", "custom_record_13"),
            new ResourceLocation("musicmod", "custom_record_14")
        ),
        "my_combo", Set.of(
            new ResourceLocation("musicmod", "custom_record_15"),
            new ResourceLocation("musicmod", "custom_record_16"),
            new ResourceLocation("musicmod", "custom_record_17")
        ),
        "rinna_combo", Set.of(
            new ResourceLocation("musicmod", "custom_record_18"),
            new ResourceLocation("musicmod", "custom_record_19"),
            new ResourceLocation("musicmod", "custom_record_20")
        )
    );

    /**
     * Eight slots limit which combos can be complete at once: ultimate_combo fills 7 slots, so no
     * three-record combo fits beside it (7 + 3 = 10), while two three-record combos fit in 6.
     */
    public final ItemStackHandler itemHandler = new ItemStackHandler(8) {
        @Override
        protected void onContentsChanged(int slot) {
            m_6596_();
            // Nothing is checked until a player has been set, or when f_58857_.f_46443_ is true.
            if (lastInteractedPlayer != null && !f_58857_.f_46443_) {
                // The check is queued through execute rather than run inside the change callback,
                // and the task looks up f_58858_ again, so it does nothing if that position no
                // longer holds a RecordHolderBlockEntity.
                f_58857_.m_7654_().execute(() -> {
                    if (f_58857_.m_7702_(f_58858_) instanceof RecordHolderBlockEntity holder) {
                        holder.checkAchievements(lastInteractedPlayer);
                    }
                });
            }
        }
    };

    /**
     * Never written to the tag, so after a reload it is null and no rewards fire until it is set
     * again; rewards go to this player whoever changed the slots.
     */
    private ServerPlayer lastInteractedPlayer;
    /**
     * Stays empty until onLoad wraps itemHandler, so getCapability returns an empty optional
     * before then.
     */
    private LazyOptional<IItemHandler> lazyItemHandler = LazyOptional.empty();

    public RecordHolderBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.RECORD_HOLDER.get(), pos, state);
    }

    public void setLastInteractedPlayer(ServerPlayer player) {
        this.lastInteractedPlayer = player;
    }

    @Nonnull
    @Override
    public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
        if (cap == ForgeCapabilities.ITEM_HANDLER) {
            return lazyItemHandler.cast();
        }
        return super.getCapability(cap, side);
    }

    @Override
    public void onLoad() {
        super.onLoad();
        lazyItemHandler = LazyOptional.of(() -> itemHandler);
    }

    /**
     * The slots are saved with the chunk under "inventory" and read back when it loads.
     */
    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        tag.m_128365_("inventory", itemHandler.serializeNBT());
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        itemHandler.deserializeNBT(tag.m_128469_("inventory"));
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        lazyItemHandler.invalidate();
    }

    /**
     * Only RecordItem stacks pass; toInsert, made with m_41777_ and m_41764_(1), goes into the
     * first slot reporting m_41619_, and stack gets m_41774_(1) only when the remainder also
     * reports m_41619_. Returns false when no slot qualifies.
     */
    public boolean insertRecord(ItemStack stack) {
        if (!(stack.m_41720_() instanceof RecordItem)) return false;
        
        for (int i = 0; i < itemHandler.getSlots(); i++) {
            if (itemHandler.getStackInSlot(i).m_41619_()) {
                ItemStack toInsert = stack.m_41777_();
                toInsert.m_41764_(1);
                ItemStack remaining = itemHandler.insertItem(i, toInsert, false);
                if (remaining.m_41619_()) {
                    stack.m_41774_(1);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Takes from the lowest-numbered filled slot, so with records in slots 2 and 5 the one in slot
     * 2 comes out first. Clearing the slot through setStackInSlot also reruns the combo check.
     */
    public ItemStack extractRecord() {
        for (int i = 0; i < itemHandler.getSlots(); i++) {
            ItemStack stack = itemHandler.getStackInSlot(i);
            if (!stack.m_41619_()) {
                itemHandler.setStackInSlot(i, ItemStack.f_41583_);
                return stack;
            }
        }
        return ItemStack.f_41583_;
    }

    /**
     * HashSet counts two copies of one record once, and items without a registry key are skipped.
     * The check runs on every slot change, so giveReward is called again for any combo that stays
     * complete, e.g. removing a fourth, unrelated record calls it again for rare_combo.
     */
    private void checkAchievements(ServerPlayer player) {
        Set<ResourceLocation> currentRecords = new HashSet<>();
        for (int i = 0; i < itemHandler.getSlots(); i++) {
            ItemStack stack = itemHandler.getStackInSlot(i);
            if (stack.m_41720_() instanceof RecordItem) {
                ResourceLocation id = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
                if (id != null) {
                    currentRecords.add(id);
                }
            }
        }

        RECORD_COMBOS.forEach((rewardId, requiredRecords) -> {
            if (currentRecords.containsAll(requiredRecords)) {
                RewardSystem.giveReward(player, rewardId);
            }
        });
    }
}
