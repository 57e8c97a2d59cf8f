/*
 * Record effect that, when the context's player has field_6017 of at least 2, randomly lowers the
 * method_7919 value of the stacks returned by method_5661 by the fixed repair amount. CODEC reads
 * and writes the single "amount" field, and method_60219 returns that CODEC.
 */
package name.modid.enchantments.effects;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_9699;
import net.minecraft.class_9704;
import net.minecraft.class_9721;

public record HammeringEnchantmentEffect(class_9704 amount) implements class_9721 {

    public static final MapCodec<HammeringEnchantmentEffect> CODEC = RecordCodecBuilder.mapCodec(
                instance -> instance.group(class_9704.field_51690.fieldOf("amount").forGetter(HammeringEnchantmentEffect::amount))
                        .apply(instance, HammeringEnchantmentEffect::new)
        );

    /**
     * The user must be a class_1309 and ctx.comp_2684() must be a class_1657. The level argument
     * is never read, so every level behaves the same.
     */
    @Override
    public void method_60220(class_3218 world, int level, class_9699 ctx, class_1297 user, class_243 vec3d) {
        if (user instanceof class_1309) {
            if(ctx.comp_2684() instanceof class_1657 player){
                if(player.field_6017 >= 2){
                    // each damageable armor piece has a two in three chance to be repaired
                    for (class_1799 itemStack: player.method_5661()) {
                        // Only stacks for which method_7963() is true are touched, and each one
                        // gets its own roll.
                        if (itemStack.method_7963()) {
                            // nextInt(3) yields 0, 1 or 2. Rolls 0 and 1 each subtract repair
                            // once, and roll 2 leaves the stack unchanged.
                            int roll = ThreadLocalRandom.current().nextInt(3);
                            int repair = 8;
                            if(roll == 0){
                                itemStack.method_7974(itemStack.method_7919() - repair);
                            }
                            if(roll == 1){
                                itemStack.method_7974(itemStack.method_7919() - repair);
                            }
                            // Runs after the subtraction and clamps a negative result: a stack at
                            // 5 that loses 8 becomes -3 and is then reset to 0.
                            if(itemStack.method_7919() < 0){
                                itemStack.method_7974(0);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public MapCodec<? extends class_9721> method_60219() {
        return CODEC;
    }
}
