/*
 * JUnit tests that load the mod once through DimensionPotionExample.load, then check its ids,
 * creative tab, drinking, tooltips, tick damage and villager trades on the host classes under
 * stubs. The loaded registers, potion list and immunity effect are static and shared, and each
 * test builds its own players. loadMod seeds four professions with a marker listing first, so the
 * trade test can see the mod's offers added after it.
 */
package com.example.dimensionpotion;

import static org.junit.jupiter.api.Assertions.*;

import com.example.dimensionpotion.effect.ModEffects;
import com.example.dimensionpotion.item.*;

import java.util.*;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.npc.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.registries.DeferredRegister;
import org.junit.jupiter.api.*;

class DimensionPotionTest {
    /**
     * A fresh key equals no other, so this is a server-side level outside the overworld key
     * Level.f_46428_.
     */
    static final Level NETHER = new Level(new ResourceKey<>(), false);
    static List<Item> potions;
    static MobEffect immunity;
    /**
     * Order matters: profession i gets potions 2i+1 and 2i+2 in the trade test.
     */
    static final List<VillagerProfession> PROFESSIONS = List.of(VillagerProfession.f_35590_, VillagerProfession.f_35594_,
            VillagerProfession.f_35589_, VillagerProfession.f_35599_);
    static final VillagerTrades.ItemListing OWN = (trader, random) -> null;

    @BeforeAll
    static void loadMod() {
        for (VillagerProfession profession : PROFESSIONS) {
            // Seeded before load, so setup work finds existing arrays with OWN at index 0.
            for (int level = 1; level < 5; level++) VillagerTrades.f_35627_.get(profession).put(level, new VillagerTrades.ItemListing[]{OWN});
        }
        DimensionPotionExample.load();
        potions = ModItems.ITEMS.getEntries().stream().map(entry -> (Item) entry.get()).toList();
        immunity = ModEffects.DIMENSION_IMMUNITY.get();
    }

    static ServerPlayer player(Level level, String mode) {
        ServerPlayer player = new ServerPlayer(level);
        player.setGameMode(mode);
        return player;
    }

    static void tick(Player player, int ticks) {
        for (int i = 0; i < ticks; i++) DimensionPotionExample.tick(player);
    }

    @Test
    void registersEveryEntryUnderTheModId() {
        List<String> ids = new ArrayList<>();
        for (DeferredRegister<?> register : List.of(ModItems.ITEMS, ModEffects.EFFECTS, DimensionPotion.CREATIVE_MODE_TABS)) {
            // get throws for any entry the registration event left empty, which fails this test.
            register.getEntries().forEach(entry -> ids.add(entry.get() == null ? null : entry.getId()));
        }
        for (int i = 0; i < 8; i++) assertEquals("dimensionpotion:dimension_potion_" + (i + 1), ids.get(i));
        assertEquals(List.of("dimensionpotion:dimension_immunity", "dimensionpotion:dimension_potion_tab"), ids.subList(8, ids.size()));
        assertEquals(1, potions.get(7).getMaxStackSize());
        assertSame(Items.f_42590_, potions.get(7).getCraftingRemainder());
    }

    @Test
    void tabListsThePotionsInDurationOrder() {
        CreativeModeTab tab = DimensionPotion.DIMENSION_POTION_TAB.get();
        assertEquals("itemGroup.dimensionpotion", tab.getTitle().key());
        assertSame(potions.get(0), tab.getIcon().getItem());
        assertEquals(potions, tab.getDisplayItems());
    }

    @Test
    void drinkingGivesImmunityForTheDurationAndShrinksTheStack() {
        ServerPlayer player = player(NETHER, "survival");
        assertEquals("CONSUME", DimensionPotionExample.drink(player, potions.get(1)).result());
        assertEquals(UseAnim.DRINK, potions.get(1).m_6164_(null));
        assertEquals(0, player.getItemInHand(InteractionHand.MAIN_HAND).getCount());
        // Still the full 600 ticks: the drinking ticks run before finishing, which is when the
        // effect is applied, so none has counted down yet.
        assertEquals(30 * 20, player.getEffect(immunity).getDuration());
    }

