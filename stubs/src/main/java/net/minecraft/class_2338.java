// Stand-in for Minecraft's BlockPos.
package net.minecraft;

public record class_2338(int x, int y, int z) {
	public class_2338 method_10084() { return new class_2338(this.x, this.y + 1, this.z); }

	/**
	 * Returns this, not a new mutable copy as Minecraft does.
	 */
	public class_2338 method_25503() { return this; }

	public int method_10263() { return this.x; }

	public int method_10264() { return this.y; }

	public int method_10260() { return this.z; }
}
