// Stand-in for Fabric API's FabricDynamicRegistryProvider: writes each configured enchantment as a data pack's JSON file.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.resource.conditions.v1.ResourceCondition;
import net.minecraft.class_1887;
import net.minecraft.class_2405;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7225;

public abstract class FabricDynamicRegistryProvider implements class_2405 {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private final FabricDataOutput output;
    private final CompletableFuture<class_7225.class_7874> registriesFuture;

    public FabricDynamicRegistryProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        this.output = output;
        this.registriesFuture = registriesFuture;
    }

    protected abstract void configure(class_7225.class_7874 registries, Entries entries);

    @Override
    public Map<Path, Object> run() throws IOException {
        Entries entries = new Entries();
        configure(registriesFuture.join(), entries);
        Map<Path, Object> written = new LinkedHashMap<>();
        for (Map.Entry<class_5321<class_1887>, class_1887> entry : entries.entries.entrySet()) {
            class_2960 id = entry.getKey().method_29177();
            Path file = output.folder().resolve("data/" + id.namespace() + "/" + entry.getKey().registry().path() + "/" + id.path() + ".json");
            Files.createDirectories(file.getParent());
            Files.writeString(file, GSON.toJson(entry.getValue().encode()));
            written.put(file, entry.getValue());
        }
        return written;
    }

    /** The entries to write: enchantments, the only ones the mod adds; it passes no conditions. */
    public static final class Entries {
        private final Map<class_5321<class_1887>, class_1887> entries = new LinkedHashMap<>();

        /**
         * The conditions are ignored here, whereas Fabric API writes them out with the entry.
         */
        public class_1887 add(class_5321<class_1887> key, class_1887 value, ResourceCondition... conditions) {
            entries.put(key, value);
            return value;
        }
    }
}
