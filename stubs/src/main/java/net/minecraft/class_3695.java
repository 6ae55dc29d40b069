// Stand-in for Minecraft's ProfilerFiller.
package net.minecraft;

public interface class_3695 {
}
