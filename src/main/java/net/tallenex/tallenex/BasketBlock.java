package net.tallenex.tallenex;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.item.TieredItem;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.tags.ITag;
import net.minecraft.tags.ItemTags;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.tallenex.tallenex.tileentity.ShelvingTileEntity;

/**
 * Works as a small holder that players fill or empty one item at a time, with its contents kept in
 * a ShelvingTileEntity. A click with an empty hand takes one item from the highest filled slot
 * among the first four. A click with an item puts a single copy into the lowest empty one, unless
 * the item is a tool, a sword or in the forbidden tag. Each take, put or placement marks the
 * entity as placed by a player, while a creative player sneaking with an empty hand resets the
 * entity instead. When a different block replaces it, every slot's stack is dropped into the
 * world.
 */
public class BasketBlock extends Block {
    public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

    /**
     * Coordinates are in sixteenths of a block: the north-south box is 9 wide, 6.5 deep and 4
     * high, and the east-west box is the same box turned a quarter.
     */
    protected static final VoxelShape SHAPE_NS = func_208617_a(3.5, 0.0, 4.75, 12.5, 4.0, 11.25);
    protected static final VoxelShape SHAPE_EW = func_208617_a(4.75, 0.0, 3.5, 11.25, 4.0, 12.5);
    /**
     * Items in this tag are refused on use, just like tools and swords.
     */
    public static final ITag.INamedTag<net.minecraft.item.Item> FORBIDDEN_TAG = ItemTags.func_199901_a("tallenex:forbidden_on_shelving");

    public BasketBlock(Properties properties) {
        super(properties);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
    }

    @Override
    public boolean hasTileEntity(BlockState state) { return true; }

    @Nullable
    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        // Uses the shelving entity type, so the ShelvingTileEntity casts in use and removal
        // succeed.
        return ModTileEntities.SHELVING_TE.get().func_200968_a();
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader world, net.minecraft.util.math.BlockPos pos, ISelectionContext context) {
        Direction dir = state.func_177229_b(FACING);
        // Two boxes are enough because each is symmetric: north and south share one, and east and
        // west share the other.
        return (dir == Direction.NORTH || dir == Direction.SOUTH) ? SHAPE_NS : SHAPE_EW;
    }

    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
// Получаем горизонтальное направление (только N, S, E, W)
        Direction horizontal = context.func_195992_f();

// Блок разворачивается в сторону игрока (противоположно взгляду)
        return this.func_176223_P().func_206870_a(FACING, horizontal.func_176734_d());    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World level, net.minecraft.util.math.BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
        if (level.field_72995_K) return ActionResultType.SUCCESS; // Сразу разрешаем клиенту

        TileEntity te = level.func_175625_s(pos);
        // Without the expected entity nothing changes, and the call gives the same result the
        // method ends with.
        if (!(te instanceof ShelvingTileEntity)) return ActionResultType.func_233537_a_(level.field_72995_K);

        ShelvingTileEntity shelving = (ShelvingTileEntity) te;
        ItemStack stackInHand = player.func_184586_b(hand);

        // 1. Режим разработчика
        if (player.func_184812_l_() && player.func_225608_bj_() && stackInHand.func_190926_b()) {
            shelving.resetForStructure();
            player.func_146105_b(new StringTextComponent("§a[ZSP-Dev] Блок сброшен и готов к сохранению в структуру!"), true);
            return ActionResultType.SUCCESS;
        }

        // 2. Логика ВЫЕМКИ (Клик пустой рукой)
        if (stackInHand.func_190926_b()) {
            // Идем по слотам с 3 до 0
            for (int i = 3; i >= 0; i--) {
                if (!shelving.inventory.getStackInSlot(i).func_190926_b()) {
                    ItemStack extracted = shelving.inventory.extractItem(i, 1, false);
                    // The hand was empty, so the single extracted item simply becomes the held
                    // stack.
                    player.func_184611_a(hand, extracted); // Даем в руку
                    shelving.setPlacedByPlayer(true); // Помечаем, что игрок взял вещь
                    return ActionResultType.SUCCESS;
                }
            }
        }
        // 3. Логика ПОЛОЖЕНИЯ (Клик предметом)
        else {
            // Проверка на запретку (тулы, мечи и предметы из тега)
            if (stackInHand.func_77973_b() instanceof TieredItem || stackInHand.func_77973_b() instanceof net.minecraft.item.SwordItem || FORBIDDEN_TAG.func_230235_a_(stackInHand.func_77973_b())) {
                return ActionResultType.FAIL;
            }

            // Идем по слотам с 0 до 3
            for (int i = 0; i < 4; i++) {
                if (shelving.inventory.getStackInSlot(i).func_190926_b()) {
                    // Пытаемся вставить копию на 1 штуку
                    ItemStack toInsert = stackInHand.func_77946_l();
                    toInsert.func_190920_e(1);

                    // An empty remainder means the single item was accepted; otherwise the loop
                    // moves on to the next slot.
                    if (shelving.inventory.insertItem(i, toInsert, false).func_190926_b()) {
                        stackInHand.func_190918_g(1); // Убираем 1 из руки
                        shelving.setPlacedByPlayer(true);
                        return ActionResultType.SUCCESS;
                    }
                }
            }
        }

        // Reached when an empty hand finds nothing to take, or when no empty slot accepts the held
        // item.
        return ActionResultType.func_233537_a_(level.field_72995_K);    }

    @Override
    public void func_196243_a(BlockState state, World level, net.minecraft.util.math.BlockPos pos, BlockState newState, boolean isMoving) {
        // Runs only when a different block takes the place, not when just this block's state
        // changes, so the contents survive such changes.
        if (!state.func_203425_a(newState.func_177230_c())) {
            TileEntity te = level.func_175625_s(pos);
            if (te instanceof ShelvingTileEntity) {
                ShelvingTileEntity shelving = (ShelvingTileEntity) te;
                // Выбрасываем все предметы из слотов при разрушении
                for (int i = 0; i < shelving.inventory.getSlots(); i++) {
                    net.minecraft.inventory.InventoryHelper.func_180173_a(level, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), shelving.inventory.getStackInSlot(i));
                }
            }
            // The parent call sits inside the check, so its removal handling runs only on a real
            // replacement.
            super.func_196243_a(state, level, pos, newState, isMoving);
        }
    }

    @Override
    public void func_180633_a(World level, net.minecraft.util.math.BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
        super.func_180633_a(level, pos, state, placer, stack);
        // The flag is set only on the server.
        if (!level.field_72995_K) {
            TileEntity te = level.func_175625_s(pos);
            if (te instanceof ShelvingTileEntity) {
                ((ShelvingTileEntity) te).setPlacedByPlayer(true);
            }
        }
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) { builder.func_206894_a(FACING); }
}
