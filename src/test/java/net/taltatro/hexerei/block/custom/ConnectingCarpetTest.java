/*
 * Tests the connecting carpet in stub levels. Placement and later neighbour changes set WEST/EAST
 * flags and NORTH/SOUTH enum values, rotations permute them, and dye, Items.f_42587_ and wax-off
 * swap the block. place puts a stone floor and then the block's chosen state, placedAmong
 * surrounds a white centre carpet in a fresh level, and connected builds expected states directly.
 * use acts on CENTRE of the per-test level.
 */
package net.taltatro.hexerei.block.custom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import host.ModLoader;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.HoneycombItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.ToolActions;
import net.minecraftforge.registries.ForgeRegistries;
import net.taltatro.hexerei.Hexerei;
import net.taltatro.hexerei.block.ModBlocks;
import net.taltatro.hexerei.block.custom.ConnectingCarpet.North;
import net.taltatro.hexerei.block.custom.ConnectingCarpet.South;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ConnectingCarpetTest {
    /**
     * Position of place(level, block, 0, 0) and of the block that use acts on.
     */
    static final BlockPos CENTRE = new BlockPos(0, 1, 0);
    /**
     * JUnit builds a new instance for each test, so each test starts from an empty level.
     */
    final Level level = new Level(false);

    @BeforeAll
    static void load() throws Exception {
        ModLoader.load(Hexerei.class.getName());
    }

    static Block white() { return ModBlocks.INFUSED_FABRIC_CARPET_DYED_WHITE.get(); }

    static Block ornate() { return ModBlocks.INFUSED_FABRIC_CARPET_ORNATE.get(); }

    /** Places the block on a stone floor at (x, 1, z) as the game does; north is -z, east is +x. */
    static BlockState place(Level level, Block block, int x, int z) {
        BlockPos pos = new BlockPos(x, 1, z);
        // The floor goes in first: a carpet whose floor is replaced by Blocks.f_50016_ does not
        // stay, as aCarpetWithoutFloorBecomesAir shows.
        level.m_46597_(pos.m_7495_(), Blocks.f_50069_.m_49966_());
        // The state comes from the block's m_5573_ for this spot, so the connections reflect what
        // is already around it; setting it is also what lets earlier neighbours refresh, as the
        // update test shows.
        level.m_46597_(pos, block.m_5573_(new BlockPlaceContext(level, pos)));
        return level.m_8055_(pos);
    }

    /** A white carpet placed at the centre after carpets of the given block at the (x, z) pairs. */
    static BlockState placedAmong(Block neighbour, int... xz) {
        Level level = new Level(false);
        // Arguments are read in (x, z) pairs; an odd count throws ArrayIndexOutOfBoundsException
        // on the last x.
        for (int i = 0; i < xz.length; i += 2) place(level, neighbour, xz[i], xz[i + 1]);
        return place(level, white(), 0, 0);
    }

    static BlockState connected(boolean west, boolean east, North north, South south) {
        return white().m_49966_().m_61124_(ConnectingCarpet.WEST, west).m_61124_(ConnectingCarpet.EAST, east)
                .m_61124_(ConnectingCarpet.NORTH, north).m_61124_(ConnectingCarpet.SOUTH, south);
    }

    static Player holding(boolean creative, ItemStack stack) {
        Player player = new ServerPlayer(creative);
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        return player;
    }

    InteractionResult use(Player player) {
        BlockState state = level.m_8055_(CENTRE);
        return state.m_60734_().m_6227_(state, level, CENTRE, player, InteractionHand.MAIN_HAND, new BlockHitResult());
    }

    @Test
    void placingReadsTheEightNeighbours() {
        // Neighbours at north (0,-1), north-west, north-east and east (1,0) give EAST true and
        // NORTH ALL, while west and south stay false and NONE.
        assertEquals(connected(false, true, North.ALL, South.NONE), placedAmong(white(), 0, -1, -1, -1, 1, -1, 1, 0));
        // A lone corner still connects: north-west alone gives JUST_NORTH_WEST.
        assertEquals(connected(false, false, North.JUST_NORTH_WEST, South.NONE), placedAmong(white(), -1, -1));
        assertEquals(connected(false, false, North.NONE, South.JUST_SOUTH_EAST), placedAmong(white(), 1, 1));
        assertEquals(connected(false, false, North.NONE, South.SOUTH_AND_SOUTH_WEST), placedAmong(white(), 0, 1, -1, 1));
        // Both north corners without the north side give NONE, though a lone north-west corner
        // gives JUST_NORTH_WEST.
        assertEquals(connected(false, false, North.NONE, South.NONE), placedAmong(white(), -1, -1, 1, -1));
        // Ornate neighbours at north, west and south-east leave a white carpet unconnected,
        // because carpets of another block don't join.
        assertEquals(connected(false, false, North.NONE, South.NONE), placedAmong(ornate(), 0, -1, -1, 0, 1, 1));
    }

    @Test
    void aNeighbourPlacedBesideOrAtACornerUpdatesTheCarpet() {
        place(level, white(), 0, 0);
        place(level, white(), 1, 0);
        // The centre was placed first and still picks up the east neighbour placed after it.
        assertEquals(connected(false, true, North.NONE, South.NONE), level.m_8055_(CENTRE));
        place(level, white(), -1, 1);
        assertEquals(connected(false, true, North.NONE, South.JUST_SOUTH_WEST), level.m_8055_(CENTRE));
        // Replacing the corner with Blocks.f_50016_ drops the south-west link again.
        level.m_46597_(new BlockPos(-1, 1, 1), Blocks.f_50016_.m_49966_());
        assertEquals(connected(false, true, North.NONE, South.NONE), level.m_8055_(CENTRE));
    }

    @Test
    void aCarpetWithoutFloorBecomesAir() {
        place(level, white(), 0, 0);
        level.m_46597_(CENTRE.m_7495_(), Blocks.f_50016_.m_49966_());
        assertSame(Blocks.f_50016_, level.m_8055_(CENTRE).m_60734_());
    }

    @Test
    void rotationTurnsTheConnections() {
        BlockState state = connected(false, false, North.NORTH_AND_NORTH_WEST, South.NONE);
        // Clockwise 90 maps north to east and north-west to north-east, so NORTH_AND_NORTH_WEST
        // becomes EAST plus JUST_NORTH_EAST; 180 sends them to south and south-east, and
        // counter-clockwise 90 sends them to west and south-west.
        assertEquals(connected(false, true, North.JUST_NORTH_EAST, South.NONE), white().m_6843_(state, Rotation.CLOCKWISE_90));
        assertEquals(connected(false, false, North.NONE, South.SOUTH_AND_SOUTH_EAST), white().m_6843_(state, Rotation.CLOCKWISE_180));
        assertEquals(connected(true, false, North.NONE, South.JUST_SOUTH_WEST), white().m_6843_(state, Rotation.COUNTERCLOCKWISE_90));
        assertSame(state, white().m_6843_(state, Rotation.NONE));
    }

    @Test
    void fourQuarterTurnsOrATurnAndItsReverseGiveTheStateBack() {
        // Covers every combination of the four properties: four quarter turns, a turn and its
        // reverse, and two quarter turns against one half turn must all agree.
        for (boolean west : List.of(true, false)) for (boolean east : List.of(true, false))
            for (North north : North.values()) for (South south : South.values()) {
                BlockState state = connected(west, east, north, south);
                BlockState turned = state;
                for (int i = 0; i < 4; i++) turned = white().m_6843_(turned, Rotation.CLOCKWISE_90);
                assertEquals(state, turned);
                assertEquals(state, white().m_6843_(white().m_6843_(state, Rotation.CLOCKWISE_90), Rotation.COUNTERCLOCKWISE_90));
                assertEquals(white().m_6843_(white().m_6843_(state, Rotation.CLOCKWISE_90), Rotation.CLOCKWISE_90),
                        white().m_6843_(state, Rotation.CLOCKWISE_180));
            }
    }

    @Test
    void aDyeGivesThatColoursCarpetAndIsUsed() {
        Block red = ModBlocks.INFUSED_FABRIC_CARPET_DYED_RED.get();
        place(level, red, 1, 1);
        place(level, white(), 0, 0);
        Player player = holding(false, new ItemStack(DyeItem.m_41082_(DyeColor.RED), 2));
        // The centre turns red and, now matching the red carpet at south-east (1,1), gains the
        // JUST_SOUTH_EAST link it lacked while white; the dye stack drops from 2 to 1 and nothing
        // is dropped.
        assertEquals(InteractionResult.CONSUME, use(player));
        assertEquals(red.m_152465_(connected(false, false, North.NONE, South.JUST_SOUTH_EAST)), level.m_8055_(CENTRE));
        assertEquals(1, player.m_21120_(InteractionHand.MAIN_HAND).m_41613_());
        assertTrue(level.drops.isEmpty());
    }

    @Test
    void creativeKeepsTheDyeAndDyeingTheOrnateCarpetGivesBackItsNugget() {
        place(level, ornate(), 0, 0);
        Player creative = holding(true, new ItemStack(DyeItem.m_41082_(DyeColor.BLUE)));
        use(creative);
        // In creative the single dye stays, and no item drops even though the carpet was ornate.
        assertEquals(1, creative.m_21120_(InteractionHand.MAIN_HAND).m_41613_());
        assertTrue(level.drops.isEmpty());

        place(level, ornate(), 0, 0);
        use(holding(false, new ItemStack(DyeItem.m_41082_(DyeColor.BLUE))));
        assertSame(ModBlocks.INFUSED_FABRIC_CARPET_DYED_BLUE.get(), level.m_8055_(CENTRE).m_60734_());
        // Dyeing the ornate carpet drops one Items.f_42587_, the item that turns a carpet ornate
        // in aGoldNuggetMakesTheCarpetOrnateOnce.
        assertEquals(1, level.drops.size());
        assertSame(Items.f_42587_, level.drops.get(0).m_41720_());
    }

    @Test
    void aGoldNuggetMakesTheCarpetOrnateOnce() {
        place(level, ornate(), -1, -1);
        BlockState placed = place(level, white(), 0, 0);
        // Items.f_42398_ does nothing: the result is PASS and the state is unchanged.
        assertEquals(InteractionResult.PASS, use(holding(false, new ItemStack(Items.f_42398_))));
        assertEquals(placed, level.m_8055_(CENTRE));

        Player player = holding(false, new ItemStack(Items.f_42587_, 2));
        assertEquals(InteractionResult.CONSUME, use(player));
        // Now ornate, the centre joins the ornate carpet at north-west (-1,-1), giving
        // JUST_NORTH_WEST.
        assertEquals(ornate().m_152465_(connected(false, false, North.JUST_NORTH_WEST, South.NONE)), level.m_8055_(CENTRE));
        assertEquals(1, player.m_21120_(InteractionHand.MAIN_HAND).m_41613_());
        // A second use on an already ornate carpet gives FAIL and takes no item.
        assertEquals(InteractionResult.FAIL, use(player));
        assertEquals(1, player.m_21120_(InteractionHand.MAIN_HAND).m_41613_());
    }

    @Test
    void eachColourHasItsOwnCarpet() {
        for (DyeColor color : DyeColor.values()) {
            // E.g. LIGHT_BLUE must map to infused_fabric_carpet_dyed_light_blue.
            assertEquals(new ResourceLocation(Hexerei.MOD_ID, "infused_fabric_carpet_dyed_" + color.name().toLowerCase()),
                    ForgeRegistries.BLOCKS.getKey(ConnectingCarpet.getBlockByColor(color)));
        }
        // A null colour gives Blocks.f_50456_, not one of the mod's carpets.
        assertSame(Blocks.f_50456_, ConnectingCarpet.getBlockByColor(null));
    }

    @Test
    void waxOffGivesTheUnwaxedBlockWithTheSameConnections() {
        Block red = ModBlocks.INFUSED_FABRIC_CARPET_DYED_RED.get();
        BlockState state = connected(true, false, North.ALL, South.JUST_SOUTH_WEST);
        UseOnContext context = new UseOnContext(level, CENTRE);
        // Adds white-to-red to the static wax-off table that Waxed reads; the finally removes it
        // so that other tests see the table as before.
        HoneycombItem.f_150864_.get().put(white(), red);
        try {
            BlockState unwaxed = white().getToolModifiedState(state, context, ToolActions.AXE_WAX_OFF, false);
            assertSame(red, unwaxed.m_60734_());
            // Mapping back onto white gives the original state, so all four connection values were
            // carried over.
            assertEquals(state, white().m_152465_(unwaxed));
            // Another tool action gives null even with the mapping present.
            assertNull(white().getToolModifiedState(state, context, ToolActions.AXE_STRIP, false));
        } finally {
            HoneycombItem.f_150864_.get().remove(white());
        }
        assertNull(white().getToolModifiedState(state, context, ToolActions.AXE_WAX_OFF, false));
    }
}
