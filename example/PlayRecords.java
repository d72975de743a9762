// Example: plays the host's part on the stand-in for Minecraft and Forge in stubs/. It loads the
// mod, places a record holder, has a player right-click it holding each record named on the
// command line in turn, ticks the server and prints what came of it: the holder's slots, the
// player's inventory, the sounds played to it and the advancements it completed.

import com.example.musicmod.MusicMod;
import com.example.musicmod.blockentity.RecordHolderBlockEntity;
import com.example.musicmod.init.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.fml.javafmlmod.ModLoader;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.registries.ForgeRegistries;

public class PlayRecords {
    public static void main(String[] args) throws Exception {
        ModLoader.load(MusicMod.class);
        MinecraftServer server = new MinecraftServer();
        Level level = new Level(server);
        BlockPos pos = new BlockPos(0, 64, 0);
        Block holderBlock = ModBlocks.RECORD_HOLDER.get();
        level.setBlock(pos, holderBlock.defaultBlockState());
        ServerPlayer player = new ServerPlayer();

        String[] records = args.length > 0 ? args : new String[] {"custom_record_9", "custom_record_10", "custom_record_11"};
        for (String record : records) {
            Item item = ForgeRegistries.ITEMS.getEntries().get(new ResourceLocation("musicmod", record));
            if (item == null) {
                System.out.println("no such record: " + record);
                continue;
            }
            player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item));
            holderBlock.m_6227_(holderBlock.defaultBlockState(), level, pos, player, InteractionHand.MAIN_HAND, null);
        }
        server.tick();

        System.out.println("holder:");
        print(((RecordHolderBlockEntity) level.m_7702_(pos)).itemHandler);
        System.out.println("inventory:");
        print(player.m_150109_().items);
        System.out.println("sounds: " + player.playedSounds);
        System.out.println("advancements: " + player.m_8960_().completed());
    }

    private static void print(IItemHandler slots) {
        for (int i = 0; i < slots.getSlots(); i++) {
            if (!slots.getStackInSlot(i).m_41619_()) {
                System.out.println("  " + i + ": " + slots.getStackInSlot(i));
            }
        }
    }
}
