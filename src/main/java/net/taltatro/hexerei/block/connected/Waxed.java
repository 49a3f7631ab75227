package net.taltatro.hexerei.block.connected;

import javax.annotation.Nullable;

import net.minecraft.world.item.HoneycombItem;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;

public interface Waxed {
    /**
     * The block that the game's wax-off table names for AXE_WAX_OFF, with the same property
     * values; else null.
     */
    @Nullable
    default BlockState getUnWaxed(BlockState state, UseOnContext context, ToolAction toolAction) {
        if (toolAction == ToolActions.AXE_WAX_OFF) {
            Block unWaxed = HoneycombItem.f_150864_.get().get(state.m_60734_());
            if (unWaxed != null) {
                return unWaxed.m_152465_(state);
            }
        }
        return null;
    }
}
