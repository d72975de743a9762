// Stand-in for Minecraft 1.19.2 (stubs/, not the game): a player's advancement progress.
package net.minecraft.server;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public class PlayerAdvancements {
    private final Map<ResourceLocation, Set<String>> done = new HashMap<>();

    /** Marks the criterion of the advancement done; its listener calls this. */
    public void award(ResourceLocation advancement, String criterion) {
        done.computeIfAbsent(advancement, k -> new HashSet<>()).add(criterion);
    }
}
