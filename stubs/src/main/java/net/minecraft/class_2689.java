// Stand-in for Minecraft's StateDefinition.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public final class class_2689 {
	public static final class class_2690<O, S> {
		final Map<class_2758, Integer> values = new LinkedHashMap<>();

		public class_2690<O, S> method_11667(class_2758... properties) {
			for (var property : properties) {
				// A repeated property simply overwrites here, whereas Minecraft rejects a
				// duplicate property.
				this.values.put(property, property.min());
			}
			return this;
		}
	}
}
