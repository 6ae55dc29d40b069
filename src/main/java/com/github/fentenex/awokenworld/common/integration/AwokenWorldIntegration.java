/*
 * The mod's own integration: it registers two breaths with the state predicates that trigger them,
 * a custom probability for DECAY_STONE, and fixed plant and moss block pairings. GROW_PLANT places
 * a plant on the block above the ticked one. DECAY_STONE replaces the ticked block in place with a
 * RUIN block set to 8 layers.
 */
package com.github.fentenex.awokenworld.common.integration;

import com.github.fentenex.awokenworld.api.Breath;
import com.github.fentenex.awokenworld.api.Probability;
import com.github.fentenex.awokenworld.api.integration.Integration;
import com.github.fentenex.awokenworld.common.mixin.GrassBlockInvoker;
import com.github.fentenex.awokenworld.common.registry.blocks.AwokenWorldBlocks;
import com.github.fentenex.awokenworld.common.registry.blocks.RuinBlock;
import com.google.common.collect.ImmutableBiMap;
import com.google.common.collect.ImmutableMap;

import java.util.function.Predicate;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2680;

public final class AwokenWorldIntegration implements Integration {
	@Override
	public void integrate(ImmutableMap.Builder<Breath, Predicate<class_2680>> breaths,
			ImmutableMap.Builder<Breath, Probability> probabilities,
			ImmutableBiMap.Builder<class_2248, class_2248> plants,
			ImmutableMap.Builder<class_2248, class_2248> mosses) {
		// GROW_PLANT gets no probability entry, so ServerLevelMixin falls back to Probability.NONE
		// for it.
		breaths.put(Breaths.GROW_PLANT, state -> state.method_27852(class_2246.field_10219)
				|| state.method_27852(class_2246.field_10520));
		breaths.put(Breaths.DECAY_STONE, state -> state.method_27852(class_2246.field_10445));
		// Passes 1 time in 4000 when level.method_8311 holds for pos.method_10084(), otherwise 1
		// time in 8000.
		probabilities.put(Breaths.DECAY_STONE, (level, pos, random) ->
				random.nextInt(level.method_8311(pos.method_10084()) ? 4000 : 8000) == 0);
		// Both maps are bimaps, so each value, like each key, must appear only once or build()
		// throws.
		plants.put(class_2246.field_10479, class_2246.field_10214);
		plants.put(class_2246.field_10112, class_2246.field_10313);
		mosses.put(class_2246.field_10445, class_2246.field_9989);
		mosses.put(class_2246.field_10625, class_2246.field_9990);
		mosses.put(class_2246.field_10596, class_2246.field_10207);
		mosses.put(class_2246.field_10351, class_2246.field_10405);
		mosses.put(class_2246.field_10056, class_2246.field_10065);
		mosses.put(class_2246.field_10252, class_2246.field_10059);
		mosses.put(class_2246.field_10392, class_2246.field_10173);
		mosses.put(class_2246.field_10131, class_2246.field_10024);
	}

	public static final class Breaths {
		private Breaths() {
		}

		public static final Breath GROW_PLANT = (api, level, state, pos, random) -> {
			state = class_2246.field_10479.method_9564();
			// pos is rebound to pos.method_10084(), and nothing is placed unless
			// level.method_22347 holds there.
			if (level.method_22347(pos = pos.method_10084())) {
				// Occasionally place the biome's first flower instead of the default plant.
				if (random.nextInt(8) == 0) {
					var features = level.method_23753(pos).method_30970()
							.method_30982();
					// With no biome entries the breath places nothing at all, not even the default
					// plant.
					if (features.isEmpty()) {
						return;
					}
					state = GrassBlockInvoker.invokeGetBlockState(random, pos,
							features.get(0));
				}
				level.method_8501(pos, state);
			}
		};
		/**
		 * Ignores the incoming state and overwrites the block at pos.
		 */
		public static final Breath DECAY_STONE = (api, level, state, pos, random) ->
				level.method_8501(pos, RuinBlock.setLayers(AwokenWorldBlocks.RUIN
						.method_9564(), 8));
	}
}
