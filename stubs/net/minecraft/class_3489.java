// Stand-in for Minecraft's ItemTags (class_3489): field_50109 is taken to be the mace-enchantable tag (?).
package net.minecraft;

public class class_3489 {
    public static final class_6862<class_1792> field_50109 = new class_6862<>(class_2960.method_60655("minecraft", "enchantable/mace"));
}
