/*
 * A wall board with three slots, held in a SmallBoardTileEntity, that displays small tools. A
 * click is mapped to a slot from where the board was hit, read in the board's own left-to-right
 * frame. An empty hand takes the item from that slot, and a recognised tool in hand goes into an
 * empty slot. Tools are recognised by registry path only. Each change plays a sound and notifies
 * the tile entity and the world so SmallBoardRenderer can redraw, and replacing the block drops
 * every slot.
 */
package net.tallenex.tallenex;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.items.ItemStackHandler;
import net.tallenex.tallenex.tileentity.SmallBoardTileEntity;

public class SmallToolBoardBlock extends Block {
    public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

    public SmallToolBoardBlock(AbstractBlock.Properties properties) {
        super(properties);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(FACING);
    }

    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        // Same facing rule as ShelvingBlock: the opposite of the placing player's horizontal
        // direction.
        return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
    }

    @Override public boolean hasTileEntity(BlockState state) { return true; }

    @Nullable @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return ModTileEntities.SMALL_BOARD_TE.get().func_200968_a();
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player,
                                           Hand hand, BlockRayTraceResult hit) {
        // Slot logic runs only when field_72995_K is false. On the other side the click just
        // reports SUCCESS.
        if (world.field_72995_K) return ActionResultType.SUCCESS;

        TileEntity te = world.func_175625_s(pos);
        if (!(te instanceof SmallBoardTileEntity)) return ActionResultType.PASS;
        SmallBoardTileEntity board = (SmallBoardTileEntity) te;
        ItemStack stackInHand = player.func_184586_b(hand);

        ItemStackHandler inventory = board.getInventory();

        // Вычисляем локальную позицию клика (0.0 - слева, 0.33 - центр, 1.0 - право относительно игрока)
        double hitX = hit.func_216347_e().field_72450_a - pos.func_177958_n();
        // Both values are the hit point's offset inside the block, in the range 0 to 1.
        double hitZ = hit.func_216347_e().field_72449_c - pos.func_177952_p();
        Direction facing = state.func_177229_b(FACING);

        // Поворачиваем систему координат так, чтобы "1" всегда была правой стороной для пользователя
        double relativeX;
        // Boards facing east or west run along z, so z is the coordinate across the board; north
        // and south boards use x. Example: on a NORTH board, a hit at x 0.8 becomes relativeX 0.2,
        // which is slot 0.
        if (facing.func_176740_k() == Direction.Axis.X) relativeX = hitZ; else relativeX = hitX;
        if (facing == Direction.NORTH || facing == Direction.EAST) relativeX = 1.0 - relativeX;

        // The width splits into thirds: below 0.33 is slot 0, below 0.66 is slot 1, and anything
        // else is slot 2, so a hit exactly at 0.66 lands in slot 2.
        int slotIndex;
        if (relativeX < 0.33) slotIndex = 0;
        else if (relativeX < 0.66) slotIndex = 1;
        else slotIndex = 2;

        ItemStack stackInSlot = inventory.getStackInSlot(slotIndex);

        // Взятие
        if (stackInHand.func_190926_b() && !stackInSlot.func_190926_b()) {
            // The item goes to the hand first, then the slot is cleared. A player whose hand is
            // occupied never takes an item this way.
            player.func_184611_a(hand, stackInSlot.func_77946_l());
            inventory.setStackInSlot(slotIndex, ItemStack.field_190927_a);
            world.func_184133_a(null, pos, SoundEvents.field_187629_cO, SoundCategory.BLOCKS, 1f, 1f);
            board.func_70296_d();
            // Flag 3 is passed with identical old and new states, because only the tile entity
            // contents changed, not the block state.
            world.func_184138_a(pos, state, state, 3);
            return ActionResultType.SUCCESS;
        }

        // Установка
        if (!stackInHand.func_190926_b() && stackInSlot.func_190926_b() && isSmallTool(stackInHand.func_77973_b())) {
            ItemStack toPlace = stackInHand.func_77946_l();
            toPlace.func_190920_e(1);
            inventory.setStackInSlot(slotIndex, toPlace);
            // A player for whom func_184812_l_ is true keeps the full held stack.
            if (!player.func_184812_l_()) stackInHand.func_190918_g(1);
            world.func_184133_a(null, pos, SoundEvents.field_187620_cL, SoundCategory.BLOCKS, 1f, 1f);
            board.func_70296_d();
            world.func_184138_a(pos, state, state, 3);
            return ActionResultType.SUCCESS;
        }

        // Reached when neither taking nor placing applies, for example an empty hand over an empty
        // slot or a non-tool item. It returns CONSUME and changes nothing.
        return ActionResultType.CONSUME;
    }

    /**
     * Only the registry path is compared and the namespace is ignored, so an item from any
     * namespace whose path is, say, hammer qualifies.
     */
    private boolean isSmallTool(Item item) {
        String name = item.getRegistryName().func_110623_a();
        return name.equals("hammer") || name.equals("kitchen_knife") ||
                name.equals("hunting_knife") || name.equals("homemade_knife") ||
                name.equals("bad_hammer") || name.equals("screwdriver");
    }

    /**
     * Each shape is 2 pixels deep against the back face and inset one pixel on each side (1 to
     * 15). The switch below picks one by FACING, and any other value gets SHAPE_N.
     */
    private static final VoxelShape SHAPE_N = Block.func_208617_a(1, 0, 14, 15, 16, 16);
    private static final VoxelShape SHAPE_S = Block.func_208617_a(1, 0, 0, 15, 16, 2);
    private static final VoxelShape SHAPE_E = Block.func_208617_a(0, 0, 1, 2, 16, 15);
    private static final VoxelShape SHAPE_W = Block.func_208617_a(14, 0, 1, 16, 16, 15);

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        switch (state.func_177229_b(FACING)) {
            case SOUTH: return SHAPE_S;
            case EAST:  return SHAPE_E;
            case WEST:  return SHAPE_W;
            default:    return SHAPE_N;
        }
    }

    @Override
    public void func_196243_a(BlockState state, World world, BlockPos pos, BlockState newState, boolean isMoving) {
        // Items drop only when the position becomes a different block, and before super, so the
        // tile entity is still there to read.
        if (!state.func_203425_a(newState.func_177230_c())) {
            TileEntity te = world.func_175625_s(pos);
            if (te instanceof SmallBoardTileEntity) {
                ItemStackHandler inv = ((SmallBoardTileEntity) te).getInventory();
                for (int i = 0; i < inv.getSlots(); i++) {
                    InventoryHelper.func_180173_a(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), inv.getStackInSlot(i));
                }
            }
            super.func_196243_a(state, world, pos, newState, isMoving);
        }
    }
}
