// Stand-in for Minecraft's EntityType (class_1299); field_6116 and field_6119 are taken to be the ender dragon and the wither (?).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_1299 {
    private static final Map<String, class_1299> BY_ID = new HashMap<>();
    public static final class_1299 field_6112 = of("lightning_bolt", false);
    public static final class_1299 field_6077 = of("villager");
    public static final class_1299 field_6145 = of("witch");
    public static final class_1299 field_6093 = of("pig");
    public static final class_1299 field_6050 = of("zombified_piglin");
    public static final class_1299 field_38095 = of("warden");
    public static final class_1299 field_6116 = of("ender_dragon");
    public static final class_1299 field_6119 = of("wither");

    private final String id;
    private final boolean living;

    private class_1299(String id, boolean living) {
        this.id = id;
        this.living = living;
    }

    /** The type with this id; one the stand-in does not list is a living mob. */
    public static class_1299 of(String id) {
        return of(id, true);
    }

    private static class_1299 of(String id, boolean living) {
        return BY_ID.computeIfAbsent(id, key -> new class_1299(key, living));
    }

    /** Spawns an entity of this type standing on the middle of the block at pos. */
    public class_1297 method_47821(class_3218 world, class_2338 pos, class_3730 reason) {
        class_243 at = new class_243(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5);
        class_1297 entity = living ? new class_1309(this, world, at) : new class_1297(this, world, at);
        world.entities.add(entity);
        return entity;
    }

    @Override
    public String toString() {
        return id;
    }
}
