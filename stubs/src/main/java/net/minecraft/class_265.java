// Stand-in for Minecraft's VoxelShape.
package net.minecraft;

public record class_265(double height) {
}
