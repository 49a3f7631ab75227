// Stand-in for Minecraft 1.19.2, not the game.
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.Property;

public final class BlockState {
    private final Block block;
    private final Map<Property<?>, Object> values;

    public BlockState(Block block, Map<Property<?>, Object> values) {
        this.block = block;
        this.values = values;
    }

    public Block m_60734_() { return block; }

    public Set<Property<?>> properties() { return values.keySet(); }

    @SuppressWarnings("unchecked")
    public <T> T m_61143_(Property<T> property) {
        if (!values.containsKey(property)) throw new IllegalArgumentException(property + " is not in " + block);
        return (T) values.get(property);
    }

    /**
     * Any value is accepted here, where the game throws for one outside the property's values;
     * each call builds a new state, not the game's shared instance.
     */
    public <T, V extends T> BlockState m_61124_(Property<T> property, V value) {
        m_61143_(property);
        Map<Property<?>, Object> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        return new BlockState(block, changed);
    }

    public boolean m_60795_() { return block == Blocks.f_50016_; }

    public boolean m_60710_(LevelAccessor level, BlockPos pos) { return block.m_7898_(this, level, pos); }

    public boolean equals(Object o) { return o instanceof BlockState s && s.block == block && s.values.equals(values); }

    public int hashCode() { return block.hashCode() * 31 + values.hashCode(); }

    public String toString() { return block + values.toString(); }
}
