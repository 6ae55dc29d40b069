// Stand-in for Minecraft's ConfiguredFeature.
package net.minecraft;

public record class_2975<FC extends class_3037, F>(class_2248 flower) {
}
