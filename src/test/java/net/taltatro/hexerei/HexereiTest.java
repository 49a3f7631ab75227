/*
 * Loads the mod through the host loader, then walks the public fields of ModBlocks. Each
 * RegistryObject must resolve to a block registered under the lowercased field name, and that
 * block's item must lead back to it. The totals must come to 17 carpets, 16 coffers and 33 blocks
 * and items. Last, it checks the coffer dyeing serializer and the recipe read from data.
 */
package net.taltatro.hexerei;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.lang.reflect.Field;
import java.util.Map;

import host.ModLoader;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.taltatro.hexerei.block.ModBlocks;
import net.taltatro.hexerei.block.custom.Coffer;
import net.taltatro.hexerei.block.custom.ConnectingCarpet;
import net.taltatro.hexerei.data.recipes.CofferDyeingRecipe;
import org.junit.jupiter.api.Test;

class HexereiTest {
    @Test
    void loadingTheModFillsTheRegistriesAndLoadsTheRecipe() throws Exception {
        Map<ResourceLocation, Recipe<?>> recipes = ModLoader.load(Hexerei.class.getName());

        int carpets = 0, coffers = 0;
        for (Field field : ModBlocks.class.getFields()) {
            // BLOCKS and ITEMS are DeferredRegister fields, not RegistryObject, so this skips
            // them.
            if (!(field.get(null) instanceof RegistryObject<?> object)) continue;
            Block block = (Block) object.get();
            // E.g. COFFER_LIGHT_BLUE must be hexerei:coffer_light_blue; renaming a field without
            // its id breaks this.
            assertSame(block, ForgeRegistries.BLOCKS.getValue(new ResourceLocation(Hexerei.MOD_ID, field.getName().toLowerCase())));
            assertSame(block, Block.m_49814_(block.m_5456_()));
            carpets += block instanceof ConnectingCarpet ? 1 : 0;
            coffers += block instanceof Coffer ? 1 : 0;
        }
        assertEquals(17, carpets);
        assertEquals(16, coffers);
        // 33 = 17 + 16: one block per handle field, and ITEMS holds one item per block.
        assertEquals(33, ForgeRegistries.BLOCKS.getEntries().size());
        assertEquals(33, ForgeRegistries.ITEMS.getEntries().size());

        ResourceLocation id = new ResourceLocation("hexerei:coffer_dyeing");
        assertSame(CofferDyeingRecipe.SERIALIZER, ForgeRegistries.RECIPE_SERIALIZERS.getValue(id));
        assertInstanceOf(CofferDyeingRecipe.class, recipes.get(id));
    }
}
