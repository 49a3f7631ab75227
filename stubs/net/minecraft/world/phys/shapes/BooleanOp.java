// Stand-in for Minecraft 1.19.2, not the game.
package net.minecraft.world.phys.shapes;

public interface BooleanOp {
    BooleanOp f_82695_ = new BooleanOp() {};
}
