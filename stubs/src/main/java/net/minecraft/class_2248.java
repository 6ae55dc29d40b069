// Stand-in for Minecraft's Block.
package net.minecraft;

public class class_2248 extends class_4970 {
	private final class_2680 defaultState;

	public class_2248(class_4970.class_2251 properties) {
		var builder = new class_2689.class_2690<class_2248, class_2680>();
		this.method_9515(builder);
		this.defaultState = new class_2680(this, builder.values);
	}

	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
	}

	public final class_2680 method_9564() { return this.defaultState; }

	/**
	 * Prints the bare registry id, unlike Minecraft's Block, which wraps it as Block{id}.
	 */
	public String toString() { return String.valueOf(class_2378.field_11146.method_10221(this)); }
}
