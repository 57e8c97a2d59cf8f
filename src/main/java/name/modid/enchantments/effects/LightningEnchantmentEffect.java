/*
 * Record effect that, once the context's player has field_6017 of at least 2, acts on the struck
 * entity in four steps. It calls method_5643 with 5, spawns a field_6112 entity at an offset from
 * the entity's block position, replaces entities of two specific types with entities of other
 * types, and at level 2 may set field_10036 on up to five neighbouring blocks. Every step works
 * from the one block position posit read from the struck entity. CODEC maps the single "amount"
 * field, and method_60219 returns it.
 */
package name.modid.enchantments.effects;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3730;
import net.minecraft.class_9699;
import net.minecraft.class_9704;
import net.minecraft.class_9721;

public record LightningEnchantmentEffect(class_9704 amount) implements class_9721 {

    public static final MapCodec<LightningEnchantmentEffect> CODEC = RecordCodecBuilder.mapCodec(
                instance -> instance.group(class_9704.field_51690.fieldOf("amount").forGetter(LightningEnchantmentEffect::amount))
                        .apply(instance, LightningEnchantmentEffect::new)
        );


    @Override
    public void method_60220(class_3218 world, int level, class_9699 ctx, class_1297 entity, class_243 vec3d) {
        if (entity instanceof class_1309 user) {
            if(ctx.comp_2684() instanceof class_1657 player){
                if(player.field_6017 >= 2){
                        // Uses the same method_5643 call that ShockEnchantmentEffect uses for its
                        // damage, but the source comes from method_48809() and is not tied to the
                        // player, unlike Shock's method_48802(player).
                        user.method_5643(world.method_48963().method_48809(), 5);
                        class_2338 posit = user.method_24515();
                        // The entity is spawned at posit.method_10087(10), not at posit itself,
                        // with reason class_3730.field_16461.
                        class_1299.field_6112.method_47821(world, posit.method_10087(10), class_3730.field_16461);
                        // A field_6077 entity gets a field_6145 spawned at posit and is then
                        // removed with reason field_26998. The field_6093 check below works the
                        // same way, spawning field_6050. At most one of the two checks can match,
                        // because an entity has a single type.
                        if(user.method_5864() == class_1299.field_6077){
                            class_1299.field_6145.method_47821(world, posit, class_3730.field_16467);
                            user.method_5650(class_1297.class_5529.field_26998);
                        }
                        if(user.method_5864() == class_1299.field_6093){
                            class_1299.field_6050.method_47821(world, posit, class_3730.field_16467);
                            user.method_5650(class_1297.class_5529.field_26998);
                        }
                        // Only level 2 runs this block, so levels 1 and 3 skip it. All five rolls
                        // are drawn first, and each is 0 with chance 1 in 3, so each neighbour is
                        // decided on its own. If all five neighbours qualify, on average 5/3,
                        // about 1.67, of them are changed.
                        if(level == 2){
                            int upRoll = ThreadLocalRandom.current().nextInt(3);
                            int southRoll = ThreadLocalRandom.current().nextInt(3);
                            int northRoll = ThreadLocalRandom.current().nextInt(3);
                            int eastRoll = ThreadLocalRandom.current().nextInt(3);
                            int westRoll = ThreadLocalRandom.current().nextInt(3);
                            // A neighbour qualifies only if its state matches field_10124,
                            // field_10479 or field_10477 and its own roll is 0, and any other
                            // block is left alone. The same test repeats below for method_10077,
                            // method_10076, method_10089 and method_10088, paired with southRoll,
                            // northRoll, eastRoll and westRoll.
                            if((world.method_8320(posit.method_10086(1)).method_27852(class_2246.field_10124) ||
                                    world.method_8320(posit.method_10086(1)).method_27852(class_2246.field_10479) ||
                                    world.method_8320(posit.method_10086(1)).method_27852(class_2246.field_10477)
                                    ) && upRoll == 0 ){
                                // method_8501 writes the method_9564() state of field_10036 in
                                // place of the block that matched.
                                world.method_8501(posit.method_10086(1), class_2246.field_10036.method_9564());
                            }
                            if((world.method_8320(posit.method_10077(1)).method_27852(class_2246.field_10124) ||
                                    world.method_8320(posit.method_10077(1)).method_27852(class_2246.field_10479) ||
                                    world.method_8320(posit.method_10077(1)).method_27852(class_2246.field_10477)
                            ) && southRoll == 0){
                                world.method_8501(posit.method_10077(1), class_2246.field_10036.method_9564());
                            }
                            if((world.method_8320(posit.method_10076(1)).method_27852(class_2246.field_10124) ||
                                    world.method_8320(posit.method_10076(1)).method_27852(class_2246.field_10479) ||
                                    world.method_8320(posit.method_10076(1)).method_27852(class_2246.field_10477)
                            ) && northRoll == 0){
                                world.method_8501(posit.method_10076(1), class_2246.field_10036.method_9564());
                            }
                            if((world.method_8320(posit.method_10089(1)).method_27852(class_2246.field_10124) ||
                                    world.method_8320(posit.method_10089(1)).method_27852(class_2246.field_10479) ||
                                    world.method_8320(posit.method_10089(1)).method_27852(class_2246.field_10477)
                            ) && eastRoll == 0){
                                world.method_8501(posit.method_10089(1), class_2246.field_10036.method_9564());
                            }
                            if((world.method_8320(posit.method_10088(1)).method_27852(class_2246.field_10124) ||
                                    world.method_8320(posit.method_10088(1)).method_27852(class_2246.field_10479) ||
                                    world.method_8320(posit.method_10088(1)).method_27852(class_2246.field_10477)
                            ) && westRoll == 0){
                                world.method_8501(posit.method_10088(1), class_2246.field_10036.method_9564());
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
