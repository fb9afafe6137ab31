/*
 * Registers five tile entity types, each tied to the blocks allowed to host it. Every builder
 * supplier calls get() on ModBlocks entries, so it only works once those blocks exist; Forge fills
 * the block registry before the tile entity registry, and these suppliers run only in that later
 * step. Several types are shared by more than one block.
 */
package net.tallenex.tallenex;

import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.tallenex.tallenex.tileentity.BedsideTableTileEntity;
import net.tallenex.tallenex.tileentity.LargeBoardTileEntity;
import net.tallenex.tallenex.tileentity.ShelvingTileEntity;
import net.tallenex.tallenex.tileentity.SmallBoardTileEntity;

public class ModTileEntities {
    public static final DeferredRegister<TileEntityType<?>> TILE_ENTITIES =
            DeferredRegister.create(ForgeRegistries.TILE_ENTITIES, "tallenex");

    /**
     * The inner factory looks up BEDSIDE_TABLE itself, but that lookup runs only when a tile
     * entity is created, after this type is registered, so the self-reference does not fail. BOX,
     * AIR_DROP and IRON_LOCKER share this type.
     */
    public static final RegistryObject<TileEntityType<BedsideTableTileEntity>> BEDSIDE_TABLE =
            TILE_ENTITIES.register("bedside_table",
                    () -> TileEntityType.Builder.<BedsideTableTileEntity>func_223042_a(
                            () -> new BedsideTableTileEntity(ModTileEntities.BEDSIDE_TABLE.get()),
                            ModBlocks.BEDSIDE_TABLE.get(), ModBlocks.BOX.get(), ModBlocks.AIR_DROP.get(), ModBlocks.IRON_LOCKER.get()
                    ).func_206865_a(null)
            );

    public static final RegistryObject<TileEntityType<BarricadeTileEntity>> BARRICADE_TE =
            TILE_ENTITIES.register("barricade_te",
                    () -> TileEntityType.Builder.<BarricadeTileEntity>func_223042_a(
                            () -> new BarricadeTileEntity(ModTileEntities.BARRICADE_TE.get()),
                            ModBlocks.WOODEN_BARRICADE.get(),
                            ModBlocks.IRON_BARRICADE.get(),
                            ModBlocks.IRON_DOOR_BARRICADE.get(),
                            ModBlocks.WOODEN_DOOR_BARRICADE.get()
                    ).func_206865_a(null)
            );

    /**
     * Shelving, shelf, vegetable box, basket and cart blocks all get a ShelvingTileEntity, built
     * through its no-argument constructor.
     */
    public static final RegistryObject<TileEntityType<ShelvingTileEntity>> SHELVING_TE =
            TILE_ENTITIES.register("shelving_te",
                    () -> TileEntityType.Builder.<ShelvingTileEntity>func_223042_a(ShelvingTileEntity::new,
                            ModBlocks.SHELVING_BLOCK.get(), ModBlocks.SHELF_BLOCK.get(), ModBlocks.VEGETABLE_BOX.get(),ModBlocks.BASKET.get(),
                            ModBlocks.CART.get()
                    ).func_206865_a(null)
            );

    /**
     * The registry path is small_board, without the _te suffix used by the shelving and barricade
     * types, and large_board below follows the same pattern.
     */
    public static final RegistryObject<TileEntityType<SmallBoardTileEntity>> SMALL_BOARD_TE =
            TILE_ENTITIES.register("small_board",
                    () -> TileEntityType.Builder.<SmallBoardTileEntity>func_223042_a(SmallBoardTileEntity::new,
                            ModBlocks.SMALL_BOARD.get()
                    ).func_206865_a(null)
            );

    public static final RegistryObject<TileEntityType<LargeBoardTileEntity>> LARGE_BOARD_TE =
            TILE_ENTITIES.register("large_board",
                    () -> TileEntityType.Builder.<LargeBoardTileEntity>func_223042_a(LargeBoardTileEntity::new,
                            ModBlocks.LARGE_BOARD.get()
                    ).func_206865_a(null)
            );


}
