// Stand-in for Minecraft 1.19.2 (stubs/, not the game): the game's sounds that the mod plays,
// each named by its field.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_12275_ = new SoundEvent(new ResourceLocation("minecraft", "f_12275_"));
    public static final SoundEvent f_11871_ = new SoundEvent(new ResourceLocation("minecraft", "f_11871_"));
}
