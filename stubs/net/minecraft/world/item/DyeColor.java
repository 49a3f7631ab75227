// Stand-in for Minecraft 1.19.2, not the game.
package net.minecraft.world.item;

import javax.annotation.Nullable;

public enum DyeColor {
    WHITE, ORANGE, MAGENTA, LIGHT_BLUE, YELLOW, LIME, PINK, GRAY, LIGHT_GRAY, CYAN, PURPLE, BLUE, BROWN, GREEN, RED, BLACK;

    @Nullable
    public static DyeColor getColor(ItemStack stack) {
        // Ignores Forge's dye colour tags, which Forge checks after DyeItem.
        return stack.m_41720_() instanceof DyeItem dye ? dye.m_41089_() : null;
    }
}
