/*
 * Creates the single ruin block with default properties; init then registers it in the block
 * registry under the mod's ruin id.
 */
package com.github.fentenex.awokenworld.common.registry.blocks;

import com.github.fentenex.awokenworld.common.AwokenWorld;

import net.minecraft.class_2378;
import net.minecraft.class_4970;

public final class AwokenWorldBlocks {
	public static final RuinBlock RUIN = new RuinBlock(new class_4970.class_2251());

	public static void init() {
		class_2378.method_10230(class_2378.field_11146, AwokenWorld.createResourceLocation("ruin"),
				RUIN);
	}
}
