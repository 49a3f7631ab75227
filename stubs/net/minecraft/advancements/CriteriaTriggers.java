// Stand-in for Minecraft 1.19.2, not the game: the trigger grants nothing.
package net.minecraft.advancements;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public class CriteriaTriggers {
    public static final ItemUsedOnBlock f_10562_ = new ItemUsedOnBlock();

    public static class ItemUsedOnBlock {
        public void m_220040_(ServerPlayer player, BlockPos pos, ItemStack stack) {}
    }
}
