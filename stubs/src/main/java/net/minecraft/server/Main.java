// Stand-in for Minecraft's server: random-ticks a world read from a file.
package net.minecraft.server;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.stream.Collectors;

import net.minecraft.*;

public final class Main {
	/**
	 * Unlike Minecraft's server Main, which launches a dedicated server, this reads a world
	 * description from the file named in the first argument. It random-ticks that world for the
	 * count in the second argument, then prints each changed position followed by the count of
	 * each state.
	 */
	public static void main(String[] args) throws Exception {
		var level = read(Files.readAllLines(Path.of(args[0])));
		var before = states(level);
		tick(level, Integer.parseInt(args[1]));
		level.close();
		states(level).forEach((pos, state) -> {
			if (state != before.get(pos)) {
				System.out.println(pos + ": " + before.get(pos) + " -> " + state);
			}
		});
		counts(level).forEach((state, count) -> System.out.println(count + " " + state));
	}

	public static class_3218 read(List<String> lines) {
		var level = new class_3218();
		for (var number = 1; number <= lines.size(); number++) {
			var words = lines.get(number - 1).split(" ");
			try {
				if (words[0].equals("flowers")) {
					for (var index = 1; index < words.length; index++) {
						level.biome.method_30970().method_30982()
								.add(new class_2975<>(block(words[index])));
					}
				} else if (words[0].equals("tick_time") && words.length == 2) {
					level.server.averageTickTime = Float.parseFloat(words[1]);
				} else if (words.length == 4 || words.length == 7) {
					var state = block(words[0]).method_9564();
					var box = Arrays.stream(words, 1, words.length).mapToInt(Integer::parseInt)
							.toArray();
					var to = box.length - 3;
					for (var x = box[0]; x <= box[to]; x++) {
						for (var y = box[1]; y <= box[to + 1]; y++) {
							for (var z = box[2]; z <= box[to + 2]; z++) {
								level.chunks.computeIfAbsent(new class_1923(x >> 4, z >> 4),
										chunkPos -> new class_2818(level, chunkPos));
								level.method_8501(new class_2338(x, y, z), state);
							}
						}
					}
				} else {
					throw new IllegalArgumentException("malformed");
				}
			} catch (IllegalArgumentException e) {
				throw new IllegalArgumentException("line " + number + ": " + e.getMessage(), e);
			}
		}
		return level;
	}

	public static Map<class_2338, class_2680> states(class_3218 level) {
		var states = new LinkedHashMap<class_2338, class_2680>();
		for (var chunk : level.chunks.keySet()) {
			for (var index = 0; index < 65536; index++) {
				var pos = new class_2338(chunk.x() << 4 | index & 15, index >> 8,
						chunk.z() << 4 | index >> 4 & 15);
				states.put(pos, level.method_8320(pos));
			}
		}
		return states;
	}

	public static Map<String, Long> counts(class_3218 level) {
		return new TreeMap<>(states(level).values().stream()
				.collect(Collectors.groupingBy(Object::toString, Collectors.counting())));
	}

	public static void tick(class_3218 level, int ticks) {
		for (var tick = 0; tick < ticks; tick++) {
			level.chunks.values()
					.forEach(chunk -> level.method_18203(chunk, 3 /* the game's default */));
		}
	}

	private static class_2248 block(String id) {
		var parts = (id.contains(":") ? id : "minecraft:" + id).split(":");
		var block = class_2378.field_11146.method_10223(new class_2960(parts[0], parts[1]));
		if (block == null) {
			throw new IllegalArgumentException("unknown block " + id);
		}
		return block;
	}
}
