// Stand-in for Minecraft's Item (class_1792): only named as the type of an item registry here.
package net.minecraft;

public class class_1792 {
}
