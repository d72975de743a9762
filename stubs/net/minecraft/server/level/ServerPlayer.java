// Stand-in for Minecraft 1.19.2 (stubs/, not the game): a player on the server, with its data,
// advancements and the sounds played to it.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public final List<SoundEvent> playedSounds = new ArrayList<>();
    private final CompoundTag persistentData = new CompoundTag();
    private final PlayerAdvancements advancements = new PlayerAdvancements();

    public PlayerAdvancements m_8960_() {
        return advancements;
    }

    public CompoundTag getPersistentData() {
        return persistentData;
    }

    /** Takes over what survives death from the player that died: the PERSISTED_NBT_TAG data. */
    public void m_9015_(ServerPlayer that, boolean keepEverything) {
        persistentData.m_128365_(PERSISTED_NBT_TAG, that.persistentData.m_128469_(PERSISTED_NBT_TAG));
    }

    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        playedSounds.add(sound);
    }
}
