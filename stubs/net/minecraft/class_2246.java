// Stand-in for Minecraft's Blocks (class_2246): the blocks the mod names.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = new class_2248("air");
    public static final class_2248 field_10479 = new class_2248("short_grass");
    public static final class_2248 field_10477 = new class_2248("snow");
    public static final class_2248 field_10036 = new class_2248("fire");
}
