// Stand-in for Minecraft's BiomeGenerationSettings.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_5485 {
	private final List<class_2975<?, ?>> flowerFeatures = new ArrayList<>();

	/**
	 * Mutable and empty, unlike Minecraft's immutable list built from features.
	 */
	public List<class_2975<?, ?>> method_30982() { return this.flowerFeatures; }
}
