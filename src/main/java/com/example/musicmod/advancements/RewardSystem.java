/*
 * Holds a fixed table of item bundles and a sound keyed by reward id, and grants each bundle to a
 * ServerPlayer at most once. giveReward looks up the id and checks a flag in the player's
 * persisted data. On a first grant it hands out copies of the bundle's stacks, plays the sound,
 * sets the flag and fires the matching trigger in ModAchievements. The enchanted stacks are built
 * once, when the class loads, by helpers that write enchantment id and level tags straight into
 * each stack's NBT.
 */
package com.example.musicmod.advancements;

import java.util.List;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.registries.ForgeRegistries;

public class RewardSystem {
    /**
     * Map.of makes the table immutable and throws on duplicate keys at class load. Every ItemStack
     * here is shared by all players, so it must never be handed out or changed directly. Each key
     * also has a case in giveReward's switch, and a key added without one would give items but
     * fire no trigger.
     */
    private static final Map<String, Reward> REWARDS = Map.of(
        "ultimate_combo", new Reward(
            List.of(
                createEnchantedSword(),
                new ItemStack(Items.f_42418_, 1),
                new ItemStack(Items.f_42415_, 13)
            ),
            SoundEvents.f_12275_
        ),
        "rare_combo", new Reward(
            List.of(
                createEnchantedSwordOfWitcher(),
                PotionUtils.m_43549_(new ItemStack(Items.f_42589_, 3), Potions.f_43581_),
                PotionUtils.m_43549_(new ItemStack(Items.f_42589_, 2), Potions.f_43592_)
            ),
            SoundEvents.f_11871_
        ),
        "dasha_combo", new Reward(
            List.of(
                new ItemStack(Items.f_42415_, 13),
                new ItemStack(Items.f_42616_, 1),
                createEnchantedChestplate()
            ),
            SoundEvents.f_11871_
        ),
        "my_combo", new Reward(
            List.of(
                new ItemStack(Items.f_42686_, 2),
                new ItemStack(Items.f_42417_, 35),
                new ItemStack(Items.f_42416_, 37),
                new ItemStack(Items.f_42534_, 14),
                createEnchantedBook(Enchantments.f_44981_, 2), // Fire_Aspect
                createEnchantedBook(Enchantments.f_44962_, 1)
            ),
            SoundEvents.f_11871_
        ),
        "rinna_combo", new Reward(
            List.of(
                new ItemStack(Items.f_41999_, 15),
                new ItemStack(Items.f_42754_, 8)
            ),
            SoundEvents.f_11871_
        )
    );

    public static void giveReward(ServerPlayer player, String rewardId) {
        Reward reward = REWARDS.get(rewardId);
        // An unknown rewardId does nothing. The per-player flag is "musicmod_reward_" plus the id,
        // e.g. "musicmod_reward_my_combo", so each reward is granted at most once per player. It
        // sits under PERSISTED_NBT_TAG, the part of the data that is kept when the player respawns.
        CompoundTag persisted = player.getPersistentData().m_128469_(Player.PERSISTED_NBT_TAG);
        if (reward != null && !persisted.m_128471_("musicmod_reward_" + rewardId)) {
            reward.giveTo(player);
            // The flag is set in the same call as giveTo, so a second giveReward with this id
            // stops at the check above.
            persisted.m_128379_("musicmod_reward_" + rewardId, true);
            // Putting the compound back under PERSISTED_NBT_TAG keeps the flag in the player's
            // data whether or not the read above returned the stored instance.
            player.getPersistentData().m_128365_(Player.PERSISTED_NBT_TAG, persisted);
            
            // Вызываем соответствующий триггер при выдаче награды
            switch(rewardId) {
                // Runs only after a first grant, so through this method each trigger fires at most
                // once per player while the flag stays set.
                case "rare_combo" -> ModAchievements.RARE_COMBO_TRIGGER.trigger(player);
                case "ultimate_combo" -> ModAchievements.ULTIMATE_COMBO_TRIGGER.trigger(player);
                case "dasha_combo" -> ModAchievements.DASHA_COMBO_TRIGGER.trigger(player);
                case "my_combo" -> ModAchievements.MY_COMBO_TRIGGER.trigger(player);
                case "rinna_combo" -> ModAchievements.RINNA_COMBO_TRIGGER.trigger(player);
                default -> {
                }
            }
        }
    }

