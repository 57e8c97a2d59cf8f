// Stand-in for Minecraft's LivingEntity (class_1309): an entity with health and status effects.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1309 extends class_1297 {
    public final List<class_1293> effects = new ArrayList<>();
    public float health = 20;
    public String lastDamageSource;

    public class_1309(class_1299 type, class_3218 world, class_243 pos) {
        super(type, world, pos);
    }

    @Override
    public boolean method_5643(String source, float amount) {
        // Always succeeds and takes off the whole amount, whereas Minecraft applies armor and
        // invulnerability first.
        health -= amount;
        lastDamageSource = source;
        return true;
    }

    public boolean method_37222(class_1293 effect, class_1297 source) {
        return effects.add(effect);
    }

    @Override
    public String toString() {
        return super.toString() + ", health " + health + (lastDamageSource == null ? "" : " (hit by " + lastDamageSource + ")")
                + ", effects " + effects;
    }
}
