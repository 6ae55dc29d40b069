// Stand-in for Minecraft's ServerLevel.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.stream.IntStream;

import net.minecraft.server.MinecraftServer;

public class class_3218 {
	public final Map<class_1923, class_2818> chunks = new HashMap<>();
	public final MinecraftServer server = new MinecraftServer();
	public final class_1959 biome = new class_1959();
	public boolean raining;
	private final Map<class_2338, class_2680> blocks = new HashMap<>();
	private final Random random = new Random();

	public boolean method_8520(class_2338 pos) { return this.raining && this.method_8311(pos); }

	public boolean method_8311(class_2338 pos) {
		return IntStream.range(pos.y(), 256)
				.allMatch(y -> this.method_22347(new class_2338(pos.x(), y, pos.z())));
	}

	public boolean method_22347(class_2338 pos) {
		return this.method_8320(pos).method_27852(class_2246.field_10124);
	}

	public class_1959 method_23753(class_2338 pos) { return this.biome; }

	public void method_8501(class_2338 pos, class_2680 state) {
		if (this.method_8477(pos)) {
			this.blocks.put(pos, state);
		}
	}

	public MinecraftServer method_8503() { return this.server; }

	public boolean method_8477(class_2338 pos) {
		return pos.y() >= 0 && pos.y() < 256
				&& this.chunks.containsKey(new class_1923(pos.x() >> 4, pos.z() >> 4));
	}

	public class_2680 method_8320(class_2338 pos) {
		return this.blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
	}

	/**
	 * Always 0 here, whereas the game returns the world's own seed.
	 */
	public long method_8412() { return 0; }

	// With the game's locals, in the game's order, for ServerLevelMixin to capture.
	public void method_18203(class_2818 chunk, int tickSpeed) {
		var chunkPos = chunk.pos;
		var raining = this.raining;
		var minX = chunkPos.x() << 4;
		var minZ = chunkPos.z() << 4;
		class_3695 profiler = null;
		for (var section : chunk.sections) {
			var bottomY = section.origin().y();
			for (var tick = 0; tick < tickSpeed; tick++) {
				var pos = new class_2338(minX + this.random.nextInt(16),
						bottomY + this.random.nextInt(16), minZ + this.random.nextInt(16));
				// The picked state is read and then discarded, so no block's random tick runs
				// here, unlike the game, which random-ticks the states that ask for it.
				section.method_12254(pos.x() - minX, pos.y() - bottomY, pos.z() - minZ);
			}
		}
	}

	public void close() {
	}
}
