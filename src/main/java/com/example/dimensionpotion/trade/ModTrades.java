/*
 * Adds one dimension potion sale to chosen levels of the farmer, librarian, cleric and weaponsmith
 * professions in the table at VillagerTrades.f_35627_. For each profession, registerTrades copies
 * the level-to-listings map, appends a listing at each chosen level and puts the copy back under
 * the same profession key. SellItemTrade holds the fixed terms of one sale and turns them into a
 * MerchantOffer whenever the game asks for one.
 */
package com.example.dimensionpotion.trade;

import com.example.dimensionpotion.item.ModItems;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.MerchantOffer;

import org.apache.commons.lang3.ArrayUtils;

public class ModTrades {
    public static void registerTrades() {
        // Changes are made to a copy of the profession's current map, and the put further down
        // replaces the table entry with that copy.
        Int2ObjectMap<VillagerTrades.ItemListing[]> farmerTrades = new Int2ObjectOpenHashMap<>(VillagerTrades.f_35627_.get(VillagerProfession.f_35590_));

        // If level 1 has no array yet, merge stores the one-element array as it is; otherwise
        // ArrayUtils.addAll returns the old listings followed by the new one, so five listings
        // become six with the potion last.
        farmerTrades.merge(1, new VillagerTrades.ItemListing[]{
                new SellItemTrade(1, ModItems.DIMENSION_POTION_1.get(), 1, 5, 1)
        }, ArrayUtils::addAll);

        farmerTrades.merge(2, new VillagerTrades.ItemListing[]{
                new SellItemTrade(2, ModItems.DIMENSION_POTION_2.get(), 1, 5, 2)
        }, ArrayUtils::addAll);

         // The farmer's own listings stay: the potions are added to those of their levels.
         VillagerTrades.f_35627_.put(VillagerProfession.f_35590_, farmerTrades);

        // Same copy, merge and put steps as for the farmer.
        Int2ObjectMap<VillagerTrades.ItemListing[]> librarianTrades = new Int2ObjectOpenHashMap<>(VillagerTrades.f_35627_.get(VillagerProfession.f_35594_));

        // Only levels 3 and 4 get a potion; the other levels keep just their own listings.
        librarianTrades.merge(3, new VillagerTrades.ItemListing[]{
                new SellItemTrade(3, ModItems.DIMENSION_POTION_3.get(), 1, 5, 3)
        }, ArrayUtils::addAll);

        librarianTrades.merge(4, new VillagerTrades.ItemListing[]{
                new SellItemTrade(4, ModItems.DIMENSION_POTION_4.get(), 1, 5, 4)
        }, ArrayUtils::addAll);

         VillagerTrades.f_35627_.put(VillagerProfession.f_35594_, librarianTrades);

        // Clerics get potions 5 and 6 at levels 3 and 4; across all eight potions, price and
        // experience both equal the potion's number.
        Int2ObjectMap<VillagerTrades.ItemListing[]> clericTrades = new Int2ObjectOpenHashMap<>(VillagerTrades.f_35627_.get(VillagerProfession.f_35589_));

        clericTrades.merge(3, new VillagerTrades.ItemListing[]{
                new SellItemTrade(5, ModItems.DIMENSION_POTION_5.get(), 1, 5, 5)
        }, ArrayUtils::addAll);

        clericTrades.merge(4, new VillagerTrades.ItemListing[]{
                new SellItemTrade(6, ModItems.DIMENSION_POTION_6.get(), 1, 5, 6)
        }, ArrayUtils::addAll);

         VillagerTrades.f_35627_.put(VillagerProfession.f_35589_, clericTrades);

        Int2ObjectMap<VillagerTrades.ItemListing[]> weaponsmithTrades = new Int2ObjectOpenHashMap<>(VillagerTrades.f_35627_.get(VillagerProfession.f_35599_));

        weaponsmithTrades.merge(3, new VillagerTrades.ItemListing[]{
                new SellItemTrade(7, ModItems.DIMENSION_POTION_7.get(), 1, 5, 7)
        }, ArrayUtils::addAll);

        weaponsmithTrades.merge(4, new VillagerTrades.ItemListing[]{
                new SellItemTrade(8, ModItems.DIMENSION_POTION_8.get(), 1, 5, 8)
        }, ArrayUtils::addAll);

         VillagerTrades.f_35627_.put(VillagerProfession.f_35599_, weaponsmithTrades);

    }
    /**
     * Implements the game's listing interface so it can sit in the same arrays as the professions'
     * own listings.
     */
    public static class SellItemTrade implements VillagerTrades.ItemListing {
        private final int price;       // 价格
        private final ItemStack output; // 输出物品
        private final int maxUses;      // 最大使用次数
        private final int experience;   // 提供的经验值
        private final float priceMultiplier;  // 每次交易的价格增长率

        public SellItemTrade(int price, Item outputItem, int count, int maxUses, int experience) {
            this.price = price;
            this.output = new ItemStack(outputItem, count);
            this.maxUses = maxUses;
            this.experience = experience;
            this.priceMultiplier = 0.05f; // 默认价格增长比例为 5%
        }


        /**
         * Takes no input from the entity or random source, so every offer built from one listing
         * has the same terms.
         */
        @Override
        public MerchantOffer m_213663_(Entity entity, RandomSource random) {
            // The price is used as the count of the Items.f_42616_ stack: the potion 3 listing
            // asks 3 of that item for one potion, with 5 uses and 3 experience.
            return new MerchantOffer(
                    new ItemStack(Items.f_42616_, price), // 主要交易品（绿宝石）
                    output,                               // 卖出物品
                    maxUses,                              // 最大使用次数
                    experience,                           // 提供的经验值
                    priceMultiplier                       // 价格增长乘数
            );
        }
    }
}
