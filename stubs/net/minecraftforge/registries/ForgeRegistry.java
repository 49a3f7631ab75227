// Stand-in for Forge 43, not Forge.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<T> {
    private final Map<ResourceLocation, T> byName = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> names = new HashMap<>();

    void register(ResourceLocation name, T value) {
        byName.put(name, value);
        names.put(value, name);
    }

    /**
     * Unknown names give null; Forge's block and item registries give air.
     */
    public T getValue(ResourceLocation name) { return byName.get(name); }

    public ResourceLocation getKey(T value) { return names.get(value); }

    public Map<ResourceLocation, T> getEntries() { return byName; }
}
