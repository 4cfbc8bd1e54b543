/*
 * Registers the one immunity effect under MOD_ID. register must receive the mod event bus before
 * DIMENSION_IMMUNITY.get() is called, and both the potion item and the damage handler call it.
 */
package com.example.dimensionpotion.effect;

import com.example.dimensionpotion.DimensionPotion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEffects {
    public static final DeferredRegister<MobEffect> EFFECTS = 
        DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, DimensionPotion.MOD_ID);

    /**
     * The supplier runs once at registration, so every get() call returns the same effect
     * instance, built with the colour argument 0x00FF00.
     */
    public static final RegistryObject<MobEffect> DIMENSION_IMMUNITY = EFFECTS.register("dimension_immunity", 
        () -> new DimensionImmunityEffect(MobEffectCategory.BENEFICIAL, 0x00FF00));

    public static void register(IEventBus eventBus) {
        EFFECTS.register(eventBus);
    }
}
