/*
 * Gate deciding whether a breath fires at a position; NONE passes 1 time in 100 when
 * level.method_8520(pos) holds, otherwise 1 time in 2000.
 */
package com.github.fentenex.awokenworld.api;

import java.util.Random;

import net.minecraft.class_2338;
import net.minecraft.class_3218;

@FunctionalInterface
public interface Probability {
	Probability NONE = (level, pos, random) -> random.nextInt(level.method_8520(pos) ? 100 : 2000)
			== 0;

	boolean check(class_3218 level, class_2338 pos, Random random);
}
