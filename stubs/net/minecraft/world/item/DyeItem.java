// Stand-in for Minecraft 1.19.2, not the game.
package net.minecraft.world.item;

import java.util.EnumMap;
import java.util.Map;

public class DyeItem extends Item {
    private static final Map<DyeColor, DyeItem> BY_COLOR = new EnumMap<>(DyeColor.class);
    private final DyeColor color;

    public DyeItem(DyeColor color, Properties properties) {
        super(properties);
        this.color = color;
    }

    public DyeColor m_41089_() { return color; }

    public static DyeItem m_41082_(DyeColor color) {
        // Makes an unregistered dye on demand; the game looks up registered ones.
        return BY_COLOR.computeIfAbsent(color, c -> new DyeItem(c, new Properties()));
    }
}
