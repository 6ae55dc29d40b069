/*
 * Wraps the ruin block in a block item with default item properties. Once init is called, the item
 * is registered in the item registry under the same ruin id the block uses.
 */
package com.github.fentenex.awokenworld.common.registry.items;

import com.github.fentenex.awokenworld.common.AwokenWorld;
import com.github.fentenex.awokenworld.common.registry.blocks.AwokenWorldBlocks;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2378;

public final class AwokenWorldItems {
	public static final class_1747 RUIN =
			new class_1747(AwokenWorldBlocks.RUIN, new class_1792.class_1793());

	public static void init() {
		class_2378.method_10230(class_2378.field_11142, AwokenWorld.createResourceLocation("ruin"),
				RUIN);
	}
}
