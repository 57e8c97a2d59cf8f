/*
 * Runs the mod's entrypoints once through Host, then keeps two snapshots for every test: the
 * class_7923.field_51834 entries right after loading, and each file that data generation writes
 * into a JUnit temp folder. Each behaviour test builds a fresh class_3218 world. It then replays
 * one hit using the enchantment read back from the generated files. Finally it checks what
 * changed: blocks, entities, particles, velocity packets and armor damage. Both static fields are
 * set only in the @BeforeAll method, so every test depends on it having run first.
 */
package name.modid;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonParser;

import host.Host;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import name.modid.enchantments.effects.HammeringEnchantmentEffect;
import name.modid.enchantments.effects.JumpingEnchantmentEffect;
import name.modid.enchantments.effects.LightningEnchantmentEffect;
import name.modid.enchantments.effects.ShockEnchantmentEffect;
import name.modid.enchantments.effects.StunEnchantmentEffect;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_7923;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MoremaceenchantsTest {
    /**
     * Map.copyOf takes an immutable snapshot straight after Host.load(), so registrations made
     * later in the run, such as during data generation, cannot change what the codec test
     * compares.
     */
    static Map<?, ?> registeredOnLoad;
    /**
     * Maps each written path to the object written there, in write order, since
     * FabricDataGenerator.run fills a LinkedHashMap; the file-order assertion relies on this.
     */
    static Map<Path, Object> generated;

    @BeforeAll
    static void loadAndGenerate(@TempDir Path output) throws Exception {
        Host.load();
        registeredOnLoad = Map.copyOf(class_7923.field_51834.entries);
        generated = Host.generate(output);
    }

    /**
     * Finds the enchantment by its generated file name and hands over the level and fall distance.
     * It spawns the types in a row at x = 1, 2, ... behind the player at (0.5, 0, 0.5), and the
     * first of them is the victim; returns the player.
     */
    static class_3222 hit(class_3218 world, String enchantment, int level, float fallDistance, String... types) {
        return Host.hit(world, Host.enchantment(generated, enchantment), level, fallDistance, List.of(types));
    }

    /**
     * Formats each entity as its type and block position, for example "witch (1, 0, 0)", keeping
     * list order so the tests see what was added and when.
     */
    static List<String> entities(class_3218 world) {
        return world.entities.stream().map(entity -> entity.method_5864() + " " + entity.method_24515()).toList();
    }

    @Test
    void loadingRegistersTheFiveEffectCodecs() {
        // Map equality ignores order, so this checks only that exactly these five ids map to these
        // five codecs.
        assertEquals(Map.of(Moremaceenchants.id("lightning"), LightningEnchantmentEffect.CODEC,
                Moremaceenchants.id("hammer"), HammeringEnchantmentEffect.CODEC, Moremaceenchants.id("stun"), StunEnchantmentEffect.CODEC,
                Moremaceenchants.id("rebound"), JumpingEnchantmentEffect.CODEC, Moremaceenchants.id("shockwave"), ShockEnchantmentEffect.CODEC),
                registeredOnLoad);
    }

    @Test
    void dataGenerationWritesTheFiveEnchantments() throws Exception {
        // Checks both the names and the order, which comes from the write order kept in the
        // generated map.
        assertEquals(List.of("angered_zeus.json", "hammering.json", "stun.json", "rebound.json", "shockwave.json"),
                generated.keySet().stream().map(file -> file.getFileName().toString()).toList());
        // Path.endsWith compares whole name elements, so this matches only the full relative path,
        // not just any file called stun.json.
        Path stun = generated.keySet().stream().filter(file -> file.endsWith("data/more-mace-enchants/enchantment/stun.json")).findFirst().orElseThrow();
        // Parsed Gson trees compare by value, and object members compare regardless of key order,
        // so formatting differences do not matter; the linear amount works out at level n to 0.5 +
        // 0.15 × (n − 1), for example 0.8 at level 3.
        assertEquals(JsonParser.parseString("""
                {"description": {"translate": "enchantment.more-mace-enchants.stun"}, "supported_items": "#minecraft:enchantable/mace",
                 "weight": 15, "max_level": 4, "min_cost": {"base": 5, "per_level_above_first": 0},
                 "max_cost": {"base": 25, "per_level_above_first": 0}, "anvil_cost": 7, "slots": ["hand"],
                 "effects": {"minecraft:post_attack": [{"enchanted": "attacker", "affected": "victim", "effect": {"type": "more-mace-enchants:stun",
                   "amount": {"type": "minecraft:linear", "base": 0.5, "per_level_above_first": 0.15}}}]}}"""),
                JsonParser.parseString(Files.readString(stun)));
    }

    @Test
    void angeredZeusStrikesConvertsAndSetsFireAroundTheVictim() {
        // One block north of the victim's block (1, 0, 0); the stone here and the short grass at
        // (1, 0, 1) check which neighbours can catch fire.
        class_2338 north = new class_2338(1, 0, -1);
        Set<class_2338> burnt = new HashSet<>();
        // Runs 40 fresh worlds and collects every fire position into one union, so the check at
        // the end covers all positions the effect produced across the runs.
        for (int i = 0; i < 40; i++) {
            class_3218 world = new class_3218();
            world.method_8501(north, new class_2248("stone").method_9564());
            world.method_8501(new class_2338(1, 0, 1), class_2246.field_10479.method_9564());
            hit(world, "angered_zeus", 2, 3, "villager");
            // The converted villager is no longer in the world but lands in world.removed;
            // lightning took its health from 20 to 15.
            class_1309 villager = (class_1309) world.removed.get(0);
            assertEquals(15, villager.health);
            assertEquals("lightning_bolt", villager.lastDamageSource);
            // The witch takes the villager's block, and the bolt entity reports block (1, -10, 0).
            assertEquals(List.of("player (0, 0, 0)", "lightning_bolt (1, -10, 0)", "witch (1, 0, 0)"), entities(world));
            world.blocks.forEach((pos, state) -> {
                if (state.method_27852(class_2246.field_10036)) {
                    burnt.add(pos);
                }
            });
        }
        // Fire shows up above the victim, on the grass block and east and west of the victim, but
        // never on the stone at (1, 0, -1).
        assertEquals(Set.of(new class_2338(1, 1, 0), new class_2338(1, 0, 1), new class_2338(2, 0, 0), new class_2338(0, 0, 0)), burnt);
        class_3218 world = new class_3218();
        // At level 1 the pig becomes a zombified piglin, but in this single run no block is set at
        // all.
        hit(world, "angered_zeus", 1, 3, "pig");
        assertEquals(List.of("player (0, 0, 0)", "lightning_bolt (1, -10, 0)", "zombified_piglin (1, 0, 0)"), entities(world));
        assertTrue(world.blocks.isEmpty());
    }

    @Test
    void hammeringRepairsEachPieceByEightOrLeavesIt() {
        Set<String> seen = new HashSet<>();
        for (int i = 0; i < 40; i++) {
            // Each round uses a new world and player, whose four armor pieces Host.hit sets to
            // damage 5, 20, 12 and 30.
            class_3222 player = hit(new class_3218(), "hammering", 1, 3, "zombie");
            int[] before = {5, 20, 12, 30};
            for (int piece = 0; piece < 4; piece++) {
                int after = player.armor.get(piece).method_7919();
                // A piece is either untouched or repaired by 8, with a floor at 0: 5 goes to 0 and
                // 20 goes to 12.
                assertTrue(after == before[piece] || after == Math.max(before[piece] - 8, 0));
                seen.add(before[piece] + ">" + after);
            }
        }
        // Over 40 rounds, both outcomes must appear for the helmet and for the chestplate.
        assertTrue(seen.containsAll(Set.of("5>0", "5>5", "20>12", "20>20")));
    }

    @Test
    void stunSlowsTheVictimButNotTheExemptTypes() {
        // Index 1 is the victim, because Host.hit adds the player to the world before spawning the
        // row.
        class_1309 zombie = (class_1309) hit(new class_3218(), "stun", 3, 3, "zombie").world.entities.get(1);
        // At level 3: slowness at amplifier 255 for 90 ticks, with the ambient and particle flags
        // off, plus 100 particles.
        assertEquals(List.of(new class_1293(class_1294.field_5909, 90, 255, false, false)), zombie.effects);
        assertEquals(Collections.nCopies(100, class_2398.field_17430), zombie.world.particles);
        for (String exempt : List.of("warden", "ender_dragon", "wither")) {
            assertEquals(List.of(), ((class_1309) hit(new class_3218(), "stun", 3, 3, exempt).world.entities.get(1)).effects);
        }
    }

    @Test
    void reboundLaunchesAPlayerOnTheGroundOnly() {
        // Expected upward velocity for levels 1 to 3; a fall distance of 0 makes Host.hit mark the
        // player as on the ground.
        double[] upward = {0.65, 0.78, 0.9};
        for (int level = 1; level <= 3; level++) {
            class_3222 player = hit(new class_3218(), "rebound", level, 0, "zombie");
            assertEquals(upward[level - 1], player.method_18798().field_1351);
            // Exactly one velocity packet goes to the player's own network handler.
            assertEquals(1, player.field_13987.sent.size());
            assertEquals(Collections.nCopies(20, class_2398.field_11204), player.world.particles);
        }
        // A fall distance of 1 leaves onGround false, so there is no launch and no packet.
        class_3222 falling = hit(new class_3218(), "rebound", 3, 1, "zombie");
        assertEquals(0, falling.method_18798().field_1351);
        assertEquals(List.of(), falling.field_13987.sent);
    }

    @Test
    void shockwaveHurtsAllButThePlayerWithinLevelMinusOneBlocks() {
        // The row is zombie x = 1, pig 2, cow 3, sheep 4; measured from the victim, the pig is 1
        // block away, the cow 2 and the sheep 3.
        class_3222 player = hit(new class_3218(), "shockwave", 3, 2, "zombie", "pig", "cow", "sheep");
        // Order is player, zombie, pig, cow, sheep: the victim and the pig and cow, within level 3
        // − 1 = 2 blocks, lose 4 each, while the sheep and the player keep 20.
        assertEquals(List.of(20f, 16f, 16f, 16f, 20f), player.world.entities.stream().map(entity -> ((class_1309) entity).health).toList());
        assertEquals(Collections.nCopies(3, class_2398.field_17909), player.world.particles);
    }

    @Test
    void underTwoBlocksOfFallTheOtherFourDoNothing() {
        // Rebound is left out here, since its own test already covers the off-ground case.
        for (String enchantment : List.of("angered_zeus", "hammering", "stun", "shockwave")) {
            // A fall of 1.9 blocks, just under 2, at level 2.
            class_3222 player = hit(new class_3218(), enchantment, 2, 1.9f, "villager", "pig");
            // Compares the whole world by its toString so that any change in position, velocity,
            // health or effects fails the test.
            assertEquals("[player at (0, 0, 0), velocity (0.0, 0.0, 0.0), health 20.0, effects [], "
                    + "villager at (1, 0, 0), velocity (0.0, 0.0, 0.0), health 20.0, effects [], "
                    + "pig at (2, 0, 0), velocity (0.0, 0.0, 0.0), health 20.0, effects []]", player.world.entities.toString());
            assertEquals("[helmet damage 5, chestplate damage 20, leggings damage 12, boots damage 30]", player.armor.toString());
            assertTrue(player.world.blocks.isEmpty());
        }
    }
}
