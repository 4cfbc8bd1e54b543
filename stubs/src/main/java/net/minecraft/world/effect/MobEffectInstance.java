// Stand-in for Minecraft.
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

    /**
     * Always passes amplifier 0, where Minecraft passes the instance's own.
     */
    public boolean tick(LivingEntity entity) {
        if (effect.m_6584_(duration, 0)) effect.m_6742_(entity, 0);
        return --duration > 0;
    }
}
