/*
 * Mod entry point: the loader builds it with no arguments, and it hands the mod event bus to the
 * block/item and serializer deferred registers so their entries get created.
 */
package net.taltatro.hexerei;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.taltatro.hexerei.block.ModBlocks;
import net.taltatro.hexerei.data.recipes.ModRecipes;

@Mod(Hexerei.MOD_ID)
public class Hexerei {
    public static final String MOD_ID = "hexerei";

    public Hexerei() {
        IEventBus eventBus = FMLJavaModLoadingContext.get().getModEventBus();

        ModBlocks.register(eventBus);
        ModRecipes.register(eventBus);
    }
}
