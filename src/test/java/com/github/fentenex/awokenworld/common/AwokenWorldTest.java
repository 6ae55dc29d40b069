/*
 * Runs the mod end to end against net.minecraft.server.Main. It checks the API built at startup
 * and both ruin registrations, a long random-tick run over a generated world, the ruin shape for
 * each layer count, how the probabilities depend on rain and sky, and PairList filtering. Worlds
 * are built from text lines by Main.read and advanced with Main.tick. They are compared through
 * Main.counts, which maps each state string to the number of positions that hold it. The passes
 * helper counts how many of 800000 seeded draws a Probability accepts at one position.
 */
package com.github.fentenex.awokenworld.common;

import static org.junit.jupiter.api.Assertions.*;

import com.github.fentenex.awokenworld.api.AwokenWorldApi;
import com.github.fentenex.awokenworld.api.Probability;
import com.github.fentenex.awokenworld.common.integration.AwokenWorldIntegration.Breaths;
import com.github.fentenex.awokenworld.common.mixin.SnowLayerBlockAccessor;
import com.github.fentenex.awokenworld.common.registry.blocks.AwokenWorldBlocks;
import com.github.fentenex.awokenworld.common.registry.blocks.RuinBlock;
import com.github.fentenex.awokenworld.common.registry.items.AwokenWorldItems;
import com.google.common.collect.ImmutableList;

import java.util.*;
import java.util.stream.IntStream;

import net.minecraft.*;
import net.minecraft.server.Main;

import org.junit.jupiter.api.Test;

final class AwokenWorldTest {
	@Test
	void startBuildsTheApiAndRegistersTheRuin() {
		var api = AwokenWorldApi.SUPPLIER.get();
		assertEquals(Set.of(Breaths.GROW_PLANT, Breaths.DECAY_STONE), api.getBreaths().keySet());
		assertEquals(Set.of(Breaths.DECAY_STONE), api.getProbabilities().keySet());
		// Startup must yield two breaths, a probability for DECAY_STONE only, 2 plants and 8
		// mosses.
		assertEquals(List.of(2, 8), List.of(api.getPlants().size(), api.getMosses().size()));
		var id = AwokenWorld.createResourceLocation("ruin");
		// The block and the item share one id but live in separate registries, so each lookup must
		// return the very instance its class holds.
		assertSame(AwokenWorldBlocks.RUIN, class_2378.field_11146.method_10223(id));
		assertSame(AwokenWorldItems.RUIN, class_2378.field_11142.method_10223(id));
	}

	@Test
	void breathsGrowGrassAndFlowersAndDecayCobblestoneUnlessTheServerLags() {
		// The cobblestone box fills all of chunk x 1. In chunk x 0, each even layer is full:
		// grass_block for x 0 to 7 and podzol for x 8 to 15. Each odd layer holds stone bricks
		// only on z 8 to 15, and everything else is air.
		var world = new ArrayList<>(List.of("cobblestone 16 0 0 31 255 15",
				"flowers dandelion poppy"));
		for (var y = 0; y < 256; y += 2) {
			world.add("grass_block 0 " + y + " 0 7 " + y + " 15");
			world.add("podzol 8 " + y + " 0 15 " + y + " 15");
			world.add("stone_bricks 0 " + (y + 1) + " 8 15 " + (y + 1) + " 15");
		}
		var level = Main.read(world);
		Main.tick(level, 40000);
		var counts = Main.counts(level);
		// Counts is a TreeMap, so its keys come out in name order. Poppy is absent even though the
		// biome lists it as a flower.
		assertEquals("[awokenworld:ruin[layers=8], minecraft:air, minecraft:cobblestone, minecraft:"
				+ "dandelion, minecraft:grass, minecraft:grass_block, minecraft:podzol, minecraft:"
				+ "stone_bricks]", counts.keySet().toString());
		// There are 128 odd layers, each with 16 x 8 = 128 stone bricks, and none of them may
		// change.
		assertEquals(128 * 128, counts.get("minecraft:stone_bricks"));
		// Mapping each grass position to x < 8 yields both true and false only if grass grew in
		// both the grass_block half and the podzol half.
		assertEquals(2, Main.states(level).entrySet().stream()
				.filter(entry -> entry.getValue().method_27852(class_2246.field_10479))
				.map(entry -> entry.getKey().x() < 8).distinct().count());
		// With the biome's flower list emptied, no later growth can add a dandelion, and the final
		// dandelion check relies on that.
		level.biome.method_30970().method_30982().clear();
		// At an average tick time of 150, nothing may change during a full 40000-tick run.
		level.server.averageTickTime = 150;
		Main.tick(level, 40000);
		assertEquals(counts, Main.counts(level));
		// Back at 50, growth resumes: grass must increase while the dandelion count stays put.
		level.server.averageTickTime = 50;
		Main.tick(level, 40000);
		var after = Main.counts(level);
		assertEquals(counts.get("minecraft:dandelion"), after.get("minecraft:dandelion"));
		assertTrue(after.get("minecraft:grass") > counts.get("minecraft:grass"));
	}

	@Test
	void ruinLayersTakeTheSnowLayerShape() {
		for (var layers = 1; layers <= 8; layers++) {
			// Null level, position and context are passed, which works because RuinBlock reads
			// only the state.
			var state = RuinBlock.setLayers(AwokenWorldBlocks.RUIN.method_9564(), layers);
			assertSame(SnowLayerBlockAccessor.getShapeByLayer()[layers],
					AwokenWorldBlocks.RUIN.method_9530(state, null, null, null));
		}
	}

	@Test
	void probabilitiesFollowRainAndSky() {
		// A four-word line places a single block. The stone bricks at 1,252,0 therefore cover only
		// the cobblestone at x 1, while the one at x 0 sees the sky.
		var level = Main.read(List.of("cobblestone 0 250 0 1 250 0", "stone_bricks 1 252 0"));
		var decay = AwokenWorldApi.SUPPLIER.get().getProbabilities().get(Breaths.DECAY_STONE);
		// Out of 800000 draws, about 200 means roughly 1 in 4000 under open sky. About 100 means
		// roughly half that rate when covered.
		assertEquals(200, passes(decay, level, 0, 250), 50);
		assertEquals(100, passes(decay, level, 1, 250), 35);
		// Probability.NONE at the exposed top layer passes about 1 in 2000 draws when dry and
		// about 1 in 100 once the level reports rain.
		assertEquals(400, passes(Probability.NONE, level, 0, 255), 80);
		level.raining = true;
		assertEquals(8000, passes(Probability.NONE, level, 0, 255), 400);
	}

	@Test
	void pairListFilterKeepsOrderAndDropsEqualRights() {
		var list = new Pair.PairList<String, String>();
		// The duplicate a-to-y pair is deliberate: filtering on a or b must yield each right value
		// once, in insertion order.
		list.add("a", "y");
		list.add("b", "x");
		list.add("a", "y");
		assertEquals(List.of("y", "x"), ImmutableList.copyOf(list.filter("ab"::contains)));
		// When no left value matches, the returned iterator is empty.
		assertFalse(list.filter("c"::equals).hasNext());
	}

	private static int passes(Probability probability, class_3218 level, int x, int y) {
		// A fresh Random seeded with 1 makes each count repeatable. One generator is shared by all
		// 800000 checks at a single position with z fixed at 0.
		var random = new Random(1);
		return (int) IntStream.range(0, 800000)
				.filter(draw -> probability.check(level, new class_2338(x, y, 0), random)).count();
	}
}
