// Stand-in for Forge 43, not Forge.
package net.minecraftforge.common;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.Item;

public class Tags {
    public static class Items {
        /**
         * Matches any DyeItem here; Forge's tag is loaded from data.
         */
        public static final TagKey<Item> DYES = new TagKey<>(item -> item instanceof DyeItem);
    }
}
