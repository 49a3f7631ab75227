// Stand-in for Minecraft 1.19.2, not the game.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class BlockPlaceContext extends UseOnContext {
    public BlockPlaceContext(Level level, BlockPos pos) { super(level, pos); }
}
