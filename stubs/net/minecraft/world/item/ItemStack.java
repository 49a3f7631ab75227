// Stand-in for Minecraft 1.19.2, not the game.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.ItemLike;

public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(Items.f_41852_, 0);
    private final Item item;
    private int count;
    private CompoundTag tag;

    public ItemStack(ItemLike item) { this(item, 1); }

    public ItemStack(ItemLike item, int count) {
        this.item = item.m_5456_();
        this.count = count;
    }

    public Item m_41720_() { return m_41619_() ? Items.f_41852_ : item; }

    public boolean m_41619_() { return item == Items.f_41852_ || count <= 0; }

    /**
     * Returns the raw count even when empty, where the game returns 0.
     */
    public int m_41613_() { return count; }

    public void m_41774_(int amount) { count -= amount; }

    public boolean m_204117_(TagKey<Item> tag) { return tag.contains(m_41720_()); }

    public boolean m_41782_() { return tag != null; }

    public CompoundTag m_41783_() { return tag; }

    public void m_41751_(CompoundTag tag) { this.tag = tag; }
}
