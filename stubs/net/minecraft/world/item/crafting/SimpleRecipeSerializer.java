// Stand-in for Minecraft 1.19.2, not the game.
package net.minecraft.world.item.crafting;

import java.util.function.Function;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

/**
 * This stub has no network read or write, unlike the game's serializer.
 */
public class SimpleRecipeSerializer<T extends Recipe<?>> implements RecipeSerializer<T> {
    private final Function<ResourceLocation, T> constructor;

    public SimpleRecipeSerializer(Function<ResourceLocation, T> constructor) { this.constructor = constructor; }

    public T m_6729_(ResourceLocation id, JsonObject json) { return constructor.apply(id); }
}
