// Stand-in for Minecraft's Box (class_238): made from a BlockPos, the cube of that one block.
package net.minecraft;

public record class_238(class_2338 block) {
}
