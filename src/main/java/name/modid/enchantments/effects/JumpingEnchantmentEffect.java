/*
 * Record effect that, when the context's player passes method_24828(), issues twenty
 * world.method_14199 calls and one method_8396 call at the player's block position. It then
 * replaces the player's velocity with one that keeps the first and third components and sets the
 * second from the level. For a class_3222 player, a class_2743 built from the player is then sent
 * through field_13987. CODEC maps the single "amount" field, and method_60219 returns it.
 */
package name.modid.enchantments.effects;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2743;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_9699;
import net.minecraft.class_9704;
import net.minecraft.class_9721;

public record JumpingEnchantmentEffect(class_9704 amount) implements class_9721 {

    public static final MapCodec<JumpingEnchantmentEffect> CODEC = RecordCodecBuilder.mapCodec(
                instance -> instance.group(class_9704.field_51690.fieldOf("amount").forGetter(JumpingEnchantmentEffect::amount))
                        .apply(instance, JumpingEnchantmentEffect::new)
        );

    /**
     * Only the class_1309 check reads user. The velocity and position come from ctx.comp_2684()
     * instead, which may be a different entity.
     */
    @Override
    public void method_60220(class_3218 world, int level, class_9699 ctx, class_1297 user, class_243 vec3d) {
        if (user instanceof class_1309) {
            if(ctx.comp_2684() instanceof class_1657 player){
                if(player.method_24828()){
                        class_2338 posit = player.method_24515();
                        // Each x and z value is the block corner plus 0.5 + (nextInt(30) - 10) /
                        // 40.0, which ranges from 0.25 to 0.975. For example, a roll of 29 gives
                        // 0.5 + 19/40 = 0.975. The three later random values each fall between
                        // -0.02 and 0.01.
                        for(int i = 0; i < 20; i++) {
                            world.method_14199(
                                    class_2398.field_11204,
                                    posit.method_10263() + 0.5f + (ThreadLocalRandom.current().nextInt(30) - 10) / 40.0,
                                    posit.method_10264(),
                                    posit.method_10260() + 0.5f + (ThreadLocalRandom.current().nextInt(30) - 10) / 40.0, 0,
                                    (ThreadLocalRandom.current().nextInt(4) - 2) / 100.0,
                                    (ThreadLocalRandom.current().nextInt(4) - 2) / 100.0,
                                    (ThreadLocalRandom.current().nextInt(4) - 2) / 100.0, 1.0
                            );

                        }
                        world.method_8396(null, posit, class_3417.field_47196, class_3419.field_15248, 1.0F, .65F);

                        class_243 currentVelocity = player.method_18798();
                        // 0.9 is the fallback: any level other than 1 or 2, such as 3, keeps it,
                        // while level 1 uses 0.65 and level 2 uses 0.78.
                        class_243 jumpVelocity = new class_243(currentVelocity.field_1352, 0.9, currentVelocity.field_1350);

                        if(level == 1){
                            jumpVelocity = new class_243(currentVelocity.field_1352, 0.65, currentVelocity.field_1350);
                        }
                        if(level == 2){
                            jumpVelocity = new class_243(currentVelocity.field_1352, 0.78, currentVelocity.field_1350);
                        }
                        player.method_18799(jumpVelocity);

                        // The class_2743 is built after method_18799, so it is constructed from
                        // the player with the new velocity already set.
                        if (player instanceof class_3222 serverPlayer) {
                            serverPlayer.field_13987.method_14364(new class_2743(player));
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
