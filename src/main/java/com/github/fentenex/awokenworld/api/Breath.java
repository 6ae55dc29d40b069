/*
 * Action run on a matching block during a random tick, given the shared API, the level, the state,
 * the position and the random source.
 */
package com.github.fentenex.awokenworld.api;

import java.util.Random;

import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;

@FunctionalInterface
public interface Breath {
	void breathe(AwokenWorldApi api, class_3218 level, class_2680 state, class_2338 pos,
			Random random);
}
