// Stand-in for Minecraft's SnowLayerBlock.
package net.minecraft;

public final class class_2488 {
	static final class_265[] field_11518 = new class_265[9];

	static {
		for (var layers = 0; layers <= 8; layers++) {
			field_11518[layers] = new class_265(layers / 8.0);
		}
	}
}
