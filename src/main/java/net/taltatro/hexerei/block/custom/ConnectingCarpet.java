/*
 * Carpet block that joins visually with identical carpet blocks around it. Its state records which
 * of the eight surrounding horizontal positions hold the same block: east and west as booleans,
 * and each three-cell row to the north and south packed into one eight-valued enum. updateCorners
 * reads those neighbours from the level and builds the state; it runs on placement, on neighbour
 * shape updates, on diagonal updates and when a dye or the ornate item swaps in another carpet
 * block. Rotation re-derives the packed rows by remapping the stored booleans and never reads the
 * level.
 */
package net.taltatro.hexerei.block.custom;

import java.util.stream.Stream;

import javax.annotation.Nullable;

import net.taltatro.hexerei.block.ModBlocks;
import net.taltatro.hexerei.block.connected.Waxed;
import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CarpetBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.common.ToolAction;

/**
 * Connection state is stored per position, so every transition that could change a neighbour
 * (placement, update, conversion) recomputes it through updateCorners before it is written.
 */
public class ConnectingCarpet extends CarpetBlock implements Waxed {

    /**
     * Full-width slab covering the top quarter of the block, from height 12 to 16 in sixteenths of
     * a block.
     */
    VoxelShape TOP = Block.m_49796_(0, 12, 0, 16, 16, 16);

    /**
     * Thin 3 by 3 posts, 12 units tall, one per corner; each _90, _180 and _270 variant moves the
     * same post a quarter turn around the block centre.
     */
    VoxelShape CORNER = Block.m_49796_(12, 0, 1, 15, 12, 4);
    VoxelShape CORNER_90 = Block.m_49796_(12, 0, 12, 15, 12, 15);
    VoxelShape CORNER_180 = Block.m_49796_(1, 0, 12, 4, 12, 15);
    VoxelShape CORNER_270 = Block.m_49796_(1, 0, 1, 4, 12, 4);

