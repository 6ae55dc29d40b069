/*
 * Builds one shared, read-only set of tables that drive world ticking. A memoized supplier creates
 * the single instance. Its constructor runs each registered Integration whose mod id is loaded,
 * lets it fill four builders, and then freezes them into immutable maps. ServerLevelMixin reads
 * the breath and probability maps on each random block tick, and nothing can change them after
 * construction.
 */
package com.github.fentenex.awokenworld.api;

import com.github.fentenex.awokenworld.api.integration.Integration;
import com.github.fentenex.awokenworld.common.Pair;
import com.github.fentenex.awokenworld.common.integration.AwokenWorldIntegration;
import com.google.common.base.Suppliers;
import com.google.common.collect.ImmutableBiMap;
import com.google.common.collect.ImmutableMap;

import java.util.function.Predicate;
import java.util.function.Supplier;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_156;
import net.minecraft.class_2248;
import net.minecraft.class_2680;

public final class AwokenWorldApi {
	/**
	 * Memoized, so the constructor and every integration run once, on the first get() call;
	 * because construction waits until then, INTEGRATIONS, declared below, is already set when it
	 * is read.
	 */
	public static final Supplier<AwokenWorldApi> SUPPLIER =
			Suppliers.memoize(() -> new AwokenWorldApi(new ImmutableMap.Builder<>(),
					new ImmutableMap.Builder<>(), new ImmutableBiMap.Builder<>(),
					new ImmutableBiMap.Builder<>()));

	// Integrations keyed by the mod id that has to be loaded for them to apply.
	private static final Pair.PairList<String, Integration> INTEGRATIONS =
			class_156.method_654(new Pair.PairList<>(), list -> list.add("awokenworld",
					new AwokenWorldIntegration()));

	private final ImmutableMap<Breath, Predicate<class_2680>> breaths;
	private final ImmutableMap<Breath, Probability> probabilities;
	private final ImmutableBiMap<class_2248, class_2248> plants;
	private final ImmutableBiMap<class_2248, class_2248> mosses;

	private AwokenWorldApi(
			ImmutableMap.Builder<Breath, Predicate<class_2680>> breaths,
			ImmutableMap.Builder<Breath, Probability> probabilities,
			ImmutableBiMap.Builder<class_2248, class_2248> plants,
			ImmutableBiMap.Builder<class_2248, class_2248> mosses) {
		// Integrations run in the order they were added; a duplicate key across them, or a
		// duplicate value in either bimap, makes build() throw IllegalArgumentException.
		INTEGRATIONS.filter(FabricLoader.getInstance()::isModLoaded)
				.forEachRemaining(integration -> integration.integrate(breaths, probabilities,
						plants, mosses));
		this.breaths = breaths.build();
		this.probabilities = probabilities.build();
		this.plants = plants.build();
		this.mosses = mosses.build();
	}

	public ImmutableMap<Breath, Predicate<class_2680>> getBreaths() {
		return this.breaths;
	}

	public ImmutableMap<Breath, Probability> getProbabilities() {
		return this.probabilities;
	}

	public ImmutableBiMap<class_2248, class_2248> getPlants() { return this.plants; }

	public ImmutableBiMap<class_2248, class_2248> getMosses() {
		return this.mosses;
	}
}
