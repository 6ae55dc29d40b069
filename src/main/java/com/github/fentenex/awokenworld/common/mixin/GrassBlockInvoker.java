/*
 * Mixin invoker exposing a static method of class_2372, which GROW_PLANT calls to pick a state
 * from a configured feature; the throwing body runs only if the mixin is not applied.
 */
package com.github.fentenex.awokenworld.common.mixin;

import java.util.Random;

import net.minecraft.class_2338;
import net.minecraft.class_2372;
import net.minecraft.class_2680;
import net.minecraft.class_2975;
import net.minecraft.class_3037;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_2372.class)
public interface GrassBlockInvoker {
	@Invoker
	static <U extends class_3037> class_2680 invokeGetBlockState(Random random,
			class_2338 blockPos, class_2975<U, ?> configuredFeature) {
		throw new AssertionError();
	}
}
