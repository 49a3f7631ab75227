// Stand-in for Minecraft 1.19.2, not the game: it has no copper blocks, so the wax-off table starts empty.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.level.block.Block;

public class HoneycombItem {
    private static final Map<Block, Block> WAX_OFF = new HashMap<>();
    public static final Supplier<Map<Block, Block>> f_150864_ = () -> WAX_OFF;
}
