/*
 * A drinkable item that gives its user the immunity effect for a fixed number of seconds when
 * m_5922_ runs. It then removes one item from the stack, except for players whose
 * m_150110_().f_35937_ is true. Use starts through ItemUtils.m_150959_, lasts 32 ticks and plays
 * the drink animation. The tooltip shows the duration as minutes and seconds, with hours in front
 * when there is at least one hour.
 */
package com.example.dimensionpotion.item;

import com.example.dimensionpotion.effect.ModEffects;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class DimensionPotionItem extends Item {
    /**
     * Length of the granted effect in seconds; it is turned into ticks when the effect is applied
     * and formatted for the tooltip.
     */
    private final int durationSeconds;

    public DimensionPotionItem(Properties properties, int durationSeconds) {
        super(properties);
        this.durationSeconds = durationSeconds;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        return ItemUtils.m_150959_(level, player, hand);
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        ItemStack result = super.m_5922_(stack, level, entity);
        
        if (!level.f_46443_) {
            // MobEffectInstance takes a duration in ticks, so the seconds are multiplied by 20: a
            // 30-second potion gives 600 ticks.
            entity.m_7292_(new MobEffectInstance(
                ModEffects.DIMENSION_IMMUNITY.get(),
                durationSeconds * 20
            ));
        }

        // Runs after super has produced the returned value; entities that are not players never
        // reach this shrink.
        if (entity instanceof Player player && !player.m_150110_().f_35937_) {
            stack.m_41774_(1);
        }

        return result;
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return 32;
    }
    
    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.DRINK;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        // The translation key receives the formatted duration as its argument, coloured green,
        // before anything super adds.
        tooltip.add(Component.m_237110_("tooltip.dimensionpotion.duration", formatDuration(durationSeconds))
                .m_130940_(ChatFormatting.GREEN));
        super.m_7373_(stack, level, tooltip, flag);
    }

    private String formatDuration(int seconds) {
        // Examples: 90 gives "01:30", 1800 gives "30:00" and 3661 gives "1:01:01"; hours are not
        // zero-padded, but minutes and seconds are.
        int hours = seconds / 3600;
        int minutes = (seconds % 3600) / 60;
        int secs = seconds % 60;
        
        if (hours > 0) {
            return String.format("%d:%02d:%02d", hours, minutes, secs);
        }
        return String.format("%02d:%02d", minutes, secs);
    }
}
