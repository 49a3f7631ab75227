// Stand-in for Minecraft 1.19.2, not the game.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.Material;

public class Blocks {
    public static final Block f_50016_ = new Block(Properties.m_60939_(Material.f_76296_));
    public static final Block f_50069_ = new Block(Properties.m_60939_(Material.f_76278_));
    public static final Block f_50456_ = new Block(Properties.m_60939_(Material.f_76278_));
}
