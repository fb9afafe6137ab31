package net.tallenex.tallenex;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.tallenex.tallenex.tileentity.BedsideTableTileEntity;

/**
 * Makes a block that opens a storage menu, with its contents kept in a BedsideTableTileEntity. On
 * the server, a right click opens the entity's menu unless the held item is one of four named
 * breaking tools, in which case the click passes on. Placing the block clears the entity's loot
 * setup, and a replacement by a different block drops the inventory and removes the entity. The
 * block turns to face the placing player.
 */
public class BedsideTableBlock extends HorizontalBlock {

    public BedsideTableBlock(Properties properties) {
        super(properties);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(field_185512_D, Direction.NORTH));
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, net.minecraft.util.math.BlockRayTraceResult hit) {
        if(world.field_72995_K){
            return ActionResultType.SUCCESS;
        } else {
            // ПЕРЕХВАТ: Если в руке инструмент для разрушения, не открываем GUI!
            String itemName = player.func_184586_b(hand).func_77973_b().getRegistryName().func_110623_a();
            // matches needs the whole path to equal one of the names, so a path such as
            // "iron_hammer" still opens the menu.
            if (itemName.matches("fire_axe|hammer|sledgehammer|crowbar")) {
                return ActionResultType.PASS;
            }

            TileEntity tileentity = world.func_175625_s(pos);
            // The menu opens only when the entity can provide one; CONSUME marks the click as
            // handled on the server.
            if (tileentity instanceof INamedContainerProvider) {
                player.func_213829_a((INamedContainerProvider)tileentity);
                return ActionResultType.CONSUME;
            } else {
                return ActionResultType.PASS;
            }
        }
    }

    @Override
    public void func_196243_a(BlockState state, World world, BlockPos pos, BlockState newState, boolean isMoving) {
        // Runs only when a different block takes the place, so a change to this block's state
        // alone keeps the inventory.
        if (!state.func_203425_a(newState.func_177230_c())) {
            TileEntity te = world.func_175625_s(pos);
            if (te instanceof BedsideTableTileEntity) {
                // Выбрасываем содержимое инвентаря
                net.minecraft.inventory.InventoryHelper.func_180175_a(world, pos, (BedsideTableTileEntity) te);
            }
            super.func_196243_a(state, world, pos, newState, isMoving);
            // Removes the entity at this position after the parent handling, so none is left
            // behind the replaced block.
            world.func_175713_t(pos);
        }
    }

    @Override
    public void func_180633_a(World world, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
        super.func_180633_a(world, pos, state, placer, stack);
        // A block placed by a player starts empty; only blocks that appear on their own get loot.
        TileEntity te = world.func_175625_s(pos);
        // Unlike BasketBlock's placement hook, this runs on both client and server.
        if (te instanceof BedsideTableTileEntity) {
            ((BedsideTableTileEntity) te).func_189404_a(null, 0L);
        }
    }

    @Override
    public boolean hasTileEntity(BlockState state) {
        return true;
    }

    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        // Each block gets a fresh entity of the bedside table type, which holds the inventory.
        return ModTileEntities.BEDSIDE_TABLE.get().func_200968_a();
    }

    @Override
    public net.minecraft.inventory.container.INamedContainerProvider func_220052_b(BlockState state, World worldIn, BlockPos pos) {
        TileEntity tileEntity = worldIn.func_175625_s(pos);
        // Gives null when there is no entity, or when the entity cannot provide a menu.
        return tileEntity instanceof net.minecraft.inventory.container.INamedContainerProvider ? (net.minecraft.inventory.container.INamedContainerProvider)tileEntity : null;
    }

    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
// Получаем горизонтальное направление (только N, S, E, W)
        Direction horizontal = context.func_195992_f();

// Блок разворачивается в сторону игрока (противоположно взгляду)
        return this.func_176223_P().func_206870_a(field_185512_D, horizontal.func_176734_d());    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // The facing property from HorizontalBlock must be registered so the default state and
        // placement can set it.
        builder.func_206894_a(field_185512_D);
    }
}
