// Stand-in for Minecraft.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

/**
 * Record here; Minecraft's Component is an interface.
 */
public record Component(String key, ChatFormatting style, Object... args) {
    public static Component m_237115_(String key) {
        return new Component(key, null);
    }

    public static Component m_237110_(String key, Object... args) {
        return new Component(key, null, args);
    }

    public Component m_130940_(ChatFormatting style) {
        return new Component(key, style, args);
    }
}
