// Stand-in for Minecraft.
package net.minecraft.world;

public record InteractionResultHolder<T>(String result, T object) {}
