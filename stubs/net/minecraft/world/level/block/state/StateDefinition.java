// Stand-in for Minecraft 1.19.2, not the game.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
    public static class Builder<O, S> {
        public final List<Property<?>> properties = new ArrayList<>();

        public Builder<O, S> m_61104_(Property<?>... added) {
            // Duplicates are kept here; the game's builder throws on them.
            properties.addAll(List.of(added));
            return this;
        }
    }
}
