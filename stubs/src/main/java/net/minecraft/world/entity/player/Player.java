// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final Abilities abilities = new Abilities();
    private String gameMode = "survival";

    public Player(Level level) {
        super(level);
    }

    /**
     * Takes a mode name; Minecraft's setGameMode takes a GameType and belongs to ServerPlayer.
     */
    public void setGameMode(String mode) {
        gameMode = mode;
        abilities.f_35937_ = mode.equals("creative");
    }

    public boolean m_7500_() {
        return gameMode.equals("creative");
    }

    public boolean m_5833_() {
        return gameMode.equals("spectator");
    }

    public Abilities m_150110_() {
        return abilities;
    }
}
