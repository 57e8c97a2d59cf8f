// Host example: does Fabric Loader's and the game's part for this mod, and no more, against the stand-ins.
package host;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import java.util.stream.Collectors;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3730;
import net.minecraft.class_7225;
import net.minecraft.class_7923;
import net.minecraft.class_9699;
import net.minecraft.class_9701;
import net.minecraft.class_9703;

public final class Host {
    /** Arguments, for one hit: enchantment level fallDistance entityType..., for example: angered_zeus 2 3 villager zombie */
    public static void main(String[] args) throws Exception {
        load();
        System.out.println("Registered enchantment effects: " + class_7923.field_51834.entries.keySet());
        Map<Path, Object> generated = generate(Path.of("target", "datagen"));
        generated.keySet().forEach(file -> System.out.println("Wrote " + file));
        if (args.length == 0) {
            return;
        }
        class_3218 world = new class_3218();
        class_3222 player = hit(world, enchantment(generated, args[0]), Integer.parseInt(args[1]), Float.parseFloat(args[2]),
                List.of(args).subList(3, args.length));
        System.out.println("After the hit:");
        world.entities.forEach(entity -> System.out.println("  " + entity));
        world.removed.forEach(entity -> System.out.println("  removed: " + entity));
        world.blocks.forEach((pos, state) -> System.out.println("  block at " + pos + ": " + state.block().id()));
        System.out.println("  particles: " + world.particles.stream()
                .collect(Collectors.groupingBy(Function.identity(), LinkedHashMap::new, Collectors.counting())));
        System.out.println("  sounds: " + world.sounds + "\n  velocity packets: " + player.field_13987.sent + "\n  armor: " + player.armor);
    }

    /** Creates each entrypoint that fabric.mod.json names, and calls the main ones, then the client ones. */
    public static void load() throws Exception {
        for (Object entrypoint : entrypoints("main")) {
            ((ModInitializer) entrypoint).onInitialize();
        }
        for (Object entrypoint : entrypoints("client")) {
            ((ClientModInitializer) entrypoint).onInitializeClient();
        }
    }

    /** Runs the fabric-datagen entrypoints into output: each file written, with what it holds. */
    public static Map<Path, Object> generate(Path output) throws Exception {
        FabricDataGenerator generator = new FabricDataGenerator(new FabricDataOutput(output),
                CompletableFuture.completedFuture(new class_7225.class_7874()));
        for (Object entrypoint : entrypoints("fabric-datagen")) {
            ((DataGeneratorEntrypoint) entrypoint).onInitializeDataGenerator(generator);
        }
        return generator.run();
    }

    /** The enchantment that data generation wrote to name.json. */
    public static class_1887 enchantment(Map<Path, Object> generated, String name) {
        return (class_1887) generated.entrySet().stream().filter(entry -> entry.getKey().endsWith(name + ".json"))
                .findFirst().orElseThrow(() -> new IllegalArgumentException("no enchantment " + name)).getValue();
    }

    /** A player in armor, after a fall, hits the first of a row of entities; the enchantment's effects act as in the game. */
    public static class_3222 hit(class_3218 world, class_1887 enchantment, int level, float fallDistance, List<String> types) {
        class_3222 player = new class_3222(world, new class_243(0.5, 0, 0.5));
        player.field_6017 = fallDistance;
        player.onGround = fallDistance == 0;
        player.armor.addAll(List.of(new class_1799("helmet", 165, 5), new class_1799("chestplate", 240, 20),
                new class_1799("leggings", 225, 12), new class_1799("boots", 195, 30)));
        world.entities.add(player);
        List<class_1297> row = new ArrayList<>();
        for (String type : types) {
            row.add(class_1299.of(type).method_47821(world, new class_2338(row.size() + 1, 0, 0), class_3730.field_16461));
        }
        class_1297 victim = row.get(0);
        for (class_1887.Effect effect : enchantment.effects()) {
            // Only post_attack effects with the attacker as the enchanted side run, at the level
            // given; the game instead reads the enchantments on the attacker's items at each
            // item's level, and also runs the other enchanted sides.
            if (effect.component().equals(class_9701.field_51665) && effect.enchanted() == class_9703.field_51683) {
                effect.effect().method_60220(world, level, new class_9699(player), victim, victim.pos);
            }
        }
        return player;
    }

    private static List<Object> entrypoints(String kind) throws Exception {
        JsonObject mod;
        try (Reader reader = new InputStreamReader(Host.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            mod = JsonParser.parseReader(reader).getAsJsonObject();
        }
        List<Object> entrypoints = new ArrayList<>();
        for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray(kind)) {
            // Each entry must be a plain class name with a public no-argument constructor; Fabric
            // Loader also accepts Class::member references and object entries that name a language
            // adapter, and both would fail here.
            entrypoints.add(Class.forName(name.getAsString()).getConstructor().newInstance());
        }
        return entrypoints;
    }
}
