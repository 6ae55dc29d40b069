// Stand-in for Minecraft's FeatureConfiguration.
package net.minecraft;

public interface class_3037 {
}
