// Stand-in for Minecraft: the host finishes the use after the item's use duration.
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ItemUtils {
    public static InteractionResultHolder<ItemStack> m_150959_(Level level, Player player, InteractionHand hand) {
        return new InteractionResultHolder<>("CONSUME", player.getItemInHand(hand));
    }
}
