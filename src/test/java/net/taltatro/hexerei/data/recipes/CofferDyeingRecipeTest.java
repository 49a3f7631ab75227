/*
 * Checks the coffer dyeing recipe read as hexerei:coffer_dyeing. It matches exactly one coffer of
 * any colour plus one dye, returns the coffer of the dye's colour with a copy of the input tag,
 * and needs a grid at least two wide.
 */
package net.taltatro.hexerei.data.recipes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.ModLoader;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.taltatro.hexerei.Hexerei;
import net.taltatro.hexerei.block.ModBlocks;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CofferDyeingRecipeTest {
    static Recipe<Container> recipe;
    final Level level = new Level(false);

    @BeforeAll
    @SuppressWarnings("unchecked")
    static void load() throws Exception {
        recipe = (Recipe<Container>) ModLoader.load(Hexerei.class.getName()).get(new ResourceLocation("hexerei:coffer_dyeing"));
    }

    static ItemStack coffer() { return new ItemStack(ModBlocks.COFFER.get()); }

    static ItemStack dye(DyeColor color) { return new ItemStack(DyeItem.m_41082_(color)); }

    static CraftingContainer grid(ItemStack... stacks) {
        CraftingContainer grid = new CraftingContainer(3, 3);
        // Stacks land in slots 0, 2, 4 and onward of the 3-wide grid, e.g. three stacks fill
        // top-left, top-right and centre, so ingredients never sit side by side; more than five
        // stacks would run past slot 8.
        for (int i = 0; i < stacks.length; i++) grid.m_6836_(2 * i, stacks[i]);
        return grid;
    }

    @Test
    void aTaggedCofferAndABlueDyeGiveTheBlueCofferWithACopyOfTheTag() {
        ItemStack coffer = coffer();
        CompoundTag tag = new CompoundTag();
        tag.m_128359_("CustomName", "Travel coffer");
        coffer.m_41751_(tag);
        CraftingContainer grid = grid(coffer, dye(DyeColor.BLUE));

        assertTrue(recipe.m_5818_(grid, level));
        ItemStack result = recipe.m_5874_(grid);
        assertSame(ModBlocks.COFFER_BLUE.get(), Block.m_49814_(result.m_41720_()));
        assertEquals("Travel coffer", result.m_41783_().m_128461_("CustomName"));
        // Same name but a different tag object: the output gets a copy, so editing one stack's tag
        // leaves the other alone.
        assertNotSame(tag, result.m_41783_());
    }

    @Test
    void onlyOneCofferWithOneDyeMatches() {
        // Dye before coffer, with a green coffer, still matches: neither slot order nor input
        // colour matters.
        assertTrue(recipe.m_5818_(grid(dye(DyeColor.RED), new ItemStack(ModBlocks.COFFER_GREEN.get())), level));
        // Each failing grid lacks a part or has an extra: a coffer alone, a dye alone, a non-dye
        // item, two coffers, two dyes.
        assertFalse(recipe.m_5818_(grid(coffer()), level));
        assertFalse(recipe.m_5818_(grid(dye(DyeColor.RED)), level));
        assertFalse(recipe.m_5818_(grid(coffer(), new ItemStack(Items.f_42398_)), level));
        assertFalse(recipe.m_5818_(grid(coffer(), coffer(), dye(DyeColor.RED)), level));
        assertFalse(recipe.m_5818_(grid(coffer(), dye(DyeColor.RED), dye(DyeColor.BLUE)), level));
    }

    @Test
    void brownGivesThePlainCofferAndAnUntaggedCofferGivesNoTag() {
        // Brown maps to the plain COFFER (there is no _brown id), here starting from a red coffer.
        ItemStack result = recipe.m_5874_(grid(new ItemStack(ModBlocks.COFFER_RED.get()), dye(DyeColor.BROWN)));
        assertSame(ModBlocks.COFFER.get(), Block.m_49814_(result.m_41720_()));
        // No input tag means no output tag at all, not an empty one.
        assertFalse(result.m_41782_());
    }

    @Test
    void theGridMustBeAtLeastTwoWide() {
        // m_8004_(width, height): width 2 is enough even at height 1, and width 1 fails at both
        // heights tried.
        assertTrue(recipe.m_8004_(2, 1) && recipe.m_8004_(3, 3));
        assertFalse(recipe.m_8004_(1, 1) || recipe.m_8004_(1, 2));
    }
}
