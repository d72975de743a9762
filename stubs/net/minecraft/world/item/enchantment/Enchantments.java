// Stand-in for Minecraft 1.19.2 (stubs/, not the game): the game's enchantments that the mod uses,
// each keyed as minecraft:<field name>.
package net.minecraft.world.item.enchantment;

import net.minecraftforge.registries.ForgeRegistries;

public class Enchantments {
    public static final Enchantment f_44977_ = new Enchantment(), f_44986_ = new Enchantment(),
            f_44981_ = new Enchantment(), f_44962_ = new Enchantment(), f_44965_ = new Enchantment(),
            f_44972_ = new Enchantment();

    static {
        ForgeRegistries.ENCHANTMENTS.keyFields(Enchantments.class);
    }
}
