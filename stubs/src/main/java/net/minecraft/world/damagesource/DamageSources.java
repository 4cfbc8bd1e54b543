// Stand-in for Minecraft.
package net.minecraft.world.damagesource;

public class DamageSources {
    /**
     * New typeless source each call, unlike Minecraft's.
     */
    public DamageSource m_269425_() {
        return new DamageSource();
    }
}
