// Stand-in for Minecraft 1.19.2, not the game.
package net.minecraft.world.phys.shapes;

import java.util.List;

public record VoxelShape(List<double[]> boxes) {}
