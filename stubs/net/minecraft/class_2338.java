// Stand-in for Minecraft's BlockPos (class_2338): a block's x, y and z (method_10263, method_10264, method_10260), and the positions around it.
package net.minecraft;

public record class_2338(int method_10263, int method_10264, int method_10260) {
    public class_2338 method_10069(int dx, int dy, int dz) {
        return new class_2338(method_10263 + dx, method_10264 + dy, method_10260 + dz);
    }

    public class_2338 method_10086(int n) {
        return method_10069(0, n, 0);
    }

    public class_2338 method_10087(int n) {
        return method_10069(0, -n, 0);
    }

    public class_2338 method_10076(int n) {
        return method_10069(0, 0, -n);
    }

    public class_2338 method_10077(int n) {
        return method_10069(0, 0, n);
    }

    public class_2338 method_10089(int n) {
        return method_10069(n, 0, 0);
    }

    public class_2338 method_10088(int n) {
        return method_10069(-n, 0, 0);
    }

    /**
     * Prints "(x, y, z)"; Minecraft's BlockPos prints BlockPos{x=…, y=…, z=…}.
     */
    @Override
    public String toString() {
        return "(" + method_10263 + ", " + method_10264 + ", " + method_10260 + ")";
    }
}
