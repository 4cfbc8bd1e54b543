/*
 * Holds the deferred register for recipe serializers under MOD_ID. register attaches it to the mod
 * event bus, which must happen during mod construction for any entry in RECIPE_SERIALIZERS to be
 * created.
 */
package com.example.dimensionpotion.recipe;

import com.example.dimensionpotion.DimensionPotion;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModRecipes {
    public static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS = 
        DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, DimensionPotion.MOD_ID);

    public static void register(IEventBus eventBus) {
        RECIPE_SERIALIZERS.register(eventBus);
    }
}
