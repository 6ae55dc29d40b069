/*
 * Hook through which a loaded mod adds entries to the API's builders before they are frozen;
 * mosses is typed as a plain map builder but receives a bimap builder, so duplicate values still
 * fail at build.
 */
package com.github.fentenex.awokenworld.api.integration;

import com.github.fentenex.awokenworld.api.Breath;
import com.github.fentenex.awokenworld.api.Probability;
import com.google.common.collect.ImmutableBiMap;
import com.google.common.collect.ImmutableMap;

import java.util.function.Predicate;

import net.minecraft.class_2248;
import net.minecraft.class_2680;

@FunctionalInterface
public interface Integration {
	void integrate(ImmutableMap.Builder<Breath, Predicate<class_2680>> breaths,
			ImmutableMap.Builder<Breath, Probability> probabilities,
			ImmutableBiMap.Builder<class_2248, class_2248> plants,
			ImmutableMap.Builder<class_2248, class_2248> mosses);
}
