/*
 * Mixin accessor exposing the static SHAPE_BY_LAYER array of class_2488; the throwing body runs
 * only if the mixin is not applied.
 */
package com.github.fentenex.awokenworld.common.mixin;

import net.minecraft.class_2488;
import net.minecraft.class_265;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_2488.class)
public interface SnowLayerBlockAccessor {
	@Accessor("SHAPE_BY_LAYER")
	static class_265[] getShapeByLayer() { throw new AssertionError(); }
}
