// Stand-in for Minecraft's GrassBlock.
package net.minecraft;

import java.util.Random;

public final class class_2372 {
	private static <U extends class_3037> class_2680 method_26222(Random random, class_2338 pos,
			class_2975<U, ?> feature) {
		return feature.flower().method_9564();
	}
}
