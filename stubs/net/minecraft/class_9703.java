// Stand-in for Minecraft's EnchantmentEffectTarget (class_9703), named as a data pack names it.
package net.minecraft;

import com.google.gson.annotations.SerializedName;

public enum class_9703 {
    @SerializedName("attacker") field_51683,
    @SerializedName("victim") field_51685
}
