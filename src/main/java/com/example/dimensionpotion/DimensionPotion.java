/*
 * Sets up the mod at load time. The constructor attaches the deferred registers for items,
 * effects, recipe serializers and the creative tab to the mod event bus, then hooks the setup
 * listeners and the game-bus damage handler. The registers create items and the tab lazily, so any
 * .get() on them is valid only after registration has run. Trades are added later, during common
 * setup.
 */
package com.example.dimensionpotion;

import com.example.dimensionpotion.effect.ModEffects;
import com.example.dimensionpotion.event.DimensionDamageEvent;
import com.example.dimensionpotion.item.ModItems;
import com.example.dimensionpotion.recipe.ModRecipes;
import com.example.dimensionpotion.trade.ModTrades;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

@Mod(DimensionPotion.MOD_ID)
public class DimensionPotion {
    public static final String MOD_ID = "dimensionpotion";
    
    /**
     * Deferred register for creative tabs under MOD_ID; its single tab exists only once this
     * register is attached to the mod bus in the constructor.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = 
        DeferredRegister.create(Registries.f_279569_, MOD_ID);

    /**
     * The icon supplier and the lambda passed to m_257501_ are evaluated after registration, so
     * calling get() on the ModItems entries inside them does not run before the items exist.
     */
    public static final RegistryObject<CreativeModeTab> DIMENSION_POTION_TAB = CREATIVE_MODE_TABS.register("dimension_potion_tab", () -> CreativeModeTab.builder()
            .m_257941_(Component.m_237115_("itemGroup.dimensionpotion")) 
            .m_257737_(() -> new ItemStack(ModItems.DIMENSION_POTION_1.get()))
            .m_257501_((parameters, output) -> {
                // Adds all eight potions to output in increasing number order, 1 through 8.
                output.m_246326_(ModItems.DIMENSION_POTION_1.get());
                output.m_246326_(ModItems.DIMENSION_POTION_2.get());
                output.m_246326_(ModItems.DIMENSION_POTION_3.get());
                output.m_246326_(ModItems.DIMENSION_POTION_4.get());
                output.m_246326_(ModItems.DIMENSION_POTION_5.get());
                output.m_246326_(ModItems.DIMENSION_POTION_6.get());
                output.m_246326_(ModItems.DIMENSION_POTION_7.get());
                output.m_246326_(ModItems.DIMENSION_POTION_8.get());
            })
            .m_257652_());
    
    public DimensionPotion() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // Each register call must happen here in the constructor, before the mod bus fires its
        // registry events; a register attached later would never create its entries.
        ModItems.register(modEventBus);
        ModEffects.register(modEventBus);
        ModRecipes.register(modEventBus);

        CREATIVE_MODE_TABS.register(modEventBus);

        modEventBus.addListener(this::commonSetup);
        modEventBus.addListener(this::clientSetup);

        MinecraftForge.EVENT_BUS.register(this);
        // Registered as an instance, so the game bus calls its non-static onPlayerTick method.
        MinecraftForge.EVENT_BUS.register(new DimensionDamageEvent());
    }

    private void commonSetup(final FMLCommonSetupEvent event) {
        // enqueueWork runs the lambda on the main thread after the parallel setup stage, so trade
        // registration does not run concurrently with other mods' setup.
        event.enqueueWork(() -> {
            ModTrades.registerTrades();
        });
    }

    private void clientSetup(final FMLClientSetupEvent event) {
    }
}
