// Stand-in for Minecraft's BlockBehaviour.
package net.minecraft;

public abstract class class_4970 {
	public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos,
			class_3726 context) {
		return new class_265(1);
	}

	public static final class class_2251 {
	}
}
