// Stand-in for Minecraft's Entity (class_1297): type, world, position, velocity, fall distance and worn armor.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1297 {
    public final class_3218 world;
    public final class_243 pos;
    public final List<class_1799> armor = new ArrayList<>();
    public float field_6017;
    public boolean onGround;
    private final class_1299 type;
    private class_243 velocity = new class_243(0, 0, 0);

    public class_1297(class_1299 type, class_3218 world, class_243 pos) {
        this.type = type;
        this.world = world;
        this.pos = pos;
    }

    /** Only living entities take damage. */
    public boolean method_5643(String source, float amount) {
        return false;
    }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(pos.field_1352), (int) Math.floor(pos.field_1351), (int) Math.floor(pos.field_1350));
    }

    public class_1299 method_5864() {
        return type;
    }

    /**
     * Ignores the reason and also appends the entity to world.removed, unlike Minecraft, which
     * records the removal reason on the entity itself.
     */
    public void method_5650(class_5529 reason) {
        world.entities.remove(this);
        world.removed.add(this);
    }

    public boolean method_24828() {
        return onGround;
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    public Iterable<class_1799> method_5661() {
        return armor;
    }

    @Override
    public String toString() {
        return type + " at " + method_24515() + ", velocity " + velocity;
    }

    public enum class_5529 {
        field_26998
    }
}
