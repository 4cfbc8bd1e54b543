// Stand-in for Minecraft.
package net.minecraft.world.level;

import net.minecraft.resources.ResourceKey;

public class Level {
    public static final ResourceKey<Level> f_46428_ = new ResourceKey<>();
    public final boolean f_46443_;
    private final ResourceKey<Level> dimension;

    /**
     * Minecraft's Level is abstract, with a much longer constructor.
     */
    public Level(ResourceKey<Level> dimension, boolean clientSide) {
        this.dimension = dimension;
        this.f_46443_ = clientSide;
    }

    public ResourceKey<Level> m_46472_() {
        return dimension;
    }
}
