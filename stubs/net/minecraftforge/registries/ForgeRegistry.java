// Stand-in for Forge 43 (stubs/, not Forge): one registry, keying objects both ways.
package net.minecraftforge.registries;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<T> {
    private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> keys = new HashMap<>();

    /** The key of value, or null when it is not registered. */
    public ResourceLocation getKey(T value) {
        return keys.get(value);
    }

    /** Every entry by its key, in the order registered. */
    public Map<ResourceLocation, T> getEntries() {
        return Collections.unmodifiableMap(entries);
    }

    <I extends T> I register(ResourceLocation key, I value) {
        if (entries.putIfAbsent(key, value) != null) {
            throw new IllegalStateException("Duplicate registration " + key);
        }
        keys.put(value, key);
        return value;
    }

    /** Registers the game's own entries: each public static field of holder, as minecraft:<field name>. */
    @SuppressWarnings("unchecked")
    public void keyFields(Class<?> holder) {
        for (Field field : holder.getFields()) {
            try {
                register(new ResourceLocation("minecraft", field.getName()), (T) field.get(null));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
