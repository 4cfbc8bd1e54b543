/*
 * Defines the mob effect that the damage handler and the potion item look up: m_6584_ returns true
 * for every duration and amplifier, and m_6742_ adds nothing beyond its superclass behaviour.
 */
package com.example.dimensionpotion.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class DimensionImmunityEffect extends MobEffect {
    public DimensionImmunityEffect(MobEffectCategory category, int color) {
        super(category, color);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        super.m_6742_(entity, amplifier);
    }
}
