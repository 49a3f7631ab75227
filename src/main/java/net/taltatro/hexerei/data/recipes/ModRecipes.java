/*
 * Registers the coffer dyeing serializer as hexerei:coffer_dyeing. The supplier hands back
 * CofferDyeingRecipe.SERIALIZER itself, so the registry entry and that field are one object, as
 * HexereiTest checks; register must receive the mod event bus.
 */
package net.taltatro.hexerei.data.recipes;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.taltatro.hexerei.Hexerei;

public class ModRecipes {
    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS = DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, Hexerei.MOD_ID);

    public static final RegistryObject<RecipeSerializer<CofferDyeingRecipe>> COFFER_DYEING_SERIALIZER = SERIALIZERS.register("coffer_dyeing", () -> CofferDyeingRecipe.SERIALIZER);

    public static void register(IEventBus eventBus) {
        SERIALIZERS.register(eventBus);
    }
}
