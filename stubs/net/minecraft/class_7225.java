// Stand-in for Minecraft's RegistryWrapper (class_7225) and its WrapperLookup (class_7874), as data generation hands them on.
package net.minecraft;

public class class_7225<T> {
    /** The named list of a tag's entries: known by its tag alone, as the stand-in registries hold no entries. */
    public class_6862<T> method_46735(class_6862<T> tag) {
        return tag;
    }

    public static class class_7874 {
        public <T> class_7225<T> method_46762(class_5321<? extends class_2378<? extends T>> registry) {
            return new class_7225<>();
        }
    }
}
