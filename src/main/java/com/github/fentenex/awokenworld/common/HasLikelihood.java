/*
 * Per-position weight, implemented on the server level by ServerLevelMixin, that scales whether a
 * breath fires.
 */
package com.github.fentenex.awokenworld.common;

import net.minecraft.class_2338;

public interface HasLikelihood {
	double getLikelihood(class_2338 pos);
}
