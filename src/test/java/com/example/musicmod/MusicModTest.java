/*
 * Checks, through the registries and a small world, what loading the mod produces and how the
 * record holder behaves when players click it. Each test builds a server, a level with the holder
 * block at POS and a player, then drives the holder through click, which sets the main-hand stack
 * and the sneaking flag before calling m_6227_ on the holder block. Rewards are expected only
 * after server.tick runs the tasks queued during clicks, so tests assert both before and after
 * that call. Slot contents are compared as lists of items built by items.
 */
package com.example.musicmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.musicmod.advancements.CustomTrigger;
import com.example.musicmod.block.RecordHolderBlock;
import com.example.musicmod.blockentity.RecordHolderBlockEntity;
import com.example.musicmod.icons.IconBaseItem;
import com.example.musicmod.init.ModBlockEntities;
import com.example.musicmod.init.ModBlocks;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.RecordItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fml.javafmlmod.ModLoader;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The mod as MusicMod joins it, loaded once on the stand-in host; each test gets a new world. */
class MusicModTest {
    private static final BlockPos POS = new BlockPos(0, 64, 0);

    private MinecraftServer server;
    private Level level;
    private ServerPlayer player;

    @BeforeAll
    static void loadMod() throws Exception {
        // Loaded before any player exists: a PlayerAdvancements hooks a criterion only if its
        // trigger is already in CriteriaTriggers when the player is built, so players made earlier
        // would never hear the combo triggers.
        ModLoader.load(MusicMod.class);
    }

    @BeforeEach
    void placeHolder() {
        // A new server per test empties the task queue, so work queued by one test cannot run in
        // another.
        server = new MinecraftServer();
        level = new Level(server);
        level.setBlock(POS, holderBlock().defaultBlockState());
        player = new ServerPlayer();
    }

    private static ResourceLocation id(String path) {
        return new ResourceLocation("musicmod", path);
    }

    private static Item item(String path) {
        return ForgeRegistries.ITEMS.getEntries().get(id(path));
    }

    private static ItemStack record(int n) {
        return new ItemStack(item("custom_record_" + n));
    }

    private static Block holderBlock() {
        return ModBlocks.RECORD_HOLDER.get();
    }

    private RecordHolderBlockEntity holder() {
        return (RecordHolderBlockEntity) level.m_7702_(POS);
    }

    private void click(ServerPlayer who, ItemStack held, boolean sneaking) {
        who.setItemInHand(InteractionHand.MAIN_HAND, held);
        who.setSneaking(sneaking);
        // The hit result is passed as null, so any use of it in the holder's click handling would
        // throw here.
        holderBlock().m_6227_(holderBlock().defaultBlockState(), level, POS, who, InteractionHand.MAIN_HAND, null);
    }

    private static List<Item> items(IItemHandler slots) {
        List<Item> items = new ArrayList<>();
        for (int i = 0; i < slots.getSlots(); i++) {
            // Empty slots are kept in the list too, so positions line up; the sneak test expects
            // an emptied slot to give a null item here.
            items.add(slots.getStackInSlot(i).m_41720_());
        }
        return items;
    }

    @Test
    void loadingRegistersSoundsRecordsHolderAndIcons() {
        // Records run from 1 to 20; each sound must sit under the same id as its record and be the
        // very object the record item returns from getSound.
        for (int n = 1; n <= 20; n++) {
            SoundEvent sound = ForgeRegistries.SOUND_EVENTS.getEntries().get(id("custom_record_" + n));
            assertEquals(id("custom_record_" + n), sound.getLocation());
            assertSame(sound, ((RecordItem) record(n).m_41720_()).getSound());
        }
        Block block = ForgeRegistries.BLOCKS.getEntries().get(id("record_holder"));
        assertInstanceOf(RecordHolderBlock.class, block);
        assertSame(block, ((BlockItem) item("record_holder")).getBlock());
        assertTrue(ForgeRegistries.BLOCK_ENTITY_TYPES.getEntries().get(id("record_holder")).isValid(block));
        assertSame(ModBlockEntities.RECORD_HOLDER.get(), holder().getType());
        for (String icon : List.of("rare_combo_icon", "ultimate_combo_icon", "melody_combo_icon",
                "rhythm_combo_icon", "my_combo_icon", "harmony_combo_icon")) {
            assertInstanceOf(IconBaseItem.class, item(icon));
        }
    }

