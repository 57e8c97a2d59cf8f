// Stand-in for Minecraft's ParticleTypes (class_2398), by id; those whose meaning is not known keep their field name.
package net.minecraft;

public class class_2398 {
    public static final class_2960 field_11204 = class_2960.method_60655("minecraft", "field_11204");
    public static final class_2960 field_17430 = class_2960.method_60655("minecraft", "field_17430");
    public static final class_2960 field_17909 = class_2960.method_60655("minecraft", "flash");
}
