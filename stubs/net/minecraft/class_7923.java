// Stand-in for Minecraft's Registries (class_7923): the registry of enchantment entity effect codecs.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public class class_7923 {
    public static final class_2378<MapCodec<? extends class_9721>> field_51834 = new class_2378<>();
}
