/*
 * Data-generation entrypoint that creates one pack and registers the enchantment generator on it.
 * Running data generation then writes that provider's output.
 */
package name.modid;

import name.modid.data.generator.MoremaceenchantsEnchantmentGenerator;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public class MoremaceenchantsDataGenerator implements DataGeneratorEntrypoint {
	@Override
	public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
		FabricDataGenerator.Pack pack = fabricDataGenerator.createPack();

		// The constructor reference lets the pack build the provider from its output and
		// registries future.
		pack.addProvider(MoremaceenchantsEnchantmentGenerator::new);


	}
}
