// Stand-in for Minecraft's BlockState.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public record class_2680(class_2248 block, Map<class_2758, Integer> values) {
	public boolean method_27852(class_2248 block) { return this.block == block; }

	public int method_11654(class_2758 property) { return this.values.get(property); }

	/**
	 * No checks are made here, whereas Minecraft throws for a property the block lacks or a value
	 * outside the property's range.
	 */
	public class_2680 method_11657(class_2758 property, int value) {
		var values = new LinkedHashMap<>(this.values);
		values.put(property, value);
		return new class_2680(this.block, values);
	}

	public String toString() {
		return this.block + (this.values.isEmpty() ? ""
				: this.values.toString().replace('{', '[').replace('}', ']'));
	}
}
