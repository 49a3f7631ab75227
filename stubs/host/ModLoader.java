// Stand-in for Minecraft 1.19.2 with Forge 43, not the game: loads a mod as the game does.
package host;

import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
    private static Map<ResourceLocation, Recipe<?>> recipes;

    public static synchronized Map<ResourceLocation, Recipe<?>> load(String modClassName) throws Exception {
        if (recipes != null) return recipes;
        Class<?> modClass = Class.forName(modClassName);
        String modid = modClass.getAnnotation(Mod.class).value();
        IEventBus bus = IEventBus.create();
        new FMLJavaModLoadingContext(bus);
        modClass.getConstructor().newInstance();
        // Only these three registries get a RegisterEvent here, in this order; Forge fires one for
        // every registry.
        for (var registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.RECIPE_SERIALIZERS)) {
            bus.post(new RegisterEvent(registry));
        }
        Map<ResourceLocation, Recipe<?>> loaded = new LinkedHashMap<>();
        // Only data/<modid>/recipes is read, while the game gathers recipe JSON from every
        // namespace of every data pack.
        Path folder = Path.of(modClass.getClassLoader().getResource("data/" + modid + "/recipes").toURI());
        try (Stream<Path> files = Files.list(folder)) {
            for (Path file : files.sorted().toList()) {
                ResourceLocation id = new ResourceLocation(modid, file.getFileName().toString().replace(".json", ""));
                try (Reader reader = Files.newBufferedReader(file)) {
                    loaded.put(id, RecipeManager.m_44045_(id, JsonParser.parseReader(reader).getAsJsonObject()));
                }
            }
        }
        return recipes = loaded;
    }
}
