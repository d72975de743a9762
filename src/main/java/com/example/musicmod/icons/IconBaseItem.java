/*
 * Base item whose fixed properties every combo icon subclass inherits unchanged.
 */
package com.example.musicmod.icons;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;

public class IconBaseItem extends Item {
    public IconBaseItem() {
        super(new Item.Properties()
                .m_41491_(CreativeModeTab.f_40750_)
                .m_41487_(1));
    }
}
