// Stand-in for Minecraft 1.19.2, not the game.
package net.minecraft.world.item.crafting;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;

public abstract class CustomRecipe implements Recipe<Container> {
    public CustomRecipe(ResourceLocation id) {}
}