    @Test
    void everyRecordSoundHasASoundsJsonEntryWhoseFileShips() throws Exception {
        JsonObject sounds;
        // If sounds.json is missing, getResourceAsStream gives null and the reader constructor
        // throws before any assertion runs.
        try (Reader reader = new InputStreamReader(getClass().getResourceAsStream("/assets/musicmod/sounds.json"))) {
            sounds = JsonParser.parseReader(reader).getAsJsonObject();
        }
        List<Item> records = ForgeRegistries.ITEMS.getEntries().values().stream()
                .filter(RecordItem.class::isInstance).toList();
        // Twenty matches the twenty sounds checked by the loading test, so adding a record means
        // changing both counts.
        assertEquals(20, records.size());
        for (Item record : records) {
            ResourceLocation sound = ((RecordItem) record).getSound().getLocation();
            assertEquals("musicmod", sound.namespace());
            for (JsonElement file : sounds.getAsJsonObject(sound.path()).getAsJsonArray("sounds")) {
                // The one-argument ResourceLocation splits at the first colon, so every name must
                // carry a namespace; a name without one makes substring throw. For example,
                // "musicmod:a" is looked up as /assets/musicmod/sounds/a.ogg.
                ResourceLocation name = new ResourceLocation(file.getAsJsonObject().get("name").getAsString());
                assertNotNull(getClass().getResource("/assets/" + name.namespace() + "/sounds/" + name.path() + ".ogg"), name.toString());
            }
        }
    }

    @Test
    void commonSetupRegistersTheComboTriggers() {
        for (String combo : List.of("rare_combo", "ultimate_combo", "dasha_combo", "my_combo", "rinna_combo")) {
            assertInstanceOf(CustomTrigger.class, CriteriaTriggers.get(id(combo)));
        }
    }

    @Test
    void rightClickInsertsOneRecordButNoNinthAndNoOtherItem() {
        ItemStack icon = new ItemStack(item("rare_combo_icon"));
        // An item that is not a record is refused: the held stack keeps its count of 1.
        click(player, icon, false);
        assertEquals(1, icon.getCount());

        ItemStack held = record(1);
        held.m_41764_(2);
        // Sneaking with a record still inserts, one per click: a stack of 2 drops to 1.
        click(player, held, true);
        assertEquals(1, held.getCount());
        for (int n = 2; n <= 8; n++) {
            click(player, record(n), false);
        }
        ItemStack ninth = record(9);
        // Slots 0 to 7 now hold records 1 to 8, so the ninth finds no room and keeps its count.
        click(player, ninth, false);
        assertEquals(1, ninth.getCount());
        List<Item> expected = new ArrayList<>();
        for (int n = 1; n <= 8; n++) {
            expected.add(record(n).m_41720_());
        }
        assertEquals(expected, items(holder().itemHandler));
    }

    @Test
    void sneakRightClickWithEmptyHandTakesTheLowestRecord() {
        click(player, record(5), false);
        click(player, record(6), false);
        // Neither an empty-hand click without sneaking nor a sneaking click with a held item takes
        // anything out.
        click(player, ItemStack.f_41583_, false);
        click(player, new ItemStack(item("rare_combo_icon")), true);
        assertEquals(record(5).m_41720_(), holder().itemHandler.getStackInSlot(0).m_41720_());

        // The sneaking empty-hand click takes slot 0, the lowest filled, and leaves record 6 in
        // slot 1 rather than moving it down; the record lands in inventory slot 0.
        click(player, ItemStack.f_41583_, true);
        assertNull(holder().itemHandler.getStackInSlot(0).m_41720_());
        assertEquals(record(6).m_41720_(), holder().itemHandler.getStackInSlot(1).m_41720_());
        assertEquals(record(5).m_41720_(), player.m_150109_().items.getStackInSlot(0).m_41720_());
    }

    @Test
    void theRecordsOutliveASaveAndReload() {
        fill(player, 3, 4);
        RecordHolderBlockEntity reloaded = new RecordHolderBlockEntity(POS, holderBlock().defaultBlockState());
        // The copy starts empty and gets only what m_187482_ wrote, so any slot lost between
        // saving and loading shows up as a difference.
        reloaded.m_142466_(holder().m_187482_());
        assertEquals(items(holder().itemHandler), items(reloaded.itemHandler));
    }

    @Test
    void breakingTheHolderDropsItsRecords() {
        click(player, record(3), false);
        click(player, record(4), false);
        // Setting the same block again must not count as removal, so nothing drops.
        level.setBlock(POS, holderBlock().defaultBlockState());
        assertTrue(level.droppedStacks.isEmpty());

        level.removeBlock(POS);
        // Drops come in slot order, and the block entity is gone afterwards.
        assertEquals(List.of(record(3).m_41720_(), record(4).m_41720_()),
                level.droppedStacks.stream().map(ItemStack::m_41720_).toList());
        assertNull(level.m_7702_(POS));
    }

