/*
 * Hooks the server level's chunk tick right after each section's block-state lookup and runs the
 * registered breaths at the ticking position. While the server is slow, calls are skipped and up
 * to two deferred entries are stacked; the next normal call pops one and runs it at its own
 * position. A gradient-noise field seeded from the level adds a spatial filter on top of each
 * breath's probability.
 */
package com.github.fentenex.awokenworld.common.mixin;

import com.github.fentenex.awokenworld.api.AwokenWorldApi;
import com.github.fentenex.awokenworld.api.Probability;
import com.github.fentenex.awokenworld.common.ChunkTick;
import com.github.fentenex.awokenworld.common.HasLikelihood;

import java.util.Stack;
import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.class_1923;
import net.minecraft.class_2338;
import net.minecraft.class_2818;
import net.minecraft.class_2826;
import net.minecraft.class_3218;
import net.minecraft.class_3695;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.LocalCapture;
import org.spongepowered.noise.Noise;
import org.spongepowered.noise.NoiseQuality;

@Mixin(class_3218.class)
public abstract class ServerLevelMixin implements HasLikelihood {
	/**
	 * Holds at most two entries; every entry is ServerLevelMixin::tick, and none carries a
	 * position.
	 */
	private final Stack<ChunkTick> stack = new Stack<>();

	@Shadow
	public abstract long method_8412();

	@Inject(at = @At(
			value = "INVOKE",
			target =
					"Lnet/minecraft/world/level/chunk/LevelChunkSection;getBlockState(III)Lnet" +
							"/minecraft/world/level/block/state/BlockState;",
			shift = At.Shift.AFTER
	), method = "tickChunk", locals = LocalCapture.CAPTURE_FAILHARD)
	public void tickChunk(class_2818 levelChunk, int tickSpeed, CallbackInfo callbackInfo,
			class_1923 chunkPos, boolean raining, int minX, int minZ,
			class_3695 profilerFiller, class_2826[] sections, int sectionCount,
			int sectionIndex, class_2826 levelChunkSection, int bottomY, int tick,
			class_2338 tickingBlockPos) {
		var level = (class_3218) (Object) this;
		// While the server is slow, defer up to two ticks and run them later.
		if (level.method_8503().method_3830() > 100.0f) {
			if (this.stack.size() < 2) {
				this.stack.push(ServerLevelMixin::tick);
			}
			return;
		}
		// Exactly one tick runs per call here, either directly or by popping a deferred entry for
		// the current position.
		if (this.stack.isEmpty()) {
			ServerLevelMixin.tick(level, tickingBlockPos);
		} else {
			this.stack.pop().tick(level, tickingBlockPos);
		}
	}

	@Inject(at = @At(value = "TAIL"), method = "close")
	public void close(CallbackInfo callbackInfo) {
		// Drops deferred entries so none run after the level closes.
		this.stack.clear();
	}

	private static void tick(class_3218 level, class_2338 tickingBlockPos) {
		if (!level.method_8477(tickingBlockPos)) {
			return;
		}
		var api = AwokenWorldApi.SUPPLIER.get();
		var breaths = api.getBreaths();
		var probabilities = api.getProbabilities();
		var random = ThreadLocalRandom.current();
		var mutableBlockPos = tickingBlockPos.method_25503();
		var state = level.method_8320(tickingBlockPos);
		// state was read once before the loop, so each breath tests the original state even if an
		// earlier breath replaced the block.
		breaths.forEach((breath, predicate) -> {
			var probability = probabilities.getOrDefault(breath, Probability.NONE);
			// Noise filter example: a likelihood of 0.5 needs nextDouble() above 0.1, passing 90%
			// of the time, while a likelihood of 0.05 or less never passes.
			if (predicate.test(state) && probability.check(level, mutableBlockPos, random) &&
					(random.nextDouble() * ((HasLikelihood) level).getLikelihood
							(tickingBlockPos)) > 0.05) {
				breath.breathe(api, level, state, mutableBlockPos, random);
			}
		});
	}

	@Override
	public double getLikelihood(class_2338 pos) {
		// Samples at the block centre; the long seed is narrowed to int, and abs keeps the result
		// non-negative.
		return Math.abs(Noise.gradientCoherentNoise3D(pos.method_10263() + 0.5, pos.method_10264() +
				0.5, pos.method_10260() + 0.5, (int) this.method_8412(), NoiseQuality.STANDARD));
	}
}
