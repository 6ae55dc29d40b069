// Stand-in for Minecraft's LevelChunkSection.
package net.minecraft;

public record class_2826(class_3218 level, class_2338 origin) {
	/**
	 * Reads through the level, unlike Minecraft's own stored states.
	 */
	public class_2680 method_12254(int x, int y, int z) {
		return this.level.method_8320(new class_2338(this.origin.x() + x, this.origin.y() + y,
				this.origin.z() + z));
	}
}
