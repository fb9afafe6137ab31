/*
 * A shelf block that stacks vertically and stores items. Each shelf carries a TYPE (SINGLE, TOP or
 * BOTTOM) and a horizontal FACING, and owns a ShelvingTileEntity whose slots 0 to 3 are filled and
 * emptied by hand. Placement picks TYPE from the shelves directly above and below, and later
 * vertical neighbour updates keep a pair of shelves consistent. On the side where field_72995_K is
 * false, a right-click moves one item at a time between the player's hand and the inventory, and a
 * special empty-handed click resets the tile entity instead. Replacing the block with a different
 * block spills every slot into the world.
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
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.tags.ITag;
import net.minecraft.tags.ItemTags;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.tallenex.tallenex.common.enums.ShelvingType;
import net.tallenex.tallenex.tileentity.ShelvingTileEntity;

public class ShelvingBlock extends Block {
    /**
     * Position of this shelf in a vertical stack. It is registered in func_206840_a and defaults
     * to SINGLE in the constructor.
     */
    public static final EnumProperty<ShelvingType> TYPE = EnumProperty.func_177709_a("type", ShelvingType.class);
    /**
     * Items with this tag are refused on insertion. So is any TieredItem or SwordItem, which is
     * checked first.
     */
    public static final ITag.INamedTag<Item> FORBIDDEN_TAG = ItemTags.func_199901_a("tallenex:forbidden_on_shelving");

    /**
     * Set once at placement from the player's direction. Nothing in this class rotates it
     * afterwards.
     */
    public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

    public ShelvingBlock(AbstractBlock.Properties properties) {
        super(properties);
        // The default state is a SINGLE shelf facing NORTH. Both properties have to be listed in
        // func_206840_a, because with-calls on an unregistered property are rejected.
        this.func_180632_j(this.field_176227_L.func_177621_b()
                .func_206870_a(TYPE, ShelvingType.SINGLE)
                .func_206870_a(FACING, Direction.NORTH));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // Every property that any with-call in this class sets must be listed here.
        builder.func_206894_a(TYPE, FACING);
    }

    @Nullable
    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        World level = context.func_195991_k();
        BlockPos pos = context.func_195995_a();

        // Only the blocks directly above and below are read, so horizontal neighbours never affect
        // TYPE.
        BlockState above = level.func_180495_p(pos.func_177984_a());
        BlockState below = level.func_180495_p(pos.func_177977_b());

        // Важно: смотрим ПРОТИВОПОЛОЖНОЕ направление.
        // Если игрок смотрит на север, он становится ЛИЦОМ к игроку (юг).
        Direction facing = context.func_195992_f().func_176734_d();

        // Example: placing a shelf on top of a SINGLE shelf finds this block below and yields TOP.
        // The lower shelf then gets an UP neighbour update, sees a TOP above, and becomes BOTTOM.
        // The below check wins, so a shelf slotted between two shelves becomes TOP.
        ShelvingType type = ShelvingType.SINGLE;

        if (below.func_177230_c() == this) {
            type = ShelvingType.TOP;
        } else if (above.func_177230_c() == this) {
            type = ShelvingType.BOTTOM;
        }

        return this.func_176223_P()
                .func_206870_a(TYPE, type)
                .func_206870_a(FACING, facing);
    }

    @Override
    public boolean hasTileEntity(BlockState state) {
        return true;
    }

    @Nullable
    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        // Builds a new tile entity from the registered SHELVING_TE type. hasTileEntity is true for
        // every state, so every shelf gets one.
        return ModTileEntities.SHELVING_TE.get().func_200968_a();
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World level, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
        // All inventory work happens only when field_72995_K is false. Otherwise control drops
        // straight to the final return.
        if (!level.field_72995_K) {
            TileEntity blockEntity = level.func_175625_s(pos);
            if (blockEntity instanceof ShelvingTileEntity) {
                ShelvingTileEntity shelving = (ShelvingTileEntity) blockEntity;
                ItemStack held = player.func_184586_b(hand);

                // This check runs before the take/put logic, so an empty-handed click that passes
                // these player checks never extracts an item.
                if (player.func_184812_l_() && player.func_225608_bj_() && held.func_190926_b()) {
                    // After resetForStructure the player is sent a status text and the click ends.
                    shelving.resetForStructure();
                    player.func_146105_b(new StringTextComponent("§a[ZSP-Dev] Блок сброшен и готов к сохранению в структуру!"), true);
                    return ActionResultType.SUCCESS;
                }

                if (held.func_190926_b()) {
                    // Извлечение из верхнего слота к нижнему
                    for (int i = 3; i >= 0; i--) {
                        // The scan runs from slot 3 down to 0 and takes from the first occupied
                        // slot. Insertion fills slots from 0 upward, so the last item placed is
                        // the first one taken. If all four slots are empty, the method ends
                        // through the final return.
                        if (!shelving.inventory.getStackInSlot(i).func_190926_b()) {
                            // extractItem(i, 1, false) removes one item for real (it is not a
                            // simulation), and the result goes into the hand, which is empty on
                            // this path.
                            player.func_184611_a(hand, shelving.inventory.extractItem(i, 1, false));
                            // The tile entity is flagged after both removal and insertion, and
                            // also on placement in func_180633_a.
                            shelving.setPlacedByPlayer(true);
                            return ActionResultType.SUCCESS;
                        }
                    }
                } else {
                    // FAIL ends the click before any slot is touched, whether or not the tag check
                    // below would also reject the item.
                    if (held.func_77973_b() instanceof TieredItem || held.func_77973_b() instanceof SwordItem) {
                        return ActionResultType.FAIL;
                    }
                    if (FORBIDDEN_TAG.func_230235_a_(held.func_77973_b())) {
                        return ActionResultType.FAIL;
                    }

                    // Uses the lowest empty slot among 0 to 3 and inserts a single item built from
                    // the held stack. If no slot is empty, the loop ends and nothing changes.
                    for (int i = 0; i < 4; i++) {
                        if (shelving.inventory.getStackInSlot(i).func_190926_b()) {
                            ItemStack toInsert = held.func_77946_l();
                            toInsert.func_190920_e(1);
                            // insertItem returns whatever did not fit, so only an empty remainder
                            // counts as success. The held stack shrinks only when the item
                            // actually went in. If the handler refuses, the loop moves on to the
                            // next empty slot.
                            if (shelving.inventory.insertItem(i, toInsert, false).func_190926_b()) {
                                held.func_190918_g(1);
                                shelving.setPlacedByPlayer(true);
                                return ActionResultType.SUCCESS;
                            }
                        }
                    }
                }
            }
        }
        // Reached on the client side, when there is no ShelvingTileEntity, or when no slot could
        // be used. The result depends on field_72995_K.
        return ActionResultType.func_233537_a_(level.field_72995_K);
    }

    @Override
    public void func_196243_a(BlockState state, World level, BlockPos pos, BlockState newState, boolean isMoving) {
        // Runs only when the position becomes a different block. A state change that keeps this
        // block, such as a TYPE update, must not spill the contents.
        if (!state.func_203425_a(newState.func_177230_c())) {
            TileEntity blockEntity = level.func_175625_s(pos);
            if (blockEntity instanceof ShelvingTileEntity) {
                ShelvingTileEntity shelving = (ShelvingTileEntity) blockEntity;
                // Covers every slot the handler reports, not just the four used by hand. Each
                // stack spawns at the block position, and this happens before super, while the
                // tile entity can still be read.
                for (int i = 0; i < shelving.inventory.getSlots(); i++) {
                    InventoryHelper.func_180173_a(level, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), shelving.inventory.getStackInSlot(i));
                }
            }
            super.func_196243_a(state, level, pos, newState, isMoving);
        }
    }

    @Override
    public void func_180633_a(World level, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
        super.func_180633_a(level, pos, state, placer, stack);
        // The flag is set only where field_72995_K is false, the same side on which clicks change
        // the inventory.
        if (!level.field_72995_K) {
            TileEntity tile = level.func_175625_s(pos);
            if (tile instanceof ShelvingTileEntity) {
                ((ShelvingTileEntity) tile).setPlacedByPlayer(true);
            }
        }
    }

    @Override
    public BlockState func_196271_a(BlockState state, Direction direction, BlockState neighborState, IWorld level, BlockPos pos, BlockPos neighborPos) {
        // A TOP shelf above turns this one BOTTOM; otherwise a BOTTOM reverts to SINGLE. Below
        // works the same way: a BOTTOM shelf turns this one TOP; otherwise a TOP reverts.
        if (direction == Direction.UP) {
            if (neighborState.func_177230_c() == this && neighborState.func_177229_b(TYPE) == ShelvingType.TOP) {
                return state.func_206870_a(TYPE, ShelvingType.BOTTOM);
            }
            if (state.func_177229_b(TYPE) == ShelvingType.BOTTOM) {
                return state.func_206870_a(TYPE, ShelvingType.SINGLE);
            }
        }
        if (direction == Direction.DOWN) {
            if (neighborState.func_177230_c() == this && neighborState.func_177229_b(TYPE) == ShelvingType.BOTTOM) {
                return state.func_206870_a(TYPE, ShelvingType.TOP);
            }
            if (state.func_177229_b(TYPE) == ShelvingType.TOP) {
                return state.func_206870_a(TYPE, ShelvingType.SINGLE);
            }
        }
        // Horizontal updates, and vertical updates that change nothing, fall through to whatever
        // the parent returns.
        return super.func_196271_a(state, direction, neighborState, level, pos, neighborPos);
    }
}