    /**
     * Corner post joined with two crossing bars at height 6 to 9 that stick one unit past the post
     * in x and z; reduce joins the three boxes pairwise, and get() cannot fail because the stream
     * is never empty.
     */
    VoxelShape INSIDE_CORNER = Stream.of(
            Block.m_49796_(12, 0, 1, 15, 12, 4),
            Block.m_49796_(11, 6, 1, 16, 9, 4),
            Block.m_49796_(12, 6, 0, 15, 9, 5)
            ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();
    VoxelShape INSIDE_CORNER_90 = Stream.of(
            Block.m_49796_(12, 0, 12, 15, 12, 15),
            Block.m_49796_(12, 6, 11, 15, 9, 16),
            Block.m_49796_(11, 6, 12, 16, 9, 15)
            ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();
    VoxelShape INSIDE_CORNER_180 = Stream.of(
            Block.m_49796_(1, 0, 12, 4, 12, 15),
            Block.m_49796_(0, 6, 12, 5, 9, 15),
            Block.m_49796_(1, 6, 11, 4, 9, 16)
            ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();
    VoxelShape INSIDE_CORNER_270 = Stream.of(
            Block.m_49796_(1, 0, 1, 4, 12, 4),
            Block.m_49796_(1, 6, 0, 4, 9, 5),
            Block.m_49796_(0, 6, 1, 5, 9, 4)
            ).reduce((v1, v2) -> Shapes.m_83113_(v1, v2, BooleanOp.f_82695_)).get();


    /**
     * Flat bars at height 6 to 9 that run the full 16 units along one edge; the four variants
     * cover the four edges.
     */
    VoxelShape END = Block.m_49796_(0, 6, 1, 16, 9, 4);
    VoxelShape END_90 = Block.m_49796_(12, 6, 0, 15, 9, 16);
    VoxelShape END_180 = Block.m_49796_(0, 6, 12, 16, 9, 15);
    VoxelShape END_270 = Block.m_49796_(1, 6, 0, 4, 9, 16);
    /**
     * These booleans are true only when the directly adjacent cell holds this exact block; a
     * carpet of another colour counts as unconnected.
     */
    public static BooleanProperty WEST = BooleanProperty.m_61465_("west");
    public static BooleanProperty EAST = BooleanProperty.m_61465_("east");
    /**
     * Each value stands for one of the eight on/off combinations of the north, north-east and
     * north-west cells, so all three flags fit in one property; SOUTH does the same for the
     * southern row.
     */
    public static final EnumProperty<North> NORTH = EnumProperty.m_61587_("north", North.class);
    public static final EnumProperty<South> SOUTH = EnumProperty.m_61587_("south", South.class);
    @Override
    public BlockState m_6843_(BlockState pState, Rotation pRot) {
        final boolean east = pState.m_61143_(EAST);
        final boolean west = pState.m_61143_(WEST);
        final North northState = pState.m_61143_(NORTH);
        final South southState = pState.m_61143_(SOUTH);

        // Each flag is true for exactly the four enum values whose combination includes that cell,
        // e.g. north_east is true for ALL, JUST_NORTH_EAST, NORTH_AND_NORTH_EAST and
        // NORTH_EAST_AND_NORTH_WEST.
        boolean north = (northState == North.ALL || northState == North.JUST_NORTH || northState == North.NORTH_AND_NORTH_EAST || northState == North.NORTH_AND_NORTH_WEST);
        boolean north_east = (northState == North.ALL || northState == North.JUST_NORTH_EAST || northState == North.NORTH_AND_NORTH_EAST || northState == North.NORTH_EAST_AND_NORTH_WEST);
        boolean north_west = (northState == North.ALL || northState == North.JUST_NORTH_WEST || northState == North.NORTH_AND_NORTH_WEST || northState == North.NORTH_EAST_AND_NORTH_WEST);

        boolean south = (southState == South.ALL || southState == South.JUST_SOUTH || southState == South.SOUTH_AND_SOUTH_EAST || southState == South.SOUTH_AND_SOUTH_WEST);
        boolean south_east = (southState == South.ALL || southState == South.JUST_SOUTH_EAST || southState == South.SOUTH_AND_SOUTH_EAST || southState == South.SOUTH_EAST_AND_SOUTH_WEST);
        boolean south_west = (southState == South.ALL || southState == South.JUST_SOUTH_WEST || southState == South.SOUTH_AND_SOUTH_WEST || southState == South.SOUTH_EAST_AND_SOUTH_WEST);


        // Rotation.NONE has no case and falls through to return the state unchanged; the
        // horizontal facing property is never touched here.
        switch (pRot) {
            // A quarter turn clockwise moves the old east column onto the south row and the old
            // west column onto the north row. Example: east and north_east set, south_east clear,
            // gives SOUTH_AND_SOUTH_EAST. When all three inputs are clear, no branch matches and
            // the row stays NONE.
            case CLOCKWISE_90:
                North northTemp = North.NONE;
                South southTemp = South.NONE;

                // set the south state
                if(south_east && east && north_east)
                    southTemp = South.ALL;
                else
                if(!south_east && east && north_east)
                    southTemp = South.SOUTH_AND_SOUTH_EAST;
                else
                if(south_east && east && !north_east)
                    southTemp = South.SOUTH_AND_SOUTH_WEST;
                else
                if(south_east && !east && north_east)
                    southTemp = South.SOUTH_EAST_AND_SOUTH_WEST;
                else
                if(!south_east && east && !north_east)
                    southTemp = South.JUST_SOUTH;
                else
                if(!south_east && !east && north_east)
                    southTemp = South.JUST_SOUTH_EAST;
                else
                if(south_east && !east && !north_east)
                    southTemp = South.JUST_SOUTH_WEST;


                // set the north state
                if(south_west && west && north_west)
                    northTemp = North.ALL;
                else
                if(!south_west && west && north_west)
                    northTemp = North.NORTH_AND_NORTH_EAST;
                else
                if(south_west && west && !north_west)
                    northTemp = North.NORTH_AND_NORTH_WEST;
                else
                if(south_west && !west && north_west)
                    northTemp = North.NORTH_EAST_AND_NORTH_WEST;
                else
                if(!south_west && west && !north_west)
                    northTemp = North.JUST_NORTH;
                else
                if(!south_west && !west && north_west)
                    northTemp = North.JUST_NORTH_EAST;
                else
                if(south_west && !west && !north_west)
                    northTemp = North.JUST_NORTH_WEST;

                // Old north becomes east and old south becomes west, matching a clockwise quarter
                // turn of the cardinal sides.
                return pState.m_61124_(EAST, north).m_61124_(WEST, south).m_61124_(NORTH, northTemp).m_61124_(SOUTH, southTemp);
            // A half turn builds the south row from the old north row and the north row from the
            // old south row, with the diagonal flags crossed. Example: north and north_west set,
            // north_east clear, gives SOUTH_AND_SOUTH_EAST.
            case CLOCKWISE_180:
                 northTemp = North.NONE;
                 southTemp = South.NONE;

                // set the south state
                if(north && north_east && north_west)
                    southTemp = South.ALL;
                else
                if(north && north_west && !north_east)
                    southTemp = South.SOUTH_AND_SOUTH_EAST;
                else
                if(north && north_east && !north_west)
                    southTemp = South.SOUTH_AND_SOUTH_WEST;
                else
                if(north_west && north_east && !north)
                    southTemp = South.SOUTH_EAST_AND_SOUTH_WEST;
                else
                if(!north_west && !north_east && north)
                    southTemp = South.JUST_SOUTH;
                else
                if(north_west && !north_east && !north)
                    southTemp = South.JUST_SOUTH_EAST;
                else
                if(!north_west && north_east && !north)
                    southTemp = South.JUST_SOUTH_WEST;


                // set the north state
                if(south && south_east && south_west)
                    northTemp = North.ALL;
                else
                if(south && south_west && !south_east)
                    northTemp = North.NORTH_AND_NORTH_EAST;
                else
                if(south && south_east && !south_west)
                    northTemp = North.NORTH_AND_NORTH_WEST;
                else
                if(south_west && south_east && !south)
                    northTemp = North.NORTH_EAST_AND_NORTH_WEST;
                else
                if(!south_west && !south_east && south)
                    northTemp = North.JUST_NORTH;
                else
                if(south_west && !south_east && !south)
                    northTemp = North.JUST_NORTH_EAST;
                else
                if(!south_west && south_east && !south)
                    northTemp = North.JUST_NORTH_WEST;

                // A half turn only swaps the east and west flags.
                return pState.m_61124_(EAST, west).m_61124_(WEST, east).m_61124_(NORTH, northTemp).m_61124_(SOUTH, southTemp);
            // Counter-clockwise, the old west column feeds the south row and the old east column
            // feeds the north row, the mirror of the clockwise case.
            case COUNTERCLOCKWISE_90:
                northTemp = North.NONE;
                southTemp = South.NONE;

                // set the south state
                if(north_west && west && south_west)
                    southTemp = South.ALL;
                else
                if(!north_west && west && south_west)
                    southTemp = South.SOUTH_AND_SOUTH_EAST;
                else
                if(north_west && west && !south_west)
                    southTemp = South.SOUTH_AND_SOUTH_WEST;
                else
                if(north_west && !west && south_west)
                    southTemp = South.SOUTH_EAST_AND_SOUTH_WEST;
                else
                if(!north_west && west && !south_west)
                    southTemp = South.JUST_SOUTH;
                else
                if(!north_west && !west && south_west)
                    southTemp = South.JUST_SOUTH_EAST;
                else
                if(north_west && !west && !south_west)
                    southTemp = South.JUST_SOUTH_WEST;


                // set the north state
                if(north_east && east && south_east)
                    northTemp = North.ALL;
                else
                if(!north_east && east && south_east)
                    northTemp = North.NORTH_AND_NORTH_EAST;
                else
                if(north_east && east && !south_east)
                    northTemp = North.NORTH_AND_NORTH_WEST;
                else
                if(north_east && !east && south_east)
                    northTemp = North.NORTH_EAST_AND_NORTH_WEST;
                else
                if(!north_east && east && !south_east)
                    northTemp = North.JUST_NORTH;
                else
                if(!north_east && !east && south_east)
                    northTemp = North.JUST_NORTH_EAST;
                else
                if(north_east && !east && !south_east)
                    northTemp = North.JUST_NORTH_WEST;

                // Old south becomes east and old north becomes west.
                return pState.m_61124_(EAST, south).m_61124_(WEST, north).m_61124_(NORTH, northTemp).m_61124_(SOUTH, southTemp);
        }

        return pState;
    }

    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player player, InteractionHand pHand, BlockHitResult pHit) {

        // The pattern variable binds the held item as a DyeItem so its colour can be read without
        // a second cast.
        if (player.m_21120_(pHand).m_41720_() instanceof DyeItem dyeItem)
        {

            DyeColor dyecolor = dyeItem.m_41089_();

            // The advancement trigger only accepts a server player, so it is skipped on the
            // client.
            if (player instanceof ServerPlayer) {
                CriteriaTriggers.f_10562_.m_220040_((ServerPlayer)player, pPos, player.m_21120_(pHand));
            }

            // Looked up before the stack shrinks, with its connections read from the neighbours.
            ConnectingCarpet newBlock = (ConnectingCarpet) getBlockByColor(dyecolor);
            // The state is computed against newBlock, so the carpet connects to neighbours already
            // of the new colour and drops connections to its old colour.
            BlockState newBlockstate = newBlock.updateCorners(pLevel, pPos, newBlock.m_49966_());
            // Creative players keep their dye; everyone else uses one item.
            if (!player.m_7500_()) {
                player.m_21120_(pHand).m_41774_(1);
            }
            // Recolouring an ornate carpet gives back the item that the ornate branch below
            // consumes, except in creative mode, where that item was never used up.
            if(!player.m_7500_() && pState.m_60734_() == ModBlocks.INFUSED_FABRIC_CARPET_ORNATE.get()){
                Block.m_49840_(pLevel, pPos, new ItemStack(Items.f_42587_));
            }

            // The replacement state is written only after the item bookkeeping, so the drop check
            // above still sees the old block through pState.
            pLevel.m_46597_(pPos, newBlockstate);
            pLevel.m_220407_(GameEvent.f_157792_, pPos, GameEvent.Context.m_223719_(player, newBlockstate));
            pLevel.m_5898_(player, 3003, pPos, 0);

            // Reports success on both sides, with the result depending on whether this level is
            // the client copy.
            return InteractionResult.m_19078_(pLevel.f_46443_);
        }
        else if(player.m_21120_(pHand).m_41720_() == Items.f_42587_){
            // An ornate carpet cannot be made ornate again, and FAIL stops the item from being
            // used.
            if(pState.m_60734_() == ModBlocks.INFUSED_FABRIC_CARPET_ORNATE.get()) {
                return InteractionResult.FAIL;
            }

            if (player instanceof ServerPlayer) {
                CriteriaTriggers.f_10562_.m_220040_((ServerPlayer)player, pPos, player.m_21120_(pHand));
            }

            // Connections are computed against the ornate block, so the converted carpet links
            // only to other ornate carpets.
            ConnectingCarpet ornate = (ConnectingCarpet) ModBlocks.INFUSED_FABRIC_CARPET_ORNATE.get();
            BlockState newBlockstate = ornate.updateCorners(pLevel, pPos, ornate.m_49966_());
            if (!player.m_7500_()) {
                player.m_21120_(pHand).m_41774_(1);
            }

            pLevel.m_46597_(pPos, newBlockstate);
            pLevel.m_220407_(GameEvent.f_157792_, pPos, GameEvent.Context.m_223719_(player, newBlockstate));
            pLevel.m_5898_(player, 3004, pPos, 0);

            // Plays a sound at the position for everyone near it, with volume and pitch both 1.
            pLevel.m_5594_(player, pPos, SoundEvents.f_12344_, SoundSource.BLOCKS, 1, 1);

            return InteractionResult.m_19078_(pLevel.f_46443_);
        }
        // Any other held item falls through to the standard carpet interaction.
        return super.m_6227_(pState, pLevel, pPos, player, pHand, pHit);
    }

    /**
     * Maps a dye colour to the matching dyed carpet block from ModBlocks. A null colour returns a
     * vanilla block rather than a ConnectingCarpet, so callers that cast the result need a
     * non-null colour.
     */
    public static Block getBlockByColor(@Nullable DyeColor pColor) {
        if (pColor == null) {
            return Blocks.f_50456_;
        } else {
            switch(pColor) {
                case WHITE:
                    return ModBlocks.INFUSED_FABRIC_CARPET_DYED_WHITE.get();
                case ORANGE:
                    return ModBlocks.INFUSED_FABRIC_CARPET_DYED_ORANGE.get();
                case MAGENTA:
                    return ModBlocks.INFUSED_FABRIC_CARPET_DYED_MAGENTA.get();
                case LIGHT_BLUE:
                    return ModBlocks.INFUSED_FABRIC_CARPET_DYED_LIGHT_BLUE.get();
                case YELLOW:
                    return ModBlocks.INFUSED_FABRIC_CARPET_DYED_YELLOW.get();
                case LIME:
                    return ModBlocks.INFUSED_FABRIC_CARPET_DYED_LIME.get();
                case PINK:
                    return ModBlocks.INFUSED_FABRIC_CARPET_DYED_PINK.get();
                case GRAY:
                    return ModBlocks.INFUSED_FABRIC_CARPET_DYED_GRAY.get();
                case LIGHT_GRAY:
                    return ModBlocks.INFUSED_FABRIC_CARPET_DYED_LIGHT_GRAY.get();
                case CYAN:
                    return ModBlocks.INFUSED_FABRIC_CARPET_DYED_CYAN.get();
                case PURPLE:
                    return ModBlocks.INFUSED_FABRIC_CARPET_DYED_PURPLE.get();
                case BLUE:
                    return ModBlocks.INFUSED_FABRIC_CARPET_DYED_BLUE.get();
                case BROWN:
                    return ModBlocks.INFUSED_FABRIC_CARPET_DYED_BROWN.get();
                case GREEN:
                    return ModBlocks.INFUSED_FABRIC_CARPET_DYED_GREEN.get();
                case RED:
                    return ModBlocks.INFUSED_FABRIC_CARPET_DYED_RED.get();
                case BLACK:
                    return ModBlocks.INFUSED_FABRIC_CARPET_DYED_BLACK.get();
                // All sixteen DyeColor values have a case, so default is reached only if the enum
                // gains a constant this switch does not list.
                default:
                    throw new IncompatibleClassChangeError();
            }
        }
    }

    @Nullable
    @Override
    public BlockState getToolModifiedState(BlockState state, UseOnContext context, ToolAction toolAction, boolean simulate) {
        return getUnWaxed(state, context, toolAction);
    }

    /**
     * The eight constants cover every combination of the three northern cells, so updateCorners
     * and rotation can always express the row with exactly one value.
     */
    public enum North implements StringRepresentable {
        JUST_NORTH,
        NORTH_AND_NORTH_WEST,
        NORTH_AND_NORTH_EAST,
        JUST_NORTH_WEST,
        JUST_NORTH_EAST,
        NORTH_EAST_AND_NORTH_WEST,
        ALL,
        NONE;

        /**
         * toString returns the serialized name, so logging a state prints the same lowercase text
         * used in block-state files.
         */
        @Override
        public String toString() {
            return m_7912_();
        }

        @Override
        public String m_7912_() {
            // The names must stay unique and lowercase because they are the property values used
            // in serialized block states and models.
            return switch (this) {
                case JUST_NORTH -> "north";
                case NORTH_AND_NORTH_WEST -> "north_and_north_west";
                case NORTH_AND_NORTH_EAST -> "north_and_north_east";
                case JUST_NORTH_WEST -> "north_west";
                case JUST_NORTH_EAST -> "north_east";
                case NORTH_EAST_AND_NORTH_WEST -> "north_east_and_north_west";
                case ALL -> "all";
                case NONE -> "none";
            };
        }
    }

    /**
     * Mirror of North for the three southern cells; the SOUTH property encodes them the same way.
     */
    public enum South implements StringRepresentable {
        JUST_SOUTH,
        SOUTH_AND_SOUTH_WEST,
        SOUTH_AND_SOUTH_EAST,
        JUST_SOUTH_WEST,
        JUST_SOUTH_EAST,
        SOUTH_EAST_AND_SOUTH_WEST,
        ALL,
        NONE;

        @Override
        public String toString() {
            return m_7912_();
        }

        public String m_7912_() {
            return switch (this) {
                case JUST_SOUTH -> "south";
                case SOUTH_AND_SOUTH_WEST -> "south_and_south_west";
                case SOUTH_AND_SOUTH_EAST -> "south_and_south_east";
                case JUST_SOUTH_WEST -> "south_west";
                case JUST_SOUTH_EAST -> "south_east";
                case SOUTH_EAST_AND_SOUTH_WEST -> "south_east_and_south_west";
                case ALL -> "all";
                case NONE -> "none";
            };
        }
    }


    /**
     * Disables occlusion on the given properties, then sets a default state with no connections
     * and facing north. Every property set here must also be registered in m_7926_, or setting it
     * fails.
     */
    public ConnectingCarpet(BlockBehaviour.Properties pProperties) {
        super(pProperties.m_60955_());
        this.m_49959_(super.m_49966_().m_61124_(WEST, false).m_61124_(EAST, false).m_61124_(NORTH, North.NONE).m_61124_(SOUTH, South.NONE).m_61124_(HorizontalDirectionalBlock.f_54117_, Direction.NORTH));
    }

    /**
     * Looks up the eight neighbours in the horizontal plane and compares their blocks with this
     * one by identity. The cardinal cell decides between the JUST_ and combined values, and the
     * two diagonals refine that choice. Example: north and north-west hold this block but
     * north-east does not, which gives NORTH_AND_NORTH_WEST. Only the four connection properties
     * are replaced; facing and any other state are kept from the passed state.
     */
    protected BlockState updateCorners(BlockGetter world, BlockPos pos, BlockState state)
    {
        BlockState bs_north = world.m_8055_(pos.m_122012_());
        BlockState bs_north_east = world.m_8055_(pos.m_122012_().m_122029_());
        BlockState bs_north_west = world.m_8055_(pos.m_122012_().m_122024_());
        BlockState bs_east = world.m_8055_(pos.m_122029_());
        BlockState bs_south = world.m_8055_(pos.m_122019_());
        BlockState bs_south_east = world.m_8055_(pos.m_122019_().m_122029_());
        BlockState bs_south_west = world.m_8055_(pos.m_122019_().m_122024_());
        BlockState bs_west = world.m_8055_(pos.m_122024_());

        North north = North.NONE;
        South south = South.NONE;
        // The checks are separate ifs rather than else-ifs; at most one of them matches, so the
        // order does not change the result.
        if(bs_north.m_60734_() == this) {
            north = North.JUST_NORTH;
            if(bs_north_west.m_60734_() == this && bs_north_east.m_60734_() != this){
                north = North.NORTH_AND_NORTH_WEST;
            }
            if(bs_north_west.m_60734_() != this && bs_north_east.m_60734_() == this){
                north = North.NORTH_AND_NORTH_EAST;
            }
            if(bs_north_west.m_60734_() == this && bs_north_east.m_60734_() == this){
                north = North.ALL;
            }
        } else {
            if(bs_north_west.m_60734_() == this && bs_north_east.m_60734_() != this){
                north = North.JUST_NORTH_WEST;
            }
            if(bs_north_west.m_60734_() != this && bs_north_east.m_60734_() == this){
                north = North.JUST_NORTH_EAST;
            }
        }



        // The southern row is built with the same rules as the northern one.
        if(bs_south.m_60734_() == this) {
            south = South.JUST_SOUTH;
            if(bs_south_west.m_60734_() == this && bs_south_east.m_60734_() != this){
                south = South.SOUTH_AND_SOUTH_WEST;
            }

            if(bs_south_west.m_60734_() != this && bs_south_east.m_60734_() == this){
                south = South.SOUTH_AND_SOUTH_EAST;
            }
            if(bs_south_west.m_60734_() == this && bs_south_east.m_60734_() == this){
                south = South.ALL;
            }
        } else {
            if(bs_south_west.m_60734_() == this && bs_south_east.m_60734_() != this){
                south = South.JUST_SOUTH_WEST;
            }
            if(bs_south_west.m_60734_() != this && bs_south_east.m_60734_() == this){
                south = South.JUST_SOUTH_EAST;
            }
        }

        // East and west need no diagonal detail, because the diagonals are already held in the
        // north and south rows.
        boolean east = false;
        boolean west = false;
        if(bs_east.m_60734_() == this) {
            east = true;
        }
        if(bs_west.m_60734_() == this) {
            west = true;
        }


        // The returned state is a fresh immutable state; callers must store it in the level
        // themselves.
        return state.m_61124_(NORTH, north).m_61124_(EAST, east).m_61124_(SOUTH, south).m_61124_(WEST, west);
    }

    /** Also updates the same carpets on the diagonals, which the level does not tell. */
    public void m_7742_(BlockState state, LevelAccessor world, BlockPos pos, int flags, int recursionLeft) {
        for (BlockPos corner : new BlockPos[] {pos.m_122012_().m_122029_(), pos.m_122012_().m_122024_(), pos.m_122019_().m_122029_(), pos.m_122019_().m_122024_()}) {
            BlockState bs_corner = world.m_8055_(corner);
            if (bs_corner.m_60734_() == this) {
                world.m_7731_(corner, this.updateCorners(world, corner, bs_corner), flags);
            }
        }
    }

    /**
     * Draws the block from its block model, which is where the connection properties are drawn.
     */
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    @Nullable
    public BlockState m_5573_(BlockPlaceContext context) {
        BlockGetter blockGetter = context.m_43725_();
        BlockPos blockpos = context.m_8083_();
        return this.updateCorners(blockGetter, blockpos, super.m_5573_(context));
    }

    /**
     * Registers the four connection properties and the horizontal facing; rotation and
     * updateCorners set only the connection properties.
     */
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(WEST, EAST, NORTH, SOUTH, HorizontalDirectionalBlock.f_54117_);
    }

    /**
     * Runs whenever a neighbour changes. The direction arguments are ignored: all eight neighbours
     * are read again, so one update also catches diagonal changes already present.
     */
    public BlockState m_7417_(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos pos, BlockPos facingPos) {
        // If the carpet can no longer stay where it is, it is replaced with air instead of
        // recomputing connections.
        if (state.m_60710_(world, pos)) {
            state = this.updateCorners(world, pos, state);
        } else {
            state = Blocks.f_50016_.m_49966_();
        }
        return state;
    }
}
