// The host's part, played on the Minecraft/Forge stand-in in stubs/: loads the mod as Forge does and drives its jobs.
package com.example.dimensionpotion;

import com.example.dimensionpotion.effect.ModEffects;
import com.example.dimensionpotion.item.ModItems;

import java.lang.reflect.Field;
import java.util.*;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.*;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.npc.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

/**
 * Every method relies on the mod's static registers and buses, so load must run first:
 * RegistryObject.get throws until registration has filled the entry.
 */
public class DimensionPotionExample {
    /** Forge's part: constructs the mod, then posts registration and the setup events, running the queued work. */
    static void load() {
        // Posting reaches only listeners already on the bus, so the mod is built before any event
        // is posted.
        new DimensionPotion();
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        // Fills every DeferredRegister entry on this bus, before the setup events whose listeners
        // may call get.
        bus.post(new RegisterEvent());
        FMLCommonSetupEvent setup = new FMLCommonSetupEvent();
        bus.post(setup);
        // Tasks queued with enqueueWork run only here, after the event has reached every listener,
        // and before client setup.
        setup.runQueuedWork();
        bus.post(new FMLClientSetupEvent());
    }

    static void tick(Player player) {
        // START listeners run before the player's effects count down, and END listeners run after
        // them.
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
        player.tick();
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
    }

    /** Puts the potion in the main hand and uses it; after its use duration, finishes it, keeping what is left in hand. */
    static InteractionResultHolder<ItemStack> drink(Player player, Item potion) {
        InteractionHand hand = InteractionHand.MAIN_HAND;
        player.setItemInHand(hand, new ItemStack(potion));
        InteractionResultHolder<ItemStack> result = potion.m_7203_(player.m_9236_(), player, hand);
        // Calls player.tick directly, once per tick of use duration, so effects count down but no
        // PlayerTickEvent is posted while drinking; a duration of 0 ticks nothing.
        for (int i = potion.m_8105_(result.object()); i > 0; i--) player.tick();
        // The finished stack replaces the hand, so a stack shrunk to 0 stays there.
        player.setItemInHand(hand, potion.m_5922_(result.object(), player.m_9236_(), player));
        return result;
    }

    static List<Component> tooltip(Item item) {
        List<Component> lines = new ArrayList<>();
        // Level and flag are null, so the item's tooltip code must not use them.
        item.m_7373_(new ItemStack(item), null, lines, null);
        return lines;
    }

    public static void main(String[] args) throws Exception {
        // Ticks have at most nine digits, so 999999999 still fits an int; a potion number must be
        // 1 to 8 and a fourth argument creative or spectator, as in: nether 100 3 creative.
        if (args.length < 2 || args.length > 4 || !args[1].matches("\\d{1,9}") || args.length > 2 && !args[2].matches("[1-8]")
                || args.length > 3 && !args[3].matches("creative|spectator")) {
            System.err.println("usage: <dimension> <ticks> [potion number] [creative|spectator]");
            System.exit(2);
        }
        // Potion 0, the default, drinks nothing.
        int ticks = Integer.parseInt(args[1]), potion = args.length > 2 ? Integer.parseInt(args[2]) : 0;
        load();

        System.out.println("Registered:");
        for (DeferredRegister<?> register : List.of(ModItems.ITEMS, ModEffects.EFFECTS, DimensionPotion.CREATIVE_MODE_TABS)) {
            for (RegistryObject<?> entry : register.getEntries()) System.out.println("  " + entry.getId());
        }

        CreativeModeTab tab = DimensionPotion.DIMENSION_POTION_TAB.get();
        System.out.println("Creative tab: title " + tab.getTitle().key() + ", icon " + name(tab.getIcon().getItem()));
        for (Item item : tab.getDisplayItems()) {
            for (Component line : tooltip(item)) {
                System.out.println("  " + name(item) + ": " + line.style() + " " + line.key() + " " + List.of(line.args()));
            }
        }

        System.out.println("Villager trades:");
        // Each public field of VillagerProfession is read as a static profession with get(null);
        // the TreeSet prints a table's levels in ascending order, which the hash map's keys do not
        // promise.
        for (Field profession : VillagerProfession.class.getFields()) {
            var levels = VillagerTrades.f_35627_.get(profession.get(null));
            for (int level : new TreeSet<>(levels.keySet())) {
                for (VillagerTrades.ItemListing listing : levels.get(level)) {
                    // Listings get a null trader and random source, so they must not use them.
                    MerchantOffer offer = listing.m_213663_(null, null);
                    System.out.printf("  VillagerProfession.%s level %d: %d x %s for %d x %s, %d uses, %d xp, price multiplier %.2f%n",
                            profession.getName(), level, offer.cost().getCount(), name(offer.cost().getItem()),
                            offer.result().getCount(), name(offer.result().getItem()), offer.maxUses(), offer.xp(), offer.priceMultiplier());
                }
            }
        }

        String mode = args.length == 4 ? args[3] : "survival";
        // Only the name overworld picks Level.f_46428_; any other name gets a fresh key, equal to
        // no other.
        ServerPlayer player = new ServerPlayer(new Level(args[0].equals("overworld") ? Level.f_46428_ : new ResourceKey<>(), false));
        player.setGameMode(mode);
        System.out.println("Server player in " + args[0] + ", " + mode);
        if (potion > 0) {
            // Potion numbers are 1-based: 3 picks the third display item.
            Item item = tab.getDisplayItems().get(potion - 1);
            InteractionResultHolder<ItemStack> result = drink(player, item);
            ItemStack left = player.getItemInHand(InteractionHand.MAIN_HAND);
            System.out.printf("Drank %s: %s, %s; in hand %d x %s; %s%n", name(item), result.result(), item.m_6164_(left),
                    left.getCount(), name(left.getItem()), immunity(player));
        }
        float before = player.getHealth();
        for (int i = 0; i < ticks; i++) tick(player);
        System.out.printf("Health %.1f -> %.1f after %d ticks; %s%n", before, player.getHealth(), ticks, immunity(player));
    }

    private static String immunity(Player player) {
        MobEffectInstance effect = player.getEffect(ModEffects.DIMENSION_IMMUNITY.get());
        // Null means the effect was never given or was removed when it ran out.
        return effect == null ? "no dimension_immunity" : "dimension_immunity, " + effect.getDuration() + " ticks left";
    }

    /**
     * Tries the mod's own ids first, then public Items fields by identity, giving names like
     * Items.f_42616_, and falls back to toString.
     */
    private static String name(Item item) throws IllegalAccessException {
        for (RegistryObject<?> entry : ModItems.ITEMS.getEntries()) {
            if (entry.get() == item) return entry.getId();
        }
        for (Field field : Items.class.getFields()) {
            if (field.get(null) == item) return "Items." + field.getName();
        }
        return String.valueOf(item);
    }
}
