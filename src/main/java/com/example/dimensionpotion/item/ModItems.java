/*
 * Registers eight potion items under MOD_ID that differ only in effect duration, from 10 to 1800
 * seconds. Each supplier builds a DimensionPotionItem with the same properties, including
 * m_41487_(1). A supplier runs only after the ITEMS register is attached to the mod bus and the
 * registry event fires. The creative tab reads the items through get().
 */
package com.example.dimensionpotion.item;

import com.example.dimensionpotion.DimensionPotion;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(
            ForgeRegistries.ITEMS, DimensionPotion.MOD_ID);

    /**
     * Tooltip durations for the eight potions: 00:10, 00:30, 01:00, 02:00, 05:00, 10:00, 20:00 and
     * 30:00, so none reaches the hours format.
     */
    public static final RegistryObject<Item> DIMENSION_POTION_1 = ITEMS.register("dimension_potion_1",
            () -> new DimensionPotionItem(new Item.Properties().m_41495_(Items.f_42590_).m_41487_(1), 10));

    public static final RegistryObject<Item> DIMENSION_POTION_2 = ITEMS.register("dimension_potion_2",
            () -> new DimensionPotionItem(new Item.Properties().m_41495_(Items.f_42590_).m_41487_(1), 30));

    public static final RegistryObject<Item> DIMENSION_POTION_3 = ITEMS.register("dimension_potion_3",
            () -> new DimensionPotionItem(new Item.Properties().m_41495_(Items.f_42590_).m_41487_(1), 60));

    public static final RegistryObject<Item> DIMENSION_POTION_4 = ITEMS.register("dimension_potion_4",
            () -> new DimensionPotionItem(new Item.Properties().m_41495_(Items.f_42590_).m_41487_(1), 120));

    public static final RegistryObject<Item> DIMENSION_POTION_5 = ITEMS.register("dimension_potion_5",
            () -> new DimensionPotionItem(new Item.Properties().m_41495_(Items.f_42590_).m_41487_(1), 300));

    public static final RegistryObject<Item> DIMENSION_POTION_6 = ITEMS.register("dimension_potion_6",
            () -> new DimensionPotionItem(new Item.Properties().m_41495_(Items.f_42590_).m_41487_(1), 600));

    public static final RegistryObject<Item> DIMENSION_POTION_7 = ITEMS.register("dimension_potion_7",
            () -> new DimensionPotionItem(new Item.Properties().m_41495_(Items.f_42590_).m_41487_(1), 1200));

    public static final RegistryObject<Item> DIMENSION_POTION_8 = ITEMS.register("dimension_potion_8",
            () -> new DimensionPotionItem(new Item.Properties().m_41495_(Items.f_42590_).m_41487_(1), 1800));

    /**
     * Must be given the mod event bus during mod construction; DimensionPotion calls it before it
     * attaches the creative tab register.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
