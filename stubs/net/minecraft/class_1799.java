// Stand-in for Minecraft's ItemStack (class_1799): an item's name, its maximum damage and its damage.
package net.minecraft;

public class class_1799 {
    private final String item;
    private final int maxDamage;
    private int damage;

    public class_1799(String item, int maxDamage, int damage) {
        this.item = item;
        this.maxDamage = maxDamage;
        this.damage = damage;
    }

    public boolean method_7963() {
        return maxDamage > 0;
    }

    public int method_7919() {
        return damage;
    }

    public void method_7974(int damage) {
        this.damage = damage;
    }

    @Override
    public String toString() {
        return item + " damage " + damage;
    }
}
