// Stand-in for Forge 43 (stubs/, not Forge): posted once for each registry, to fill it.
package net.minecraftforge.registries;

public record RegisterEvent(ForgeRegistry<?> registry) {
}
