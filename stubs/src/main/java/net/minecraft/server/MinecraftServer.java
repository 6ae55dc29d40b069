// Stand-in for Minecraft's server.
package net.minecraft.server;

public final class MinecraftServer {
	public float averageTickTime;

	/**
	 * Returns a field that is set directly, not a time measured from real ticks as in Minecraft.
	 */
	public float method_3830() { return this.averageTickTime; }
}
