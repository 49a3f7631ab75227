package net.taltatro.hexerei.block.custom;

import net.minecraft.world.level.block.Block;

/**
 * A coffer block. The dyeing recipe tells coffers apart from other blocks by this class.
 */
public class Coffer extends Block {
    public Coffer(Properties pProperties) {
        super(pProperties);
    }
}
