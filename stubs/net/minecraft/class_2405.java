// Stand-in for Minecraft's DataProvider (class_2405): running it writes its files and gives each with what it holds.
package net.minecraft;

import java.io.IOException;
import java.nio.file.Path;
import java.util.Map;

public interface class_2405 {
    /**
     * The game's run takes a writer and returns a future.
     */
    Map<Path, Object> run() throws IOException;

    String method_10321();
}
