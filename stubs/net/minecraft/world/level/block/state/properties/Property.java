// Stand-in for Minecraft 1.19.2, not the game.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

/**
 * Compared by identity here; the game compares name and type.
 */
public class Property<T> {
    private final String name;
    private final List<T> values;

    protected Property(String name, List<T> values) {
        this.name = name;
        this.values = values;
    }

    public List<T> m_6908_() { return values; }

    public String toString() { return name; }
}
