package net.taltatro.hexerei.block.custom;

import net.minecraft.world.level.block.Block;

/** The dyeing recipe tells coffers apart by this class. */
public class Coffer extends Block {
    public Coffer(Properties pProperties) {
        super(pProperties);
    }
}
