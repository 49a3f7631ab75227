// Stand-in for Minecraft 1.19.2, not the game: the example, played through the mod as the game would.
package host;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.registries.ForgeRegistries;
import net.taltatro.hexerei.block.ModBlocks;

public class Example {
    @SuppressWarnings("unchecked")
    public static void main(String[] args) throws Exception {
        Map<ResourceLocation, Recipe<?>> recipes = ModLoader.load("net.taltatro.hexerei.Hexerei");
        System.out.println(ForgeRegistries.BLOCKS.getEntries().size() + " blocks, " + ForgeRegistries.ITEMS.getEntries().size()
                + " block items, recipes " + recipes.keySet());

        Level level = new Level(false);
        BlockPos[] carpets = {new BlockPos(0, 1, 0), new BlockPos(1, 1, 0), new BlockPos(0, 1, 1)};
        Block white = ModBlocks.INFUSED_FABRIC_CARPET_DYED_WHITE.get();
        for (BlockPos pos : carpets) {
            level.m_46597_(pos.m_7495_(), Blocks.f_50069_.m_49966_());
            level.m_46597_(pos, white.m_5573_(new BlockPlaceContext(level, pos)));
        }
        for (BlockPos pos : carpets) System.out.println("placed " + pos + " " + level.m_8055_(pos));
        ServerPlayer player = new ServerPlayer(false);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(DyeItem.m_41082_(DyeColor.RED)));
        System.out.println("red dye on " + carpets[1] + ": "
                + white.m_6227_(level.m_8055_(carpets[1]), level, carpets[1], player, InteractionHand.MAIN_HAND, new BlockHitResult()));
        for (BlockPos pos : carpets) System.out.println("  " + pos + " " + level.m_8055_(pos));

        CompoundTag tag = new CompoundTag();
        tag.m_128359_("CustomName", "Travel coffer");
        ItemStack coffer = new ItemStack(ModBlocks.COFFER.get());
        coffer.m_41751_(tag);
        CraftingContainer grid = new CraftingContainer(3, 3);
        grid.m_6836_(0, coffer);
        grid.m_6836_(4, new ItemStack(DyeItem.m_41082_(DyeColor.BLUE)));
        Recipe<Container> dyeing = (Recipe<Container>) recipes.get(new ResourceLocation("hexerei:coffer_dyeing"));
        ItemStack dyed = dyeing.m_5874_(grid);
        System.out.println("coffer " + tag + " with blue dye: matches " + dyeing.m_5818_(grid, level) + ", gives "
                + ForgeRegistries.ITEMS.getKey(dyed.m_41720_()) + " " + dyed.m_41783_());
    }
}
