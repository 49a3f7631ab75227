// Stand-in for Minecraft 1.19.2, not the game.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.BlockHitResult;

public abstract class BlockBehaviour {
    protected BlockBehaviour(Properties properties) {}

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    public BlockState m_6843_(BlockState state, Rotation rotation) { return state; }

    public BlockState m_7417_(BlockState state, Direction facing, BlockState facingState, LevelAccessor level, BlockPos pos, BlockPos facingPos) {
        return state;
    }

    public void m_7742_(BlockState state, LevelAccessor level, BlockPos pos, int flags, int recursionLeft) {}

    public boolean m_7898_(BlockState state, LevelAccessor level, BlockPos pos) { return true; }

    public static class Properties {
        /**
         * The material and every setting are ignored here; the game's properties record them.
         */
        public static Properties m_60939_(Material material) { return new Properties(); }

        public Properties m_60955_() { return this; }
    }
}
