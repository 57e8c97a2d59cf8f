// Stand-in for Minecraft's PlayerEntity (class_1657).
package net.minecraft;

public class class_1657 extends class_1309 {
    public class_1657(class_3218 world, class_243 pos) {
        super(class_1299.of("player"), world, pos);
    }
}
