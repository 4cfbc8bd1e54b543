// Stand-in for Minecraft.
package net.minecraft.world.item;

public class Items {
    /**
     * Bare unregistered item, unlike Minecraft's.
     */
    public static final Item f_42590_ = new Item(new Item.Properties());
    public static final Item f_42616_ = new Item(new Item.Properties());
}
