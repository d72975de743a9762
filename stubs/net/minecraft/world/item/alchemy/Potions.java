// Stand-in for Minecraft 1.19.2 (stubs/, not the game): the game's potions that the mod hands out,
// each named by its field.
package net.minecraft.world.item.alchemy;

import net.minecraft.resources.ResourceLocation;

public class Potions {
    public static final Potion f_43581_ = new Potion(new ResourceLocation("minecraft", "f_43581_"));
    public static final Potion f_43592_ = new Potion(new ResourceLocation("minecraft", "f_43592_"));
}