    @Test
    void clientDrinkersGetNoEffectAndOnlySurvivalPlayersUseUpTheStack() {
        Player client = new Player(new Level(new ResourceKey<>(), true));
        DimensionPotionExample.drink(client, potions.get(0));
        assertFalse(client.m_21023_(immunity));
        ServerPlayer creative = player(NETHER, "creative");
        DimensionPotionExample.drink(creative, potions.get(0));
        assertEquals(1, creative.getItemInHand(InteractionHand.MAIN_HAND).getCount());
        // A mob that is not a player gets the effect, yet its stack keeps count 1.
        LivingEntity mob = new LivingEntity(NETHER);
        ItemStack stack = new ItemStack(potions.get(0));
        potions.get(0).m_5922_(stack, NETHER, mob);
        assertEquals(1, stack.getCount());
        assertTrue(mob.m_21023_(immunity));
    }

    @Test
    void tooltipStartsWithTheGreenDuration() {
        List<Object> times = new ArrayList<>();
        for (Item potion : potions) {
            Component line = DimensionPotionExample.tooltip(potion).get(0);
            // The style's enum name is appended to the key, so GREEN must follow
            // tooltip.dimensionpotion.duration exactly.
            assertEquals("tooltip.dimensionpotion.duration" + ChatFormatting.GREEN, line.key() + line.style());
            times.add(line.args()[0]);
        }
        // Under an hour the time is mm:ss; for example, 10 seconds gives 00:10.
        assertEquals(List.of("00:10", "00:30", "01:00", "02:00", "05:00", "10:00", "20:00", "30:00"), times);
        // 3725 seconds is 1 hour, 2 minutes and 5 seconds, and hours get no leading zero: 1:02:05.
        Item hourLong = new DimensionPotionItem(new Item.Properties(), 3725);
        assertEquals("1:02:05", DimensionPotionExample.tooltip(hourLong).get(0).args()[0]);
    }

    @Test
    void survivalPlayerOutsideTheOverworldLosesOneHealthEveryTwentiethTick() {
        ServerPlayer player = player(NETHER, "survival");
        // No loss through tick 19; by tick 40 two points are gone, 20 to 18.
        tick(player, 19);
        assertEquals(20f, player.getHealth());
        tick(player, 21);
        assertEquals(18f, player.getHealth());
    }

    @Test
    void noDamageInTheOverworldInCreativeOrSpectatorOnStartOrToOtherPlayers() {
        for (Player player : List.of(player(new Level(Level.f_46428_, false), "survival"), player(NETHER, "creative"),
                player(NETHER, "spectator"), new Player(NETHER))) {
            tick(player, 40);
            assertEquals(20f, player.getHealth());
        }
        ServerPlayer player = player(NETHER, "survival");
        // START phases alone, with no player tick or END phase, cause no damage.
        for (int i = 0; i < 40; i++) MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
        assertEquals(20f, player.getHealth());
    }

    @Test
    void commonSetupAddsPotionOffersToFourProfessionsOwnTables() {
        for (int i = 0; i < 4; i++) {
            var levels = VillagerTrades.f_35627_.get(PROFESSIONS.get(i));
            // Profession 0 gets its offers at levels 1 and 2, the rest at 3 and 4; for example,
            // with i=1, potion 3 goes to 3+(2%2)=3 and potion 4 to 3+(3%2)=4.
            int first = i == 0 ? 1 : 3;
            for (int level = 1; level < 5; level++) assertSame(OWN, levels.get(level)[0]);
            for (int potion = 2 * i + 1; potion <= 2 * i + 2; potion++) {
                MerchantOffer offer = levels.get(first + (potion - 1) % 2)[1].m_213663_(null, null);
                assertSame(Items.f_42616_, offer.cost().getItem());
                assertSame(potions.get(potion - 1), offer.result().getItem());
                // Cost count and xp both equal the potion number; for example, potion 5 costs 5 of
                // Items.f_42616_ and gives 5 xp, with one result, five uses and 0.05.
                assertEquals(List.of(potion, 1, 5, potion, 0.05f), List.of(offer.cost().getCount(),
                        offer.result().getCount(), offer.maxUses(), offer.xp(), offer.priceMultiplier()));
            }
        }
    }

    @Test
    void immunityWearsOffAfterItsDurationAndDamageStartsAgain() {
        ServerPlayer player = player(NETHER, "survival");
        DimensionPotionExample.drink(player, potions.get(0));
        // Potion 1 lasts 200 ticks; after 199 it has 1 left, and the 200th tick takes it to 0,
        // which removes it.
        tick(player, 199);
        assertTrue(player.m_21023_(immunity));
        tick(player, 1);
        assertFalse(player.m_21023_(immunity));
        assertEquals(20f, player.getHealth());
        // Damage resumes: 19 more ticks cost one point.
        tick(player, 19);
        assertEquals(19f, player.getHealth());
    }
}
