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

public class ModTrades {
    public static void registerTrades() {
        Int2ObjectMap<VillagerTrades.ItemListing[]> farmerTrades = new Int2ObjectOpenHashMap<>();

        // Arguments are price, item, count, max uses and experience: this listing costs 1 of the
        // price item for one potion, has five uses and gives 1 experience.
        farmerTrades.put(1, new VillagerTrades.ItemListing[]{
                new SellItemTrade(1, ModItems.DIMENSION_POTION_1.get(), 1, 5, 1)
        });

        farmerTrades.put(2, new VillagerTrades.ItemListing[]{
                new SellItemTrade(2, ModItems.DIMENSION_POTION_2.get(), 1, 5, 2)
        });

         // put replaces the whole level-to-listings map stored under this key, so only the levels
         // added just above remain for it.
         VillagerTrades.f_35627_.put(VillagerProfession.f_35590_, farmerTrades);

        Int2ObjectMap<VillagerTrades.ItemListing[]> librarianTrades = new Int2ObjectOpenHashMap<>();

        // Only levels 3 and 4 are filled in this map; looking up any other level in it finds
        // nothing.
        librarianTrades.put(3, new VillagerTrades.ItemListing[]{
                new SellItemTrade(3, ModItems.DIMENSION_POTION_3.get(), 1, 5, 3)
        });

        librarianTrades.put(4, new VillagerTrades.ItemListing[]{
                new SellItemTrade(4, ModItems.DIMENSION_POTION_4.get(), 1, 5, 4)
        });

         VillagerTrades.f_35627_.put(VillagerProfession.f_35594_, librarianTrades);

        Int2ObjectMap<VillagerTrades.ItemListing[]> clericTrades = new Int2ObjectOpenHashMap<>();

        // Price and experience both follow the potion number, here 5 for potion 5.
        clericTrades.put(3, new VillagerTrades.ItemListing[]{
                new SellItemTrade(5, ModItems.DIMENSION_POTION_5.get(), 1, 5, 5)
        });

        clericTrades.put(4, new VillagerTrades.ItemListing[]{
                new SellItemTrade(6, ModItems.DIMENSION_POTION_6.get(), 1, 5, 6)
        });

         VillagerTrades.f_35627_.put(VillagerProfession.f_35589_, clericTrades);

        Int2ObjectMap<VillagerTrades.ItemListing[]> weaponsmithTrades = new Int2ObjectOpenHashMap<>();

        weaponsmithTrades.put(3, new VillagerTrades.ItemListing[]{
                new SellItemTrade(7, ModItems.DIMENSION_POTION_7.get(), 1, 5, 7)
        });

        weaponsmithTrades.put(4, new VillagerTrades.ItemListing[]{
                new SellItemTrade(8, ModItems.DIMENSION_POTION_8.get(), 1, 5, 8)
        });

         VillagerTrades.f_35627_.put(VillagerProfession.f_35599_, weaponsmithTrades);

    }
    /**
     * Every field is fixed at construction, so each offer built from one listing has the same
     * price, stack, uses and experience.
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
            // Shared by every listing, because the constructor takes no multiplier argument.
            this.priceMultiplier = 0.05f; // 默认价格增长比例为 5%
        }


        @Override
        public MerchantOffer m_213663_(Entity entity, RandomSource random) {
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
