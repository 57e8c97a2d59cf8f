// Stand-in for Minecraft's StatusEffectInstance (class_1293).
package net.minecraft;

public record class_1293(class_2960 effect, int duration, int amplifier, boolean ambient, boolean showParticles) {
    @Override
    public String toString() {
        // Prints the raw amplifier and the tick count, with no added flag text.
        return effect + " " + amplifier + " for " + duration + " ticks";
    }
}
