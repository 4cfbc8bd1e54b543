// Stand-in for Forge.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeSerializer;

public class ForgeRegistries {
    /**
     * Forge's fields here are registries; its keys sit in ForgeRegistries.Keys.
     */
    public static final ResourceKey<Registry<Item>> ITEMS = new ResourceKey<>();
    public static final ResourceKey<Registry<MobEffect>> MOB_EFFECTS = new ResourceKey<>();
    public static final ResourceKey<Registry<RecipeSerializer<?>>> RECIPE_SERIALIZERS = new ResourceKey<>();
}