    @Test
    void itemHandlerCapabilityLivesFromLoadToRemoval() {
        // A block entity never placed in the level exposes no handler.
        RecordHolderBlockEntity unloaded = new RecordHolderBlockEntity(POS, holderBlock().defaultBlockState());
        assertTrue(unloaded.getCapability(ForgeCapabilities.ITEM_HANDLER, null).resolve().isEmpty());

        LazyOptional<IItemHandler> cap = holder().getCapability(ForgeCapabilities.ITEM_HANDLER, null);
        assertEquals(8, cap.resolve().orElseThrow().getSlots());
        assertTrue(holder().getCapability(new Capability<>(), null).resolve().isEmpty());
        level.removeBlock(POS);
        // An optional taken earlier is emptied by removal, so code holding one must resolve it
        // again on each use.
        assertTrue(cap.resolve().isEmpty());
    }

    private void fill(ServerPlayer who, int first, int last) {
        for (int n = first; n <= last; n++) {
            click(who, record(n), false);
        }
    }

    @Test
    void eachComboRewardsItsPlayerOnceWithItemsSoundAndAdvancement() {
        // Each combo names the record range that completes it, the item expected in inventory slot
        // 0 and the one sound expected. For rare_combo, records 9, 10 and 11 fill slots 0 to 2.
        record Combo(String id, int first, int last, Item firstReward, SoundEvent sound) {
        }
        for (Combo combo : List.of(
                new Combo("rare_combo", 9, 11, Items.f_42388_, SoundEvents.f_11871_),
                new Combo("ultimate_combo", 2, 8, Items.f_42393_, SoundEvents.f_12275_),
                new Combo("dasha_combo", 12, 14, Items.f_42415_, SoundEvents.f_11871_),
                new Combo("my_combo", 15, 17, Items.f_42686_, SoundEvents.f_11871_),
                new Combo("rinna_combo", 18, 20, Items.f_41999_, SoundEvents.f_11871_))) {
            // Called again per combo, so each starts with a fresh world, inventory, sound list and
            // advancement progress.
            placeHolder();
            fill(player, combo.first(), combo.last());
            // Inserting the last record pays nothing by itself; payment waits for the tick.
            assertTrue(player.playedSounds.isEmpty());
            server.tick();
            assertEquals(combo.firstReward(), player.m_150109_().items.getStackInSlot(0).m_41720_(), combo.id());
            assertEquals(List.of(combo.sound()), player.playedSounds, combo.id());
            // Set.of with one id also proves that no other advancement was completed.
            assertEquals(Set.of(id(combo.id())), player.m_8960_().completed());

            // Takes the lowest record out and puts the same one back, completing the range a
            // second time; the second tick must leave inventory and sounds unchanged.
            click(player, ItemStack.f_41583_, true);
            List<Item> inventory = items(player.m_150109_().items);
            fill(player, combo.first(), combo.first());
            server.tick();
            assertEquals(inventory, items(player.m_150109_().items), combo.id());
            assertEquals(1, player.playedSounds.size());
        }
    }

    @Test
    void theRewardGoesToTheLastPlayerWhoClicked() {
        ServerPlayer other = new ServerPlayer();
        fill(player, 9, 11);
        // This click changes no slot, yet the other player is the one paid, so the payee is
        // whoever clicked last before the tick, not whoever inserted the records.
        click(other, ItemStack.f_41583_, false);
        server.tick();
        assertTrue(player.playedSounds.isEmpty());
        assertEquals(Set.of(id("rare_combo")), other.m_8960_().completed());
        assertEquals(Items.f_42388_, other.m_150109_().items.getStackInSlot(0).m_41720_());
    }

    @Test
    void aRespawnedPlayerIsNotPaidTheSameComboAgain() {
        fill(player, 9, 11);
        server.tick();
        ServerPlayer respawned = new ServerPlayer();
        // The respawned player has new advancements and an empty sound list; m_9015_ copies only
        // the data under PERSISTED_NBT_TAG, so that is the only place where the earlier payment
        // can be remembered.
        respawned.m_9015_(player, false);
        click(respawned, ItemStack.f_41583_, true);
        fill(respawned, 9, 9);
        server.tick();
        assertTrue(respawned.playedSounds.isEmpty());
    }

    @Test
    void whatAFullInventoryCannotTakeDropsAtThePlayer() {
        // Slots 0 to 35 each hold a full stack of 64.
        for (int i = 0; i < 36; i++) {
            player.m_150109_().items.setStackInSlot(i, new ItemStack(Items.f_42415_, 64));
        }
        fill(player, 9, 11);
        server.tick();
        click(player, ItemStack.f_41583_, true);
        // With no room left, the reward items and then record 9, taken by the sneak click, go to
        // player.droppedStacks in that order.
        assertEquals(List.of(Items.f_42388_, Items.f_42589_, Items.f_42589_, record(9).m_41720_()),
                player.droppedStacks.stream().map(ItemStack::m_41720_).toList());
    }
}
