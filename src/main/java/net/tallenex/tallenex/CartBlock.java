/*
 * A cart block that holds up to four single items in a shelving tile entity, added and taken by
 * right-clicking. Interaction, drops and placement all work on the tile entity at the block's
 * position on the server. Slots 0 to 3 behave like a stack: items go into the lowest empty slot
 * and come out of the highest filled one. Creative players can reset the tile entity for saving
 * into a structure, and every player change sets its placed-by-player flag.
 */
package net.tallenex.tallenex;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.TieredItem;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.tags.ITag;
import net.minecraft.tags.ItemTags;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.tallenex.tallenex.tileentity.ShelvingTileEntity;

public class CartBlock extends Block {
    public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

    /**
     * Units are sixteenths of a block: 10 wide, 14 long and 14 tall, with the long side along Z
     * for north/south and along X for east/west.
     */
    protected static final VoxelShape SHAPE_NS = func_208617_a(3, 0, 1, 13, 14, 15);
    protected static final VoxelShape SHAPE_EW = func_208617_a(1, 0, 3, 15, 14, 13);
    /**
     * Tag contents come from data files; items in it are refused just like tools and swords.
     */
    public static final ITag.INamedTag<Item> FORBIDDEN_TAG = ItemTags.func_199901_a("tallenex:forbidden_on_shelving");

    public CartBlock(AbstractBlock.Properties properties) {
        super(properties);
        func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
    }

    @Override
    public boolean hasTileEntity(BlockState state) {
        // Every cart has a tile entity, so the interaction and drop code can always look one up at
        // the block position.
        return true;
    }

    @Nullable
    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        // Built from the shelving tile entity type, so the cart uses the same ShelvingTileEntity
        // storage.
        return ModTileEntities.SHELVING_TE.get().func_200968_a();
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
        Direction dir = state.func_177229_b(FACING);
        // Two outlines are enough because the shape is the same after a half turn.
        return (dir == Direction.NORTH || dir == Direction.SOUTH) ? SHAPE_NS : SHAPE_EW;
    }

    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World level, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
        // All inventory work happens on the server; the client goes straight to the sided result
        // at the end.
        if (!level.field_72995_K) {
            TileEntity te = level.func_175625_s(pos);
            if (te instanceof ShelvingTileEntity) {
                ShelvingTileEntity shelving = (ShelvingTileEntity) te;
                ItemStack stackInHand = player.func_184586_b(hand);

                // 1. ЛОГИКА АДМИНА (креатив, Шифт + ПКМ пустой рукой)
                if (player.func_184812_l_() && player.func_225608_bj_() && stackInHand.func_190926_b()) {
                    // Checked before the item logic, so an empty-handed sneaking creative player
                    // resets the block instead of taking an item; the message shows in the action
                    // bar.
                    shelving.resetForStructure();
                    player.func_146105_b(new StringTextComponent("§a[ZSP-Dev] Блок сброшен и готов к сохранению в структуру!"), true);
                    return ActionResultType.SUCCESS;
                }

                // 2. ЛОГИКА ПРЕДМЕТОВ
                if (stackInHand.func_190926_b()) {
                    // Scans from slot 3 down, so the last filled slot is emptied first; e.g. with
                    // items in slots 0 and 1, slot 1 is taken.
                    for (int i = 3; i >= 0; i--) {
                        if (!shelving.inventory.getStackInSlot(i).func_190926_b()) {
                            // Takes exactly one item and puts it into the hand, which was empty.
                            player.func_184611_a(hand, shelving.inventory.extractItem(i, 1, false));
                            shelving.setPlacedByPlayer(true);
                            return ActionResultType.SUCCESS;
                        }
                    }
                } else {
                    // Tiered items, swords and tagged items are refused with FAIL before any slot
                    // is touched.
                    if (stackInHand.func_77973_b() instanceof TieredItem || stackInHand.func_77973_b() instanceof SwordItem || FORBIDDEN_TAG.func_230235_a_(stackInHand.func_77973_b())) {
                        return ActionResultType.FAIL;
                    }
                    // Fills the lowest empty slot with a one-item copy; the hand shrinks only when
                    // the insert leaves no remainder, so a refused insert keeps the hand unchanged
                    // and the loop tries the next slot.
                    for (int i = 0; i < 4; i++) {
                        if (shelving.inventory.getStackInSlot(i).func_190926_b()) {
                            ItemStack toInsert = stackInHand.func_77946_l();
                            toInsert.func_190920_e(1);
                            if (shelving.inventory.insertItem(i, toInsert, false).func_190926_b()) {
                                stackInHand.func_190918_g(1);
                                shelving.setPlacedByPlayer(true);
                                return ActionResultType.SUCCESS;
                            }
                        }
                    }
                }
            }
        }
        // Reached on the client, when no shelving tile entity is found, or when there was nothing
        // to take or no free slot; reports success on the client and consumed on the server.
        return ActionResultType.func_233537_a_(level.field_72995_K);
    }

    @Override
    public void func_196243_a(BlockState state, World level, BlockPos pos, BlockState newState, boolean isMoving) {
        // Acts only when a different block takes the place, so a facing change on the same cart
        // keeps the tile entity and its items.
        if (!state.func_203425_a(newState.func_177230_c())) {
            TileEntity te = level.func_175625_s(pos);
            if (te instanceof ShelvingTileEntity) {
                ShelvingTileEntity shelving = (ShelvingTileEntity) te;
                for (int i = 0; i < shelving.inventory.getSlots(); i++) {
                    // Each slot's stack is spilled at the block position before the parent handles
                    // the removal.
                    InventoryHelper.func_180173_a(level, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), shelving.inventory.getStackInSlot(i));
                }
            }
            super.func_196243_a(state, level, pos, newState, isMoving);
        }
    }

    @Override
    public void func_180633_a(World level, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
        super.func_180633_a(level, pos, state, placer, stack);
        // Runs after the parent placement, on the server only, and marks the new tile entity as
        // placed by a player.
        if (!level.field_72995_K) {
            TileEntity te = level.func_175625_s(pos);
            if (te instanceof ShelvingTileEntity) ((ShelvingTileEntity) te).setPlacedByPlayer(true);
        }
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(FACING);
    }
}
