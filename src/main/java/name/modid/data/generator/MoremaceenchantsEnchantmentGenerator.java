/*
 * Builds five enchantment entries and hands them to the Fabric dynamic registry provider, which
 * writes them out during data generation. configure fetches one lookup, then for each
 * EnchantmentInit key builds a class_1887 definition limited to the same tag and chains
 * method_60063 with one custom effect object. It passes each builder to register, which completes
 * it with its key's identifier and adds it to entries, so the key decides where the entry is
 * stored.
 */
package name.modid.data.generator;

import java.util.concurrent.CompletableFuture;

import name.modid.enchantments.effects.HammeringEnchantmentEffect;
import name.modid.enchantments.effects.JumpingEnchantmentEffect;
import name.modid.enchantments.effects.LightningEnchantmentEffect;
import name.modid.enchantments.effects.ShockEnchantmentEffect;
import name.modid.enchantments.effects.StunEnchantmentEffect;
import name.modid.init.EnchantmentInit;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricDynamicRegistryProvider;
import net.fabricmc.fabric.api.resource.conditions.v1.ResourceCondition;
import net.minecraft.class_1792;
import net.minecraft.class_1887;
import net.minecraft.class_3489;
import net.minecraft.class_5321;
import net.minecraft.class_7225;
import net.minecraft.class_7924;
import net.minecraft.class_9274;
import net.minecraft.class_9701;
import net.minecraft.class_9703;
import net.minecraft.class_9704;

public class MoremaceenchantsEnchantmentGenerator extends FabricDynamicRegistryProvider {


    /**
     * The future is passed straight to the base class, which calls configure once the lookup is
     * ready.
     */
    public MoremaceenchantsEnchantmentGenerator(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        super(output, registriesFuture);
    }

    @Override
    protected void configure(class_7225.class_7874 registries, Entries entries) {

        // Fetched once and shared by all five entries, each of which asks it for the
        // class_3489.field_50109 tag.
        class_7225<class_1792> itemLookup = registries.method_46762(class_7924.field_41197);


        // Entries differ only in the numbers given to method_58442 and in the effect object.
        // method_60063 always receives the same three fields, and every effect is built from
        // method_60187(0.5f, 0.15f).
        register(entries, EnchantmentInit.ANGERED_ZEUS, class_1887.method_60030(class_1887.method_58442(itemLookup.method_46735(class_3489.field_50109), 5, 2, class_1887.method_58441(0,0), class_1887.method_58441(0, 0), 6, class_9274.field_49219))
                .method_60063(
                        class_9701.field_51665,
                        class_9703.field_51683,
                        class_9703.field_51685,
                        new LightningEnchantmentEffect(class_9704.method_60187(0.5f, 0.15f))));


        // Same shape as the entry above, with 1 and 8 in place of 2 and 6.
        register(entries, EnchantmentInit.HAMMERING, class_1887.method_60030(class_1887.method_58442(itemLookup.method_46735(class_3489.field_50109), 5, 1, class_1887.method_58441(0,0), class_1887.method_58441(0, 0), 8, class_9274.field_49219))
                .method_60063(class_9701.field_51665,
                        class_9703.field_51683,
                        class_9703.field_51685,
                        new HammeringEnchantmentEffect(class_9704.method_60187(0.5f, 0.15f))));


        // The only entry whose method_58441 pairs are non-zero, (5,0) and (25,0).
        register(entries, EnchantmentInit.STUN, class_1887.method_60030(class_1887.method_58442(itemLookup.method_46735(class_3489.field_50109), 15, 4, class_1887.method_58441(5,0), class_1887.method_58441(25, 0), 7, class_9274.field_49219))
                .method_60063(class_9701.field_51665,
                        class_9703.field_51683,
                        class_9703.field_51685,
                        new StunEnchantmentEffect(class_9704.method_60187(0.5f, 0.15f))));


        // The REBOUND key carries a JumpingEnchantmentEffect; the key, not the effect class, names
        // the stored entry.
        register(entries, EnchantmentInit.REBOUND, class_1887.method_60030(class_1887.method_58442(itemLookup.method_46735(class_3489.field_50109), 15, 3, class_1887.method_58441(0,0), class_1887.method_58441(0, 0), 8, class_9274.field_49219))
                .method_60063(class_9701.field_51665,
                        class_9703.field_51683,
                        class_9703.field_51685,
                        new JumpingEnchantmentEffect(class_9704.method_60187(0.5f, 0.15f))));


        // Matches the REBOUND numbers except 4 in place of 3.
        register(entries, EnchantmentInit.SHOCKWAVE, class_1887.method_60030(class_1887.method_58442(itemLookup.method_46735(class_3489.field_50109), 15, 4, class_1887.method_58441(0,0), class_1887.method_58441(0, 0), 8, class_9274.field_49219))
                .method_60063(class_9701.field_51665,
                        class_9703.field_51683,
                        class_9703.field_51685,
                        new ShockEnchantmentEffect(class_9704.method_60187(0.5f, 0.15f))));

    }

    /**
     * No caller here passes resourceConditions, so every entry above is added without conditions.
     */
    private static void register(Entries entries, class_5321<class_1887> key, class_1887.class_9700 builder, ResourceCondition... resourceConditions) {
        entries.add(key, builder.method_60060(key.method_29177()), resourceConditions);
    }

    /**
     * Returns a fixed label for this provider.
     */
    @Override
    public String method_10321() {
        return "Enchantment Generator";
    }
}