    /**
     * Builds the tag by hand: a ListTag under "Enchantments" with one compound per enchantment,
     * each holding the registry key string as "id" and the level as a short "lvl"; here the levels
     * are 4, 3 and 2.
     */
    private static ItemStack createEnchantedSword() {
        ItemStack sword = new ItemStack(Items.f_42393_);
        CompoundTag tag = new CompoundTag();
        ListTag enchantments = new ListTag();
        
        CompoundTag sharpness = new CompoundTag();
        // getKey returns the enchantment's key in the Forge registry, and its string form
        // (namespace:path) is what the "id" entry holds.
        sharpness.m_128359_("id", ForgeRegistries.ENCHANTMENTS.getKey(Enchantments.f_44977_).toString());
        sharpness.m_128376_("lvl", (short) 4); // IV уровень
        enchantments.add(sharpness);
        
        CompoundTag unbreaking = new CompoundTag();
        unbreaking.m_128359_("id", ForgeRegistries.ENCHANTMENTS.getKey(Enchantments.f_44986_).toString());
        unbreaking.m_128376_("lvl", (short) 3); // III уровень
        enchantments.add(unbreaking);
        
        CompoundTag fireAspect = new CompoundTag();
        fireAspect.m_128359_("id", ForgeRegistries.ENCHANTMENTS.getKey(Enchantments.f_44981_).toString());
        fireAspect.m_128376_("lvl", (short) 2); // II уровень
        enchantments.add(fireAspect);
        
        tag.m_128365_("Enchantments", enchantments);
        sword.m_41751_(tag);
        
        return sword;
    }

    /**
     * Same layout as createEnchantedSword, on a different item, with two entries at levels 3 and
     * 2.
     */
    private static ItemStack createEnchantedSwordOfWitcher() {
        ItemStack sword = new ItemStack(Items.f_42388_);
        CompoundTag tag = new CompoundTag();
        ListTag enchantments = new ListTag();
        
        // Зачарование Sharpness III
        CompoundTag sharpness = new CompoundTag();
        sharpness.m_128359_("id", ForgeRegistries.ENCHANTMENTS.getKey(Enchantments.f_44977_).toString());
        sharpness.m_128376_("lvl", (short) 3);
        enchantments.add(sharpness);
        
        // Зачарование Unbreaking II
        CompoundTag unbreaking = new CompoundTag();
        unbreaking.m_128359_("id", ForgeRegistries.ENCHANTMENTS.getKey(Enchantments.f_44986_).toString());
        unbreaking.m_128376_("lvl", (short) 2);
        enchantments.add(unbreaking);
        
        tag.m_128365_("Enchantments", enchantments);
        sword.m_41751_(tag);
        
        return sword;
    }

    /**
     * Writes the list under "StoredEnchantments" rather than "Enchantments", the key a book's
     * stored enchantments are read from. The level is cast to short, so a value above 32767 wraps;
     * for example, 40000 becomes -25536.
     */
    private static ItemStack createEnchantedBook(Enchantment enchantment, int level) {
        ItemStack book = new ItemStack(Items.f_42690_);
        CompoundTag tag = new CompoundTag();
        ListTag enchantments = new ListTag();
        
        CompoundTag enchantTag = new CompoundTag();
        enchantTag.m_128359_("id", ForgeRegistries.ENCHANTMENTS.getKey(enchantment).toString());
        enchantTag.m_128376_("lvl", (short) level);
        enchantments.add(enchantTag);
        
        tag.m_128365_("StoredEnchantments", enchantments);
        book.m_41751_(tag);
        
        return book;
    }

    /**
     * Same layout again, with two entries at levels 3 and 1 under "Enchantments".
     */
    private static ItemStack createEnchantedChestplate() {
        ItemStack chestplate = new ItemStack(Items.f_42473_);
        CompoundTag tag = new CompoundTag();
        ListTag enchantments = new ListTag();
        
        // Зачарование Protection III
        CompoundTag protection = new CompoundTag();
        protection.m_128359_("id", ForgeRegistries.ENCHANTMENTS.getKey(Enchantments.f_44965_).toString());
        protection.m_128376_("lvl", (short) 3);
        enchantments.add(protection);
        
        // Зачарование Thorns I
        CompoundTag thorns = new CompoundTag();
        thorns.m_128359_("id", ForgeRegistries.ENCHANTMENTS.getKey(Enchantments.f_44972_).toString());
        thorns.m_128376_("lvl", (short) 1);
        enchantments.add(thorns);
        
        tag.m_128365_("Enchantments", enchantments);
        chestplate.m_41751_(tag);
        
        return chestplate;
    }

    /**
     * Pairs the stacks and sound for one reward id. The lists passed in come from List.of and
     * cannot change after construction.
     */
    private static class Reward {
        private final List<ItemStack> items;
        private final SoundEvent sound;

        public Reward(List<ItemStack> items, SoundEvent sound) {
            this.items = items;
            this.sound = sound;
        }

        public void giveTo(ServerPlayer player) {
            // Passes m_41777_ of each shared stack instead of the stack itself, which stays in
            // REWARDS for the next player. What the inventory has no room for drops at the player.
            items.forEach(stack -> {
                ItemStack copy = stack.m_41777_();
                player.m_150109_().m_36054_(copy);
                if (!copy.m_41619_()) {
                    player.m_36176_(copy, false);
                }
            });
            // Plays once per grant, after all stacks are handed out, with both float arguments at
            // 1.0.
            player.m_5496_(sound, 1.0f, 1.0f);
        }
    }
}
