// Stand-in for Minecraft 1.19.2, not the game.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.properties.EnumProperty;

public class HorizontalDirectionalBlock {
    /**
     * Allows up and down, unlike the game.
     */
    public static final EnumProperty<Direction> f_54117_ = EnumProperty.m_61587_("facing", Direction.class);
}
