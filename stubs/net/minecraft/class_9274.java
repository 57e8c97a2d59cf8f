// Stand-in for Minecraft's AttributeModifierSlot (class_9274), named as a data pack names it.
package net.minecraft;

import com.google.gson.annotations.SerializedName;

public enum class_9274 {
    @SerializedName("hand") field_49219
}
