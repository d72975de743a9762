// Stand-in for Minecraft 1.19.2 (stubs/, not the game): a music disc that plays its sound.
package net.minecraft.world.item;

import net.minecraft.sounds.SoundEvent;

public class RecordItem extends Item {
    private final SoundEvent sound;

    public RecordItem(int comparatorOutput, SoundEvent sound, Properties properties, int lengthInTicks) {
        super(properties);
        this.sound = sound;
    }

    public SoundEvent getSound() {
        return sound;
    }
}
