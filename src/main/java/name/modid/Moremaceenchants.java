/*
 * Fabric mod entry point: onInitialize runs EnchantmentInit.load() before logging a greeting, and
 * id() builds identifiers that belong to this mod.
 */
package name.modid;

import name.modid.init.EnchantmentInit;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2960;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Moremaceenchants implements ModInitializer {

	public static final String MOD_ID = "more-mace-enchants";

	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {

		EnchantmentInit.load();

		LOGGER.info("Hello Fabric world!");
	}

	/**
	 * Pairs MOD_ID with path, so id("x") combines "more-mace-enchants" with "x".
	 */
	public static class_2960 id(String path) {
		return class_2960.method_60655(MOD_ID, path);
	}
}
