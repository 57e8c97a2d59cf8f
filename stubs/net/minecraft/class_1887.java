// Stand-in for Minecraft's Enchantment (class_1887): its definition, its targeted effects, its builder and its JSON form.
package net.minecraft;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mojang.serialization.MapCodec;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Keeps the description as a plain translation key and has no exclusive set, unlike Minecraft's
 * Enchantment. Its encode method builds the data pack's JSON by hand with Gson, where Minecraft
 * uses the enchantment's codec.
 */
public record class_1887(String description, Definition definition, List<Effect> effects) {
    private static final Gson GSON = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();

    public record Cost(int base, int perLevelAboveFirst) {
    }

    public record Definition(String supportedItems, int weight, int maxLevel, Cost minCost, Cost maxCost,
                             int anvilCost, List<class_9274> slots) {
    }

    public record Effect(class_2960 component, class_9703 enchanted, class_9703 affected, class_9721 effect) {
    }

    public static Definition method_58442(class_6862<class_1792> supportedItems, int weight, int maxLevel, Cost minCost,
                                          Cost maxCost, int anvilCost, class_9274... slots) {
        return new Definition("#" + supportedItems.id(), weight, maxLevel, minCost, maxCost, anvilCost, List.of(slots));
    }

    public static Cost method_58441(int base, int perLevelAboveFirst) {
        return new Cost(base, perLevelAboveFirst);
    }

    public static class_9700 method_60030(Definition definition) {
        return new class_9700(definition);
    }

    public static class class_9700 {
        private final Definition definition;
        private final List<Effect> effects = new ArrayList<>();

        class_9700(Definition definition) {
            this.definition = definition;
        }

        public class_9700 method_60063(class_2960 component, class_9703 enchanted, class_9703 affected, class_9721 effect) {
            effects.add(new Effect(component, enchanted, affected, effect));
            return this;
        }

        public class_1887 method_60060(class_2960 id) {
            return new class_1887("enchantment." + id.namespace() + "." + id.path(), definition, List.copyOf(effects));
        }
    }

    /** The enchantment as a data pack holds it; each effect's type is the id its codec is registered under. */
    @SuppressWarnings("unchecked")
    public JsonObject encode() {
        JsonObject json = GSON.toJsonTree(definition).getAsJsonObject();
        json.add("description", GSON.toJsonTree(Map.of("translate", description)));
        JsonObject components = new JsonObject();
        for (Effect effect : effects) {
            JsonObject encoded = new JsonObject();
            encoded.addProperty("type", class_7923.field_51834.method_10221(effect.effect().method_60219()).toString());
            ((MapCodec<class_9721>) effect.effect().method_60219()).encode(effect.effect(), encoded);
            JsonObject targeted = new JsonObject();
            targeted.add("enchanted", GSON.toJsonTree(effect.enchanted()));
            targeted.add("affected", GSON.toJsonTree(effect.affected()));
            targeted.add("effect", encoded);
            String component = effect.component().toString();
            if (!components.has(component)) {
                components.add(component, new JsonArray());
            }
            components.getAsJsonArray(component).add(targeted);
        }
        json.add("effects", components);
        return json;
    }
}
