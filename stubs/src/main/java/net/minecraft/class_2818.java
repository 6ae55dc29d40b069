// Stand-in for Minecraft's LevelChunk.
package net.minecraft;

public final class class_2818 {
	final class_1923 pos;
	final class_2826[] sections = new class_2826[16];

	public class_2818(class_3218 level, class_1923 pos) {
		this.pos = pos;
		for (var index = 0; index < 16; index++) {
			this.sections[index] = new class_2826(level, new class_2338(pos.x() << 4, index << 4,
					pos.z() << 4));
		}
	}
}
