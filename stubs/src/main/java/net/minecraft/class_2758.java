// Stand-in for Minecraft's IntegerProperty.
package net.minecraft;

public record class_2758(String name, int min) {
	public static class_2758 method_11867(String name, int min, int max) {
		// The max is dropped, whereas Minecraft keeps the range and rejects values outside it.
		return new class_2758(name, min);
	}

	public String toString() { return this.name; }
}
