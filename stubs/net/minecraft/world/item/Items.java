// Stand-in for Minecraft 1.19.2 (stubs/, not the game): the game's items that the mod hands out,
// each keyed as minecraft:<field name>.
package net.minecraft.world.item;

import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item f_42418_ = item(), f_42415_ = item(), f_42589_ = item(), f_42616_ = item(),
            f_42686_ = item(), f_42417_ = item(), f_42416_ = item(), f_42534_ = item(), f_41999_ = item(),
            f_42754_ = item(), f_42393_ = item(), f_42388_ = item(), f_42690_ = item(), f_42473_ = item();

    static {
        ForgeRegistries.ITEMS.keyFields(Items.class);
    }

    private static Item item() {
        return new Item(new Item.Properties());
    }
}
