// Stand-in for Minecraft's EnchantmentEffectComponentTypes (class_9701): the POST_ATTACK component, by its id.
package net.minecraft;

public class class_9701 {
    public static final class_2960 field_51665 = class_2960.method_60655("minecraft", "post_attack");
}
