/*
 * Record effect that, once the context's player has field_6017 of at least 2, applies a class_1293
 * built from class_1294.field_5909 to the struck entity with the player passed as source. It then
 * makes 100 world.method_14199 calls around that entity. Entities of three types get nothing at
 * all. CODEC maps the single "amount" field, and method_60219 returns it.
 */
package name.modid.enchantments.effects;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_9699;
import net.minecraft.class_9704;
import net.minecraft.class_9721;

public record StunEnchantmentEffect(class_9704 amount) implements class_9721 {

    public static final MapCodec<StunEnchantmentEffect> CODEC = RecordCodecBuilder.mapCodec(
                instance -> instance.group(class_9704.field_51690.fieldOf("amount").forGetter(StunEnchantmentEffect::amount))
                        .apply(instance, StunEnchantmentEffect::new)
        );

    @Override
    public void method_60220(class_3218 world, int level, class_9699 ctx, class_1297 user, class_243 vec3d) {
        if (user instanceof class_1309 livingEntity) {
            if(ctx.comp_2684() instanceof class_1657 player){
                if(player.field_6017 >= 2){
                    // Entities of type field_38095, field_6116 or field_6119 return here, before
                    // the class_1293 is applied or any method_14199 call is made.
                    if(user.method_5864() == class_1299.field_38095){
                        return;
                    }
                    if(user.method_5864() == class_1299.field_6116){
                        return;
                    }
                    if(user.method_5864() == class_1299.field_6119){
                        return;
                    }
                    class_2338 posit = user.method_24515();
                    // The length argument is 30 * level, so 30 at level 1 and 90 at level 3. It is
                    // followed by 255 and two false flags.
                    livingEntity.method_37222(new class_1293(class_1294.field_5909, 30 * level, 255, false, false), player);
                    // The x and z values are the block corner plus 0.5 + (nextInt(30) - 10) /
                    // 25.0, from 0.1 to 1.26. The y value is the corner plus 1.5 + (nextInt(30) -
                    // 10) / 15.0, from about 0.83 to about 2.77, so the spread is wider in y. The
                    // last three random values lie between -0.02 and 0.01.
                    for(int i = 0; i < 100; i++) {
                        world.method_14199(
                                class_2398.field_17430,
                                posit.method_10263() + 0.5f +  (ThreadLocalRandom.current().nextInt(30) - 10) / 25.0,
                                posit.method_10264() + 1.5f +  (ThreadLocalRandom.current().nextInt(30) - 10) / 15.0,
                                posit.method_10260() + 0.5f +  (ThreadLocalRandom.current().nextInt(30) - 10) / 25.0, 0,
                                (ThreadLocalRandom.current().nextInt(4) - 2) / 100.0,
                                (ThreadLocalRandom.current().nextInt(4) - 2) / 100.0,
                                (ThreadLocalRandom.current().nextInt(4) - 2) / 100.0, 1.0
                        );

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
