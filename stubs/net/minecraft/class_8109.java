// Stand-in for Minecraft's DamageSources (class_8109): a damage source stands as the id of its damage type.
package net.minecraft;

public class class_8109 {
    public String method_48809() {
        return "lightning_bolt";
    }

    /**
     * Player is ignored, unlike Minecraft, whose source records them as attacker.
     */
    public String method_48802(class_1657 player) {
        return "player_attack";
    }
}
