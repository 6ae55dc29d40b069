/*
 * Mod entry point: on initialization it forces the API supplier so that integrations run first,
 * then initializes the block and item registries.
 */
package com.github.fentenex.awokenworld.common;

import com.github.fentenex.awokenworld.api.AwokenWorldApi;
import com.github.fentenex.awokenworld.common.registry.blocks.AwokenWorldBlocks;
import com.github.fentenex.awokenworld.common.registry.items.AwokenWorldItems;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2960;

public final class AwokenWorld implements ModInitializer {
	public static final String MOD_ID = "awokenworld";

	@Override
	public void onInitialize() {
		AwokenWorldApi.SUPPLIER.get();
		AwokenWorldBlocks.init();
		AwokenWorldItems.init();
	}

	/**
	 * Builds a class_2960 from MOD_ID and the given path.
	 */
	public static class_2960 createResourceLocation(String path) {
		return new class_2960(MOD_ID, path);
	}
}
