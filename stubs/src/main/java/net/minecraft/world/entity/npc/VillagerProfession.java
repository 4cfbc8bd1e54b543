// Stand-in for Minecraft.
package net.minecraft.world.entity.npc;

import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

/**
 * Only four professions exist here, fewer than Minecraft has.
 */
public class VillagerProfession {
    public static final VillagerProfession f_35590_ = new VillagerProfession();
    public static final VillagerProfession f_35594_ = new VillagerProfession();
    public static final VillagerProfession f_35589_ = new VillagerProfession();
    public static final VillagerProfession f_35599_ = new VillagerProfession();

    VillagerProfession() {
        VillagerTrades.f_35627_.put(this, new Int2ObjectOpenHashMap<>());
    }
}
