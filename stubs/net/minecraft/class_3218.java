// Stand-in for Minecraft's ServerWorld (class_3218): the entities in it, the blocks set in it, and the particles and sounds sent to its players.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class class_3218 {
    public final List<class_1297> entities = new ArrayList<>();
    public final List<class_1297> removed = new ArrayList<>();
    public final Map<class_2338, class_2680> blocks = new HashMap<>();
    public final List<class_2960> particles = new ArrayList<>();
    public final List<String> sounds = new ArrayList<>();
    private final class_8109 damageSources = new class_8109();

    public class_8109 method_48963() {
        return damageSources;
    }

    public void method_8396(class_1657 player, class_2338 pos, class_2960 sound, class_3419 category, float volume, float pitch) {
        sounds.add(sound + " at " + pos + " (" + category + ", volume " + volume + ", pitch " + pitch + ")");
    }

    /** spawnParticles (a name not in names.md): with count 0, one particle moving at (dx, dy, dz) times speed. */
    public void method_14199(class_2960 type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        // Records one entry per call, whatever the count.
        particles.add(type);
    }

    /** The state at pos: air where nothing was set. */
    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        blocks.put(pos, state);
        return true;
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : entities) {
            // Matches by the entity's block, not by its bounding box.
            if (type.isInstance(entity) && entity.method_24515().equals(box.block()) && predicate.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }
}
