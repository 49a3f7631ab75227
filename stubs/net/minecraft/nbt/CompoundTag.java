// Stand-in for Minecraft 1.19.2, not the game.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    /**
     * Holds only string values, where the game's tag holds any tag type.
     */
    private final Map<String, String> entries = new HashMap<>();

    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        copy.entries.putAll(entries);
        return copy;
    }

    public void m_128359_(String key, String value) { entries.put(key, value); }

    public String m_128461_(String key) { return entries.getOrDefault(key, ""); }

    public String toString() { return entries.toString(); }
}
