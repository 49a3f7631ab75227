// Stand-in for Minecraft 1.19.2, not the game.
package net.minecraft.world.item;

public class Items {
    public static final Item f_41852_ = new Item(new Item.Properties());
    public static final Item f_42587_ = new Item(new Item.Properties());
    public static final Item f_42398_ = new Item(new Item.Properties());
}
