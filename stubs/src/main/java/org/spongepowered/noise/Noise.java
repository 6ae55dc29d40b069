// Stand-in for Sponge's Noise: flow-noise's gradient noise, -1..1.
package org.spongepowered.noise;

public final class Noise {
	public static double gradientCoherentNoise3D(double x, double y, double z, int seed,
			NoiseQuality quality) {
		return com.flowpowered.noise.Noise.gradientCoherentNoise3D(x, y, z, seed,
				com.flowpowered.noise.NoiseQuality.valueOf(quality.name()));
	}
}
