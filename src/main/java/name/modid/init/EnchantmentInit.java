/*
 * Builds the enchantment keys and registers the enchantment effect codecs under ids made by
 * Moremaceenchants.id. Keys are made with class_5321.method_29179 over class_7924.field_41265.
 * Each codec field calls register, so registration happens once, during class initialization, in
 * the order the fields are written. Calling load forces that initialization.
 */
package name.modid.init;

import com.mojang.serialization.MapCodec;

import name.modid.Moremaceenchants;
import name.modid.enchantments.effects.HammeringEnchantmentEffect;
import name.modid.enchantments.effects.JumpingEnchantmentEffect;
import name.modid.enchantments.effects.LightningEnchantmentEffect;
import name.modid.enchantments.effects.ShockEnchantmentEffect;
import name.modid.enchantments.effects.StunEnchantmentEffect;

import net.minecraft.class_1887;
import net.minecraft.class_2378;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9721;

public class EnchantmentInit {
        // Registry Keys
        public static final class_5321<class_1887> ANGERED_ZEUS = class_5321.method_29179(class_7924.field_41265, Moremaceenchants.id("angered_zeus"));
        /**
         * Key ids and effect ids are separate strings. This key uses "hammering", while the
         * hammering codec below is registered as "hammer", so renaming one leaves the other
         * unchanged.
         */
        public static final class_5321<class_1887> HAMMERING = class_5321.method_29179(class_7924.field_41265, Moremaceenchants.id("hammering"));
        public static final class_5321<class_1887> STUN = class_5321.method_29179(class_7924.field_41265, Moremaceenchants.id("stun"));
        public static final class_5321<class_1887> REBOUND = class_5321.method_29179(class_7924.field_41265, Moremaceenchants.id("rebound"));
        public static final class_5321<class_1887> SHOCKWAVE = class_5321.method_29179(class_7924.field_41265, Moremaceenchants.id("shockwave"));

        // Enchantment Effects
        public static final MapCodec<LightningEnchantmentEffect> LIGHTNING_EFFECT = register("lightning", LightningEnchantmentEffect.CODEC);
        public static final MapCodec<HammeringEnchantmentEffect> HAMMER_EFFECT = register("hammer", HammeringEnchantmentEffect.CODEC);
        public static final MapCodec<StunEnchantmentEffect> STUN_EFFECT = register("stun", StunEnchantmentEffect.CODEC);
        /**
         * Registered as "rebound" to match the REBOUND key id, though the effect type is named for
         * jumping.
         */
        public static final MapCodec<JumpingEnchantmentEffect> JUMP_EFFECT = register("rebound", JumpingEnchantmentEffect.CODEC);
        public static final MapCodec<ShockEnchantmentEffect> SHOCK_EFFECT = register("shockwave", ShockEnchantmentEffect.CODEC);

        /**
        * A Method that registers enchantment effects
        */
        private static <T extends class_9721> MapCodec<T> register(String id, MapCodec<T> codec) {
            // Adds the codec to class_7923.field_51834 and returns what method_10230 gives back,
            // which each effect field then stores. The bound on T limits this to codecs of
            // class_9721 types.
            return class_2378.method_10230(class_7923.field_51834,Moremaceenchants.id(id),codec);
        }
        
        /**
        * Forces this class to load so the effects are registered
        */
        public static void load(){}
}
