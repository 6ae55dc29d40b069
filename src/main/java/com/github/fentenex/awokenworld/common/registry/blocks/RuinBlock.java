/*
 * Defines a block with an integer layers property running from 1 to 8. Its outline shape comes
 * from the per-layer shape array exposed by SnowLayerBlockAccessor, indexed by the state's layer
 * count. setLayers is the helper for getting a state with a given count; like any state change, it
 * returns a new state rather than altering the one passed in.
 */
package com.github.fentenex.awokenworld.common.registry.blocks;

import com.github.fentenex.awokenworld.common.mixin.SnowLayerBlockAccessor;

import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2758;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

public final class RuinBlock extends class_2248 {
	public static final class_2758 LAYERS = class_2758.method_11867("layers", 1, 8);

	public RuinBlock(class_4970.class_2251 properties) {
		super(properties);
	}

	public static class_2680 setLayers(class_2680 state, int layers) {
		return state.method_11657(LAYERS, layers);
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		builder.method_11667(LAYERS);
	}

	@Override
	public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos,
			class_3726 context) {
		// The array is indexed by the raw layer count, so a state with 3 layers gets element 3.
		// Because the property starts at 1, element 0 is never used.
		return SnowLayerBlockAccessor.getShapeByLayer()[state.method_11654(LAYERS)];
	}
}
