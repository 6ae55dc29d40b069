// Stand-in for Minecraft's Blocks.
package net.minecraft;

public final class class_2246 {
	public static final class_2248 field_10124 = register("air"),
			field_10219 = register("grass_block"),
			field_10520 = register("podzol"),
			field_10445 = register("cobblestone"),
			field_10479 = register("grass"),
			field_10214 = register("tall_grass"),
			field_10112 = register("fern"),
			field_10313 = register("large_fern"),
			field_9989 = register("mossy_cobblestone"),
			field_10625 = register("cobblestone_wall"),
			field_9990 = register("mossy_cobblestone_wall"),
			field_10596 = register("cobblestone_stairs"),
			field_10207 = register("mossy_cobblestone_stairs"),
			field_10351 = register("cobblestone_slab"),
			field_10405 = register("mossy_cobblestone_slab"),
			field_10056 = register("stone_bricks"),
			field_10065 = register("mossy_stone_bricks"),
			field_10252 = register("stone_brick_wall"),
			field_10059 = register("mossy_stone_brick_wall"),
			field_10392 = register("stone_brick_stairs"),
			field_10173 = register("mossy_stone_brick_stairs"),
			field_10131 = register("stone_brick_slab"),
			field_10024 = register("mossy_stone_brick_slab"),
			field_10182 = register("dandelion"),
			field_10449 = register("poppy");

	/**
	 * Every entry is a plain block with default properties, unlike Minecraft's Blocks, where
	 * grass, walls, stairs and slabs get their own classes, shapes and behaviour.
	 */
	private static class_2248 register(String id) {
		return class_2378.method_10230(class_2378.field_11146, new class_2960("minecraft", id),
				new class_2248(new class_4970.class_2251()));
	}
}
