// Stand-in for Minecraft's Biome.
package net.minecraft;

public final class class_1959 {
	private final class_5485 generationSettings = new class_5485();

	/**
	 * Starts empty, unlike Minecraft, where settings come in at construction.
	 */
	public class_5485 method_30970() { return this.generationSettings; }
}
