/*
 * Runs on every server player tick and calls m_6469_ with 1.0 for each 20 counted ticks that a
 * player spends outside the Level.f_46428_ dimension without the immunity effect. Counts live in a
 * static map keyed by m_20148_. They are not reset when counting stops, so a partial count carries
 * over to the next time.
 */
package com.example.dimensionpotion.event;

import com.example.dimensionpotion.effect.ModEffects;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class DimensionDamageEvent {
    private static final long DAMAGE_INTERVAL = 20;
    // Ticks spent unprotected outside the Overworld, counted per player
    private static final Map<UUID, Long> tickCounts = new HashMap<>();
    
    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Forge fires this event in both the START and END phases; keeping only END counts each
        // tick once.
        if (event.phase != TickEvent.Phase.END) return;
        
        Player player = event.player;
        if (!(player instanceof ServerPlayer)) return;
        
        if (player.m_7500_() || player.m_5833_()) return;
        
        Level level = player.m_9236_();
        if (!isOverworld(level) && !player.m_21023_(ModEffects.DIMENSION_IMMUNITY.get())) {
            long tickCount = tickCounts.getOrDefault(player.m_20148_(), 0L) + 1;
            // Example: with 19 stored, the next tick makes 20, which triggers the damage call and
            // stores 0 again.
            if (tickCount >= DAMAGE_INTERVAL) {
                tickCount = 0;
                player.m_6469_(player.m_269291_().m_269425_(), 1.0f);
            }
            tickCounts.put(player.m_20148_(), tickCount);
        }
    }

    private boolean isOverworld(Level level) {
        return level.m_46472_() == Level.f_46428_;
    }
}
