// Stand-in for Minecraft's BlockState (class_2680): the state of a block.
package net.minecraft;

public record class_2680(class_2248 block) {
    public boolean method_27852(class_2248 other) {
        return block.equals(other);
    }
}
