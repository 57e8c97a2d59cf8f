// Stand-in for Fabric API's FabricDataOutput: the folder that data generation writes into.
package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.Path;

public record FabricDataOutput(Path folder) {
}
