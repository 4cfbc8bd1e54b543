// Stand-in for Minecraft: an effect with the ticks it has left.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;

public class MobEffectInstance {
    public final MobEffect effect;
    private int duration;

    public MobEffectInstance(MobEffect effect, int duration) {
        this.effect = effect;
        this.duration = duration;
    }

    public int getDuration() {
        return duration;
    }

    // Applies the effect when it asks to, counts down, and tells whether it lasts.
    public boolean tick(LivingEntity entity) {
        if (effect.m_6584_(duration, 0)) effect.m_6742_(entity, 0);
        return --duration > 0;
    }
}
