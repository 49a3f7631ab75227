// Stand-in for Minecraft 1.19.2, not the game.
package net.minecraft.world.phys.shapes;

import java.util.ArrayList;
import java.util.List;

public class Shapes {
    /**
     * Ignores the operation and concatenates boxes; the game computes it.
     */
    public static VoxelShape m_83113_(VoxelShape a, VoxelShape b, BooleanOp op) {
        List<double[]> boxes = new ArrayList<>(a.boxes());
        boxes.addAll(b.boxes());
        return new VoxelShape(boxes);
    }
}
