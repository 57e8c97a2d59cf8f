// Stand-in for Minecraft's EntityVelocityUpdateS2CPacket (class_2743): an entity's velocity as it was sent.
package net.minecraft;

public record class_2743(class_1299 entity, class_243 velocity) {
    public class_2743(class_1297 entity) {
        this(entity.method_5864(), entity.method_18798());
    }
}
