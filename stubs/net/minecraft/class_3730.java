// Stand-in for Minecraft's SpawnReason (class_3730): field_16461 a triggered spawn, field_16467 a conversion.
package net.minecraft;

public enum class_3730 {
    field_16461,
    field_16467
}
