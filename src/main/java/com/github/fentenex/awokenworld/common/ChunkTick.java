/*
 * Deferred block-tick callback that ServerLevelMixin queues while the server runs slowly.
 */
package com.github.fentenex.awokenworld.common;

import net.minecraft.class_2338;
import net.minecraft.class_3218;

@FunctionalInterface
public interface ChunkTick {
	void tick(class_3218 level, class_2338 pos);
}
