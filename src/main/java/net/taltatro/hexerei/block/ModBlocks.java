/*
 * Declares 17 connecting carpets and 16 coffers, each with a block item of the same name, through
 * two deferred registers keyed by the mod id. The static fields run top to bottom at class load,
 * and each helper call only records suppliers and returns a handle. No block or item exists until
 * register has attached both registers to the mod event bus and registration runs. Field names are
 * kept equal to the uppercased ids, which HexereiTest relies on.
 */
package net.taltatro.hexerei.block;

import java.util.function.Supplier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.taltatro.hexerei.Hexerei;
import net.taltatro.hexerei.block.custom.Coffer;
import net.taltatro.hexerei.block.custom.ConnectingCarpet;

public class ModBlocks {
    /**
     * The namespace is the mod id, so an entry named coffer_red ends up as hexerei:coffer_red.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, Hexerei.MOD_ID);
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, Hexerei.MOD_ID);

    /**
     * Ids are infused_fabric_carpet_ plus the kind, e.g. "dyed_red" gives
     * infused_fabric_carpet_dyed_red, matching the lowercased field name; ConnectingCarpetTest
     * expects one dyed_ carpet per dye colour under exactly these ids.
     */
    public static final RegistryObject<Block> INFUSED_FABRIC_CARPET_ORNATE = registerCarpet("ornate");
    public static final RegistryObject<Block> INFUSED_FABRIC_CARPET_DYED_WHITE = registerCarpet("dyed_white");
    public static final RegistryObject<Block> INFUSED_FABRIC_CARPET_DYED_ORANGE = registerCarpet("dyed_orange");
    public static final RegistryObject<Block> INFUSED_FABRIC_CARPET_DYED_MAGENTA = registerCarpet("dyed_magenta");
    public static final RegistryObject<Block> INFUSED_FABRIC_CARPET_DYED_LIGHT_BLUE = registerCarpet("dyed_light_blue");
    public static final RegistryObject<Block> INFUSED_FABRIC_CARPET_DYED_YELLOW = registerCarpet("dyed_yellow");
    public static final RegistryObject<Block> INFUSED_FABRIC_CARPET_DYED_LIME = registerCarpet("dyed_lime");
    public static final RegistryObject<Block> INFUSED_FABRIC_CARPET_DYED_PINK = registerCarpet("dyed_pink");
    public static final RegistryObject<Block> INFUSED_FABRIC_CARPET_DYED_GRAY = registerCarpet("dyed_gray");
    public static final RegistryObject<Block> INFUSED_FABRIC_CARPET_DYED_LIGHT_GRAY = registerCarpet("dyed_light_gray");
    public static final RegistryObject<Block> INFUSED_FABRIC_CARPET_DYED_CYAN = registerCarpet("dyed_cyan");
    public static final RegistryObject<Block> INFUSED_FABRIC_CARPET_DYED_PURPLE = registerCarpet("dyed_purple");
    public static final RegistryObject<Block> INFUSED_FABRIC_CARPET_DYED_BLUE = registerCarpet("dyed_blue");
    public static final RegistryObject<Block> INFUSED_FABRIC_CARPET_DYED_BROWN = registerCarpet("dyed_brown");
    public static final RegistryObject<Block> INFUSED_FABRIC_CARPET_DYED_GREEN = registerCarpet("dyed_green");
    public static final RegistryObject<Block> INFUSED_FABRIC_CARPET_DYED_RED = registerCarpet("dyed_red");
    public static final RegistryObject<Block> INFUSED_FABRIC_CARPET_DYED_BLACK = registerCarpet("dyed_black");

    // The plain coffer stands for brown.
    public static final RegistryObject<Block> COFFER = registerCoffer("coffer");
    /**
     * Coffer names are used as given, without any prefix, and COFFER itself has no colour suffix.
     */
    public static final RegistryObject<Block> COFFER_WHITE = registerCoffer("coffer_white");
    public static final RegistryObject<Block> COFFER_ORANGE = registerCoffer("coffer_orange");
    public static final RegistryObject<Block> COFFER_MAGENTA = registerCoffer("coffer_magenta");
    public static final RegistryObject<Block> COFFER_LIGHT_BLUE = registerCoffer("coffer_light_blue");
    public static final RegistryObject<Block> COFFER_YELLOW = registerCoffer("coffer_yellow");
    public static final RegistryObject<Block> COFFER_LIME = registerCoffer("coffer_lime");
    public static final RegistryObject<Block> COFFER_PINK = registerCoffer("coffer_pink");
    public static final RegistryObject<Block> COFFER_GRAY = registerCoffer("coffer_gray");
    public static final RegistryObject<Block> COFFER_LIGHT_GRAY = registerCoffer("coffer_light_gray");
    public static final RegistryObject<Block> COFFER_CYAN = registerCoffer("coffer_cyan");
    public static final RegistryObject<Block> COFFER_PURPLE = registerCoffer("coffer_purple");
    public static final RegistryObject<Block> COFFER_BLUE = registerCoffer("coffer_blue");
    public static final RegistryObject<Block> COFFER_GREEN = registerCoffer("coffer_green");
    public static final RegistryObject<Block> COFFER_RED = registerCoffer("coffer_red");
    public static final RegistryObject<Block> COFFER_BLACK = registerCoffer("coffer_black");

    /**
     * Every carpet gets the same properties; the lambda defers construction, so a fresh
     * ConnectingCarpet is built when registration runs, not at class load.
     */
    private static RegistryObject<Block> registerCarpet(String kind) {
        return registerBlock("infused_fabric_carpet_" + kind, () -> new ConnectingCarpet(BlockBehaviour.Properties.m_60939_(Material.f_76272_)));
    }

    /**
     * All coffers share one class and one set of properties and differ only by registered name,
     * which is what the dyeing recipe chooses between.
     */
    private static RegistryObject<Block> registerCoffer(String name) {
        return registerBlock(name, () -> new Coffer(BlockBehaviour.Properties.m_60939_(Material.f_76320_)));
    }

    /**
     * Registers the block and its item under the same name. The item supplier reads toReturn only
     * when items are registered, so block registration has to have run first for the handle to
     * hold a block; ModLoader posts the block event before the item event.
     */
    private static RegistryObject<Block> registerBlock(String name, Supplier<Block> block) {
        RegistryObject<Block> toReturn = BLOCKS.register(name, block);
        ITEMS.register(name, () -> new BlockItem(toReturn.get(), new Item.Properties()));
        return toReturn;
    }

    /**
     * Call once, from the mod constructor, with the mod event bus; until the registration events
     * it listens for fire, no supplier above runs.
     */
    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
        ITEMS.register(eventBus);
    }
}
