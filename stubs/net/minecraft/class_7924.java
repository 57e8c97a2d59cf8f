// Stand-in for Minecraft's RegistryKeys (class_7924): the keys of the item and enchantment registries.
package net.minecraft;

public class class_7924 {
    public static final class_5321<class_2378<class_1792>> field_41197 = registry("item");
    public static final class_5321<class_2378<class_1887>> field_41265 = registry("enchantment");

    private static <T> class_5321<class_2378<T>> registry(String path) {
        return new class_5321<>(class_2960.method_60655("minecraft", "root"), class_2960.method_60655("minecraft", path));
    }
}
