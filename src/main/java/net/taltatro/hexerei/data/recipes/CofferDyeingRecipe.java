/*
 * Recolors a coffer in the crafting grid. matches accepts a grid holding exactly one item whose
 * block is a Coffer and one dye-tagged item, with nothing else. assemble then builds the coffer
 * block for that dye's color and copies the input coffer's tag data onto it. Both methods scan the
 * grid separately, so assemble trusts matches to have already rejected extra or foreign items.
 */
package net.taltatro.hexerei.data.recipes;

import net.taltatro.hexerei.block.ModBlocks;
import net.taltatro.hexerei.block.custom.Coffer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CustomRecipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.SimpleRecipeSerializer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.Tags;

public class CofferDyeingRecipe extends CustomRecipe {
    /**
     * The serializer builds each recipe from its registry name alone, so no ingredient data is
     * read from recipe files.
     */
    public static final SimpleRecipeSerializer<CofferDyeingRecipe> SERIALIZER = new SimpleRecipeSerializer<>(CofferDyeingRecipe::new);

    public CofferDyeingRecipe(ResourceLocation registryName) {
        super(registryName);
    }

    public boolean matches(CraftingContainer inventory, Level world) {
        int coffers = 0;
        int dyes = 0;

        // Counting stops early: a second coffer or second dye returns false at once, e.g. coffer,
        // red dye, red dye fails when dyes reaches 2.
        for(int i = 0; i < inventory.m_6643_(); ++i) {
            ItemStack itemstack = inventory.m_8020_(i);
                if (!itemstack.m_41619_()) {

                    // The Coffer check runs before the dye tag check, so a coffer item is never
                    // counted as a dye.
                    if(Block.m_49814_(itemstack.m_41720_()) instanceof Coffer) {
                        coffers++;
                    } else {
                        if (itemstack.m_204117_(Tags.Items.DYES))
                            dyes++;
                        else {
                            // Any non-empty stack that is neither a coffer nor a dye rejects the
                            // whole grid.
                            return false;
                        }
                    }
                    if (dyes > 1 || coffers > 1)
                        return false;
                }
        }

        // An empty grid leaves both counts at zero and does not match.
        return coffers == 1 && dyes == 1;
    }

    /**
     * Returns an Item that is the result of this recipe
     */
    public ItemStack assemble(CraftingContainer inventory) {
        ItemStack coffer = ItemStack.f_41583_;
        // Brown is the fallback if no slot yields a color; having no brown branch below, brown dye
        // gives the plain ModBlocks.COFFER block.
        DyeColor dyecolor = DyeColor.BROWN;

        for(int j = 0; j < inventory.m_6643_(); ++j) {
            ItemStack itemstack = inventory.m_8020_(j);
            if (!itemstack.m_41619_()) {
                if(Block.m_49814_(itemstack.m_41720_()) instanceof Coffer) {
                    // Only one coffer can be present after matches, so keeping the last one seen
                    // is enough.
                    coffer = itemstack;
                } else {
                    // A stack with no dye color yields null here and leaves the earlier color in
                    // place.
                    DyeColor stackColor = DyeColor.getColor(itemstack);
                    if (stackColor != null) {
                        dyecolor = stackColor;
                    }
                }
            }
        }

        ItemStack result;

        if(dyecolor == DyeColor.BLACK)
            result = new ItemStack(ModBlocks.COFFER_BLACK.get());
        else if(dyecolor == DyeColor.BLUE)
            result = new ItemStack(ModBlocks.COFFER_BLUE.get());
        else if(dyecolor == DyeColor.CYAN)
            result = new ItemStack(ModBlocks.COFFER_CYAN.get());
        else if(dyecolor == DyeColor.GRAY)
            result = new ItemStack(ModBlocks.COFFER_GRAY.get());
        else if(dyecolor == DyeColor.GREEN)
            result = new ItemStack(ModBlocks.COFFER_GREEN.get());
        else if(dyecolor == DyeColor.LIGHT_BLUE)
            result = new ItemStack(ModBlocks.COFFER_LIGHT_BLUE.get());
        else if(dyecolor == DyeColor.LIGHT_GRAY)
            result = new ItemStack(ModBlocks.COFFER_LIGHT_GRAY.get());
        else if(dyecolor == DyeColor.LIME)
            result = new ItemStack(ModBlocks.COFFER_LIME.get());
        else if(dyecolor == DyeColor.MAGENTA)
            result = new ItemStack(ModBlocks.COFFER_MAGENTA.get());
        else if(dyecolor == DyeColor.ORANGE)
            result = new ItemStack(ModBlocks.COFFER_ORANGE.get());
        else if(dyecolor == DyeColor.PINK)
            result = new ItemStack(ModBlocks.COFFER_PINK.get());
        else if(dyecolor == DyeColor.PURPLE)
            result = new ItemStack(ModBlocks.COFFER_PURPLE.get());
        else if(dyecolor == DyeColor.RED)
            result = new ItemStack(ModBlocks.COFFER_RED.get());
        else if(dyecolor == DyeColor.WHITE)
            result = new ItemStack(ModBlocks.COFFER_WHITE.get());
        else if(dyecolor == DyeColor.YELLOW)
            result = new ItemStack(ModBlocks.COFFER_YELLOW.get());
        else
            result = new ItemStack(ModBlocks.COFFER.get());

        // Whatever the input stack stored in its tag is kept on the output, so recoloring does not
        // drop that data.
        if(coffer.m_41782_()) {
            result.m_41751_(coffer.m_41783_().m_6426_());
        }

        return result;
    }

    /**
     * Used to determine if this recipe can fit in a grid of the given width/height
     */
    public boolean m_8004_(int width, int height) {
        // Two columns are needed for the coffer and the dye, so a one-column grid is refused.
        return width >= 2 && height >= 1;
    }

    /**
     * Returns the recipe's serializer
     */
    public RecipeSerializer<?> m_7707_() {
        return SERIALIZER;
    }

    public ItemStack m_5874_(Container container) {
        // Both Container overloads cast and delegate, so any container that is not a
        // CraftingContainer throws ClassCastException.
        return assemble((CraftingContainer) container);
    }

    public boolean m_5818_(Container container, Level level) {
        return matches((CraftingContainer) container, level);
    }
}
