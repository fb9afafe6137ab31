/*
 * Defines a low, facing-aware box that holds up to four single items in a ShelvingTileEntity.
 * Right-clicking with an empty hand takes the most recently filled slot. Clicking with an item
 * puts one of it into the first free slot; tools, weapons and tagged items are refused. Player
 * placement and every change mark the tile entity as player-placed. A creative, sneaking,
 * empty-handed click resets it instead. Breaking or replacing the block drops all stored items.
 */
package net.tallenex.tallenex;

import javax.annotation.Nullable;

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

public class VegetableBox extends Block {

    public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

    /**
     * Both shapes are 4.5 pixels tall and 12 pixels deep along the axis the box faces.
     */
    protected static final VoxelShape SHAPE_NS = func_208617_a(0.0, 0.0, 2.0, 16.0, 4.5, 14.0);
    protected static final VoxelShape SHAPE_EW = func_208617_a(2.0, 0.0, 0.0, 14.0, 4.5, 16.0);

    /**
     * Items in this tag are refused by the insert branch together with tiered items and swords.
     */
    public static final ITag.INamedTag<Item> FORBIDDEN_TAG = ItemTags.func_199901_a("tallenex:forbidden_on_shelving");

    public VegetableBox(Properties properties) {
        super(properties);
        func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
    }

    @Override
    public boolean hasTileEntity(BlockState state) {
        return true;
    }

    @Nullable
    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        // Every box gets its own ShelvingTileEntity; the click and removal code only acts when the
        // tile entity has that type.
        return ModTileEntities.SHELVING_TE.get().func_200968_a();
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
        Direction dir = state.func_177229_b(FACING);
        return (dir == Direction.NORTH || dir == Direction.SOUTH) ? SHAPE_NS : SHAPE_EW;
    }

    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        // Faces the front toward the player by taking the opposite of the player's horizontal
        // facing.
        return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World level, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
        if (!level.field_72995_K) {
            TileEntity te = level.func_175625_s(pos);
            if (te instanceof ShelvingTileEntity) {
                ShelvingTileEntity shelving = (ShelvingTileEntity) te;
                ItemStack stackInHand = player.func_184586_b(hand);

                // This branch is checked before the normal take and insert logic, so a creative
                // sneaking click with an empty hand never removes items.
                if (player.func_184812_l_() && player.func_225608_bj_() && stackInHand.func_190926_b()) {
                    shelving.resetForStructure();
                    player.func_146105_b(new StringTextComponent("§a[ZSP-Dev] Блок сброшен и готов к сохранению в структуру!"), true);
                    return ActionResultType.SUCCESS; 
                }

                if (stackInHand.func_190926_b()) {
                    // Slots are searched from 3 down to 0, so items come out in reverse order of
                    // insertion. One item is moved into the empty hand.
                    for (int i = 3; i >= 0; i--) {
                        if (!shelving.inventory.getStackInSlot(i).func_190926_b()) {
                            player.func_184611_a(hand, shelving.inventory.extractItem(i, 1, false));
                            
                            shelving.setPlacedByPlayer(true);
                            return ActionResultType.SUCCESS;
                        }
                    }
                } else {
                    // Any TieredItem, which includes vanilla tools, any sword or any tagged item
                    // fails at once without touching the inventory.
                    if (stackInHand.func_77973_b() instanceof TieredItem || 
                        stackInHand.func_77973_b() instanceof SwordItem ||
                        FORBIDDEN_TAG.func_230235_a_(stackInHand.func_77973_b())) {
                        return ActionResultType.FAIL; 
                    }

                    // Only a one-item copy is offered. The held stack shrinks only when insertItem
                    // returns an empty remainder, which means the whole copy fit.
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
        // If nothing was taken or inserted, for example a full box or an empty box with an empty
        // hand, the click still reports sided success rather than FAIL.
        return ActionResultType.func_233537_a_(level.field_72995_K);
    }

    @Override
    public void func_196243_a(BlockState state, World level, BlockPos pos, BlockState newState, boolean isMoving) {
        // Items drop only when the block itself changes, not on a state change such as a new
        // FACING. super is called only in that case too.
        if (!state.func_203425_a(newState.func_177230_c())) {
            TileEntity te = level.func_175625_s(pos);
            if (te instanceof ShelvingTileEntity) {
                ShelvingTileEntity shelving = (ShelvingTileEntity) te;
                for (int i = 0; i < shelving.inventory.getSlots(); i++) {
                    // Each stored stack is dropped at the block's position, for every slot the
                    // inventory reports.
                    InventoryHelper.func_180173_a(level, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), shelving.inventory.getStackInSlot(i));
                }
            }
            super.func_196243_a(state, level, pos, newState, isMoving);
        }
    }

    @Override
    public void func_180633_a(World level, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
        super.func_180633_a(level, pos, state, placer, stack);
        // The flag is set only on the server, after the tile entity already exists at pos.
        if (!level.field_72995_K) {
            TileEntity te = level.func_175625_s(pos);
            if (te instanceof ShelvingTileEntity) {
                ((ShelvingTileEntity) te).setPlacedByPlayer(true);
            }
        }
    }
    @Override protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) { builder.func_206894_a(FACING); }
}
