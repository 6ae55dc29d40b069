// Stand-in for Sponge's NoiseQuality.
package org.spongepowered.noise;

public enum NoiseQuality {
	/**
	 * Only STANDARD exists here, whereas Sponge's NoiseQuality also has FAST and BEST.
	 */
	STANDARD
}
