// Stand-in for Minecraft 1.19.2 (stubs/, not the game): a player's advancement progress, for the
// advancements in data/<namespace>/advancements/*.json on the class path (read from folders).
package net.minecraft.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.advancements.CriterionTrigger;
import net.minecraft.advancements.critereon.DeserializationContext;
import net.minecraft.resources.ResourceLocation;

public class PlayerAdvancements {
    /** The criteria not yet done, by advancement. */
    private final Map<ResourceLocation, Set<String>> remaining = new HashMap<>();
    private final Map<String, Runnable> stopListening = new HashMap<>();

    /** Every advancement on the class path, read once. */
    private static final Map<ResourceLocation, JsonObject> ADVANCEMENTS = read();

    /**
     * Listens, through the trigger each criterion names, for the criteria of every advancement. A
     * criterion whose trigger is not registered waits for nothing.
     */
    public PlayerAdvancements() {
        ADVANCEMENTS.forEach(this::load);
    }

    private static Map<ResourceLocation, JsonObject> read() {
        Map<ResourceLocation, JsonObject> advancements = new HashMap<>();
        try {
            for (URL url : Collections.list(PlayerAdvancements.class.getClassLoader().getResources("data"))) {
                Path data = Path.of(url.toURI());
                try (Stream<Path> files = Files.walk(data)) {
                    for (Path file : (Iterable<Path>) files::iterator) {
                        String name = file.getFileName().toString();
                        if (file.getParent().endsWith("advancements") && name.endsWith(".json")) {
                            advancements.put(new ResourceLocation(data.relativize(file).getName(0).toString(),
                                    name.substring(0, name.length() - 5)),
                                    JsonParser.parseString(Files.readString(file)).getAsJsonObject());
                        }
                    }
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException("Cannot read the advancements", e);
        }
        return advancements;
    }

    private void load(ResourceLocation id, JsonObject advancement) {
        Set<String> criteria = new HashSet<>();
        remaining.put(id, criteria);
        for (Map.Entry<String, JsonElement> entry : advancement.getAsJsonObject("criteria").entrySet()) {
            criteria.add(entry.getKey());
            JsonObject criterion = entry.getValue().getAsJsonObject();
            CriterionTrigger<?> trigger = CriteriaTriggers.get(new ResourceLocation(criterion.get("trigger").getAsString()));
            if (trigger != null) {
                JsonObject conditions = criterion.has("conditions") ? criterion.getAsJsonObject("conditions") : new JsonObject();
                listen(trigger, id, entry.getKey(), conditions);
            }
        }
    }

    private <T> void listen(CriterionTrigger<T> trigger, ResourceLocation id, String criterion, JsonObject conditions) {
        CriterionTrigger.Listener<T> listener = new CriterionTrigger.Listener<>(
                trigger.m_5868_(conditions, new DeserializationContext(id)), id, criterion);
        trigger.m_6467_(this, listener);
        stopListening.put(id + "/" + criterion, () -> trigger.m_6468_(this, listener));
    }

    /** Marks the criterion of the advancement done and stops listening for it; its listener calls this. */
    public void award(ResourceLocation advancement, String criterion) {
        remaining.get(advancement).remove(criterion);
        Runnable stop = stopListening.remove(advancement + "/" + criterion);
        if (stop != null) {
            stop.run();
        }
    }

    /** The advancements whose criteria are all done. */
    public Set<ResourceLocation> completed() {
        return remaining.keySet().stream().filter(id -> remaining.get(id).isEmpty()).collect(Collectors.toSet());
    }
}
