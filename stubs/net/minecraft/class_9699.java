// Stand-in for Minecraft's EnchantmentEffectContext (class_9699): comp_2684 is the entity holding the enchanted item.
package net.minecraft;

public record class_9699(class_1309 comp_2684) {
}
