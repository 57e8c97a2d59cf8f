// Stand-in for Minecraft's ParticleManager (class_702): keeps the type of each particle added.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_702 {
    public final List<class_2960> added = new ArrayList<>();

    public void method_3056(class_2960 type, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        added.add(type);
    }
}
