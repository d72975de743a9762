// Stand-in for Minecraft 1.19.2 and Forge 43 (stubs/, not the game): a player's hands, sneaking,
// inventory and the stacks it dropped.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

public class Player {
    /** The part of a player's persistent data that Forge copies to it when it respawns. */
    public static final String PERSISTED_NBT_TAG = "PlayerPersisted";

    public final List<ItemStack> droppedStacks = new ArrayList<>();
    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
    private final Inventory inventory = new Inventory();
    private boolean sneaking;

    public ItemStack m_21120_(InteractionHand hand) {
        return hands.getOrDefault(hand, ItemStack.f_41583_);
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        hands.put(hand, stack);
    }

    public boolean m_6144_() {
        return sneaking;
    }

    public void setSneaking(boolean sneaking) {
        this.sneaking = sneaking;
    }

    public Inventory m_150109_() {
        return inventory;
    }

    /** Drops the stack in the world in front of the player; here it is kept in droppedStacks. */
    public void m_36176_(ItemStack stack, boolean includeThrowerName) {
        droppedStacks.add(stack);
    }
}
