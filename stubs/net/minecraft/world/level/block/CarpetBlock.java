// Stand-in for Minecraft 1.19.2, not the game: a carpet survives only on a block that is not air.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

public class CarpetBlock extends Block {
    public CarpetBlock(Properties properties) { super(properties); }

    public boolean m_7898_(BlockState state, LevelAccessor level, BlockPos pos) { return !level.m_8055_(pos.m_7495_()).m_60795_(); }
}
