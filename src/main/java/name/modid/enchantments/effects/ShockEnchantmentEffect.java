/*
 * Record effect that, once the context's player has field_6017 of at least 2, makes
 * world.method_14199 calls at the struck entity. It then calls method_5643 on every entity found
 * in a cube of block cells centred on that entity's block position, skipping only the player. Both
 * the cube size and the damage grow with level. CODEC maps the single "amount" field, and
 * method_60219 returns it.
 */
package name.modid.enchantments.effects;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_9699;
import net.minecraft.class_9704;
import net.minecraft.class_9721;

public record ShockEnchantmentEffect(class_9704 amount) implements class_9721 {

    public static final MapCodec<ShockEnchantmentEffect> CODEC = RecordCodecBuilder.mapCodec(
            instance -> instance.group(class_9704.field_51690.fieldOf("amount").forGetter(ShockEnchantmentEffect::amount)).apply(instance, ShockEnchantmentEffect::new)
    );

    @Override
    public void method_60220(class_3218 world, int level, class_9699 enchantmentEffectContext, class_1297 user, class_243 pos) {
        if (user instanceof class_1309 livingEntity) {
            if (enchantmentEffectContext.comp_2684() instanceof class_1657 player) {
                if (player.field_6017 >= 2) {
                    // radius = level - 1 and damage = level + 1. At level 1 only the struck
                    // entity's own cell is checked, for 2 damage. At level 3 a 5x5x5 cube of 125
                    // cells is checked, for 4 damage.
                    int radius = -1 + level;
                    int damage = 1 + level;
                    class_2338 posit = livingEntity.method_24515();
                    // Makes one call per level, placed at the block corner and 1 higher in y, with
                    // no random offset.
                    for (int i = 0; i < level; i++) {
                        world.method_14199(
                                class_2398.field_17909,
                                posit.method_10263(),
                                posit.method_10264() + 1,
                                posit.method_10260(), 0,
                                0.0, 0.0, 0.0, 1.0
                        );

                    }

                    for (int x = -radius; x <= radius; x++) {
                        for (int y = -radius; y <= radius; y++) {
                            for (int z = -radius; z <= radius; z++) {
                                class_2338 currentPos = posit.method_10069(x, y, z);
                                // Each query covers the box of one cell. The struck entity stands
                                // in cell (0, 0, 0), so it is damaged along with everything else
                                // found.
                                world.method_8390(class_1297.class, new class_238(currentPos), entity -> true)
                                        .forEach(entity -> {
                                            if (entity != player){
                                                // method_48802(player) ties the damage to the
                                                // player. The check against player compares
                                                // references, so only that one entity is skipped.
                                                entity.method_5643(world.method_48963().method_48802(player), damage);
                                            }
                                        });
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
