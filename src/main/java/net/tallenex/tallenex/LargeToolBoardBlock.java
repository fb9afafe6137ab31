/*
 * A wall board two blocks tall that holds up to four tools, two per half, in a tile entity owned
 * by the lower half. Placement puts the upper half at the placement position and writes the lower
 * half beneath it. Breaking, neighbor updates and replacement each remove the partner half, so a
 * single half is not left behind. A click is mapped from its hit point to a slot: an empty hand
 * takes that slot's item, and a listed tool puts one copy into an empty slot.
 */
package net.tallenex.tallenex;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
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
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public class LargeToolBoardBlock extends Block {
    public static final DirectionProperty FACING = net.minecraft.block.HorizontalBlock.field_185512_D;
    /**
     * Tells a half where its partner is: UPPER looks down, LOWER looks up.
     */
    public static final net.minecraft.state.EnumProperty<net.minecraft.state.properties.DoubleBlockHalf> HALF =
            net.minecraft.state.properties.BlockStateProperties.field_208163_P;

    public LargeToolBoardBlock(AbstractBlock.Properties properties) {
        super(properties);
        this.func_180632_j(this.field_176227_L.func_177621_b()
                .func_206870_a(FACING, Direction.NORTH)
                .func_206870_a(HALF, net.minecraft.state.properties.DoubleBlockHalf.LOWER));
    }

    /**
     * Keeping the tile entity on the lower half only gives the whole board one shared inventory.
     * Every lookup below resolves to that position first.
     */
    @Override
    public boolean hasTileEntity(BlockState state) {
        // Hanya bagian bawah yang punya TileEntity
        return state.func_177229_b(HALF) == net.minecraft.state.properties.DoubleBlockHalf.LOWER;
    }

    @Override
    @Nullable
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return ModTileEntities.LARGE_BOARD_TE.get().func_200968_a();
    }

    @Override
    @Nullable
    public BlockState func_196258_a(BlockItemUseContext context) {
        BlockPos pos = context.func_195995_a();
        World world = context.func_195991_k();
        // Returning null cancels placement. The check needs Y above 0 and a replaceable block
        // directly below, because this spot becomes the upper half and the lower half is written
        // underneath it afterwards.
        if (pos.func_177956_o() > 0 && world.func_180495_p(pos.func_177977_b()).func_196953_a(context)) {
            return this.func_176223_P()
                    .func_206870_a(FACING, context.func_195992_f().func_176734_d())
                    .func_206870_a(HALF, net.minecraft.state.properties.DoubleBlockHalf.UPPER);
        }
        return null;
    }

    @Override
    public void func_180633_a(World world, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
        // Runs once the upper half is set. It writes the lower half one block down with the same
        // FACING, which makes that position the tile entity anchor.
        world.func_180501_a(pos.func_177977_b(),
                state.func_206870_a(HALF, net.minecraft.state.properties.DoubleBlockHalf.LOWER), 3);
    }

    @Override
    public void func_176208_a(World world, BlockPos pos, BlockState state, PlayerEntity player) {
        // Server only: if the partner is still this block with the other HALF value, it is set to
        // air and a break event with its state id is played. This way, breaking either half
        // removes both.
        if (!world.field_72995_K) {
            net.minecraft.state.properties.DoubleBlockHalf half = state.func_177229_b(HALF);
            BlockPos otherPos = half == net.minecraft.state.properties.DoubleBlockHalf.UPPER
                    ? pos.func_177977_b()
                    : pos.func_177984_a();
            BlockState otherState = world.func_180495_p(otherPos);
            if (otherState.func_203425_a(this) && otherState.func_177229_b(HALF) != half) {
                world.func_180501_a(otherPos, net.minecraft.block.Blocks.field_150350_a.func_176223_P(), 35);
                world.func_217378_a(player, 2001, otherPos, Block.func_196246_j(otherState));
            }
        }
        super.func_176208_a(world, pos, state, player);
    }

    @Override
    public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, net.minecraft.world.IWorld world, BlockPos currentPos, BlockPos facingPos) {
        net.minecraft.state.properties.DoubleBlockHalf half = state.func_177229_b(HALF);
        // Only the partner side counts: UPPER reacts to DOWN and LOWER reacts to UP. Example: if
        // the block above a lower half becomes air, or another lower half, this half turns to air
        // too.
        if (facing.func_176740_k() == Direction.Axis.Y
                && (half == net.minecraft.state.properties.DoubleBlockHalf.UPPER) == (facing == Direction.DOWN)
                && (!facingState.func_203425_a(this) || facingState.func_177229_b(HALF) == half)) {
            return net.minecraft.block.Blocks.field_150350_a.func_176223_P();
        }
        return super.func_196271_a(state, facing, facingState, world, currentPos, facingPos);
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(FACING, HALF);
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos,
                                           PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // The client only reports success. Inventory changes happen on the server and reach the
        // client through the block update sent afterwards.
        if (world.field_72995_K) return ActionResultType.SUCCESS;

       // Cari BlockPos lower, lalu ambil TileEntity-nya secara aman
BlockPos tePos = state.func_177229_b(HALF) == net.minecraft.state.properties.DoubleBlockHalf.UPPER ? pos.func_177977_b() : pos;
// A click on the upper half still works on the lower half's tile entity. If no board tile entity
// is found there, the click passes.
net.minecraft.tileentity.TileEntity te = world.func_175625_s(tePos);

if (!(te instanceof net.tallenex.tallenex.tileentity.LargeBoardTileEntity)) {
    return ActionResultType.PASS;
}

net.tallenex.tallenex.tileentity.LargeBoardTileEntity board = (net.tallenex.tallenex.tileentity.LargeBoardTileEntity) te;
        ItemStack stackInHand = player.func_184586_b(handIn);
        net.minecraftforge.items.ItemStackHandler inventory = board.getInventory();

        // These are relative to the clicked half, so each value runs from 0 to 1 within that
        // block.
        double hitY = hit.func_216347_e().field_72448_b - pos.func_177956_o();
        double hitX = hit.func_216347_e().field_72450_a - pos.func_177958_n();
        double hitZ = hit.func_216347_e().field_72449_c - pos.func_177952_p();

        Direction facing = state.func_177229_b(FACING);
        // Across the board's face the position comes from Z for EAST or WEST and from X for NORTH
        // or SOUTH. It is flipped for NORTH and EAST, so low values always map to slots 0 and 2.
        // Example: facing NORTH with hitX 0.2 gives relX 0.8, which is the right column.
        double relX = facing.func_176740_k() == Direction.Axis.X ? hitZ : hitX;
        if (facing == Direction.NORTH || facing == Direction.EAST) {
            relX = 1.0 - relX;
        }
        boolean isUpperHalf = state.func_177229_b(HALF) == net.minecraft.state.properties.DoubleBlockHalf.UPPER;
        boolean isLeft = relX < 0.5;

        // Upper half = slots 0,1, bottom half = slots 2,3
        int slot;
        // Continuing the example, that hit gives slot 1 on the upper half and slot 3 on the lower
        // half.
        if (isUpperHalf) {
            slot = isLeft ? 0 : 1;
        } else {
            slot = isLeft ? 2 : 3;
        }

        ItemStack stackInSlot = inventory.getStackInSlot(slot);

        // AMBIL ITEM (Klik dengan tangan kosong)
        if (stackInHand.func_190926_b() && !stackInSlot.func_190926_b()) {
            // The player gets a copy and the slot is then emptied, so the item moves rather than
            // being duplicated.
            player.func_184611_a(handIn, stackInSlot.func_77946_l());
            inventory.setStackInSlot(slot, ItemStack.field_190927_a);
            world.func_184133_a(null, pos, SoundEvents.field_187629_cO, SoundCategory.BLOCKS, 1.0F, 1.0F);
            
            // Marking the tile entity dirty gets the change saved. The block update for tePos asks
            // the world to send that position to clients again so the renderer can show the
            // change.
            board.func_70296_d();
            world.func_184138_a(tePos, world.func_180495_p(tePos), world.func_180495_p(tePos), 3);
            return ActionResultType.SUCCESS;
        }

        // TARUH ITEM (Klik dengan Large Tool)
        if (!stackInHand.func_190926_b() && stackInSlot.func_190926_b() && isLargeTool(stackInHand.func_77973_b())) {
            // A single copy goes into the slot, and the held stack shrinks by one unless the
            // player is in creative mode.
            ItemStack toPlace = stackInHand.func_77946_l();
            toPlace.func_190920_e(1); // Cuma 1 per slot
            inventory.setStackInSlot(slot, toPlace);
            
            if (!player.func_184812_l_()) stackInHand.func_190918_g(1);
            
            world.func_184133_a(null, pos, SoundEvents.field_187620_cL, SoundCategory.BLOCKS, 1.0F, 1.0F);
            
            board.func_70296_d();
            world.func_184138_a(tePos, world.func_180495_p(tePos), world.func_180495_p(tePos), 3);
            return ActionResultType.SUCCESS;
        }

        // Any other case passes, for example a full slot with a tool in hand, an unlisted item, or
        // an empty hand on an empty slot.
        return ActionResultType.PASS;
    }

    /**
     * Compares only the registry path, ignoring the namespace, against a fixed list of ten names.
     * No other item can be placed on the board.
     */
    private boolean isLargeTool(Item item) {
        String name = item.getRegistryName().func_110623_a();
        return name.equals("fire_axe") || name.equals("sledgehammer") || name.equals("crowbar") 
            || name.equals("homemade_crowbar") || name.equals("pickaxe") || name.equals("homemade_axe") 
            || name.equals("shovel") || name.equals("homemade_shovel") || name.equals("gas_cutter") 
            || name.equals("homemade_pickaxe");
    }

    // Thin 2-pixel board along one side, depending on facing
    private static final VoxelShape SHAPE_N = Block.func_208617_a(1, 0, 14, 15, 16, 16);
    private static final VoxelShape SHAPE_S = Block.func_208617_a(1, 0, 0, 15, 16, 2);
    private static final VoxelShape SHAPE_E = Block.func_208617_a(0, 0, 1, 2, 16, 15);
    private static final VoxelShape SHAPE_W = Block.func_208617_a(14, 0, 1, 16, 16, 15);

    /**
     * Both halves use the same full-height slab against one edge. NORTH, and any unexpected value,
     * uses the Z 14 to 16 box.
     */
    @Override
    public VoxelShape func_220053_a(BlockState state, net.minecraft.world.IBlockReader worldIn, BlockPos pos, net.minecraft.util.math.shapes.ISelectionContext context) {
        Direction facing = state.func_177229_b(FACING);
        switch (facing) {
            case SOUTH: return SHAPE_S;
            case EAST: return SHAPE_E;
            case WEST: return SHAPE_W;
            case NORTH:
            default: return SHAPE_N;
        }
    }

    @Override
    public void func_196243_a(BlockState state, World world, BlockPos pos, BlockState newState, boolean isMoving) {
        // Runs only when the block itself is replaced, not when its state changes within the same
        // block.
        if (!state.func_203425_a(newState.func_177230_c())) {
            net.minecraft.state.properties.DoubleBlockHalf half = state.func_177229_b(HALF);
            BlockPos anchorPos = half == net.minecraft.state.properties.DoubleBlockHalf.LOWER ? pos : pos.func_177977_b();
            
            // Drop inventory dari TileEntity
            net.minecraft.tileentity.TileEntity te = world.func_175625_s(anchorPos);
            if (te instanceof net.tallenex.tallenex.tileentity.LargeBoardTileEntity) {
                net.tallenex.tallenex.tileentity.LargeBoardTileEntity board = (net.tallenex.tallenex.tileentity.LargeBoardTileEntity) te;
                net.minecraftforge.items.ItemStackHandler inventory = board.getInventory();
                
                // Drop semua item dari inventory board
                for (int i = 0; i < inventory.getSlots(); i++) {
                    ItemStack stack = inventory.getStackInSlot(i);
                    if (!stack.func_190926_b()) {
                        // Items spawn at the lower half's position, whichever half is being
                        // removed.
                        net.minecraft.inventory.InventoryHelper.func_180173_a(world, anchorPos.func_177958_n(), 
                                                                             anchorPos.func_177956_o(), anchorPos.func_177952_p(), stack);
                    }
                }
                
                // Drop blok board itself (cuma sekali, dari bagian atas)
                if (half == net.minecraft.state.properties.DoubleBlockHalf.UPPER && !world.field_72995_K) {
                    // Limited to UPPER on the server, so only one half produces the board item.
                    Block.func_180635_a(world, pos, new ItemStack(this));
                }
            }
            
            // Hapus blok lainnya
            BlockPos peerPos = half == net.minecraft.state.properties.DoubleBlockHalf.LOWER ? pos.func_177984_a() : pos.func_177977_b();
            BlockState peerState = world.func_180495_p(peerPos);
            if (peerState.func_203425_a(state.func_177230_c()) && peerState.func_177229_b(HALF) != half) {
                // The partner is removed without its own drops. By the time its replacement
                // handling runs, this position has already changed, so it finds no peer to remove
                // and the chain stops.
                world.func_217377_a(peerPos, false);
            }
            // Called last so the tile entity can still be read while the items are dropped above.
            super.func_196243_a(state, world, pos, newState, isMoving);
        }
    }
}
