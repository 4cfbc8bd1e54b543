// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Item {
    private final Item craftingRemainder;
    private final int maxStackSize;

    public Item(Properties properties) {
        craftingRemainder = properties.craftingRemainder;
        maxStackSize = properties.maxStackSize;
    }

    public Item getCraftingRemainder() {
        return craftingRemainder;
    }

    public int getMaxStackSize() {
        return maxStackSize;
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // The result is a plain string here, not Minecraft's InteractionResult.
        return new InteractionResultHolder<>("PASS", player.getItemInHand(hand));
    }

    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        return stack;
    }

    public int m_8105_(ItemStack stack) {
        return 0;
    }

    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.NONE;
    }

    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {}

    public static class Properties {
        private Item craftingRemainder;
        private int maxStackSize = 64;

        public Properties m_41495_(Item item) {
            craftingRemainder = item;
            return this;
        }

        public Properties m_41487_(int size) {
            maxStackSize = size;
            return this;
        }
    }
}
