// Stand-in for Minecraft's SoundEvents (class_3417), by id; the meaning of field_47196 is not known, so it keeps its field name.
package net.minecraft;

public class class_3417 {
    public static final class_2960 field_47196 = class_2960.method_60655("minecraft", "field_47196");
}
