// Stand-in for Minecraft 1.19.2 (stubs/, not the game): an enchantment, known by its registry key.
package net.minecraft.world.item.enchantment;

public class Enchantment {
}
