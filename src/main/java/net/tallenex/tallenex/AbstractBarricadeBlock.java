/*
 * Abstract base for a thin, horizontally facing barricade block that can be repaired with a
 * hammer. Placement picks a facing from the clicked face, and each placed block gets a tile entity
 * whose maximum health comes from the subclass. A right-click with either hammer finds a material
 * in the player's inventory, asks that tile entity to repair, and then spends one item and one
 * point of hammer durability. FACING also drives the collision shape, rotation and mirroring.
 * Subclasses supply the health, repair and material values.
 */
package net.tallenex.tallenex;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.pathfinding.PathType;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.Property;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public abstract class AbstractBarricadeBlock extends Block {
    /**
     * Runs 0 to 3. Every new state starts at 0, and updateDamageState maps health onto this range.
     */
    public static final IntegerProperty DAMAGE_STAGE = IntegerProperty.func_177719_a("damage_stage", 0, 3);
    public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

    public AbstractBarricadeBlock(AbstractBlock.Properties properties) {
        super(properties);
        // Sets the default state to damage 0, facing north. Subclasses that extend the default
        // state build on top of these values.
        this.func_180632_j(this.field_176227_L.func_177621_b()
                .func_206870_a(DAMAGE_STAGE, 0)
                .func_206870_a(FACING, Direction.NORTH));
    }

    /**
     * Values a subclass must supply. Max health is copied into each new tile entity, repair amount
     * is applied once per hammer click, and the material items and amounts are read by the
     * inventory helpers.
     */
    public abstract int getMaxHealth();
    public abstract Item getMainMaterial();
    public abstract int getMainAmount();
    public abstract Item getSecondaryMaterial();
    public abstract int getSecondaryAmount();
    public abstract int getRepairAmount();

    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        Direction face = context.func_196000_l(); // Поверхность, на которую кликнул игрок

        // A horizontal face gives the opposite direction, so the thin shape hugs the clicked
        // block. Example: clicking a block's north face places the barricade north of it with
        // FACING SOUTH, and SHAPE_SOUTH (z 15..16) touches that block. Clicks on a top or bottom
        // face fall back to the context's horizontal placement direction.
        if (face.func_176740_k().func_176722_c()) {
            return this.func_176223_P().func_206870_a(FACING, face.func_176734_d())
                    .func_206870_a(DAMAGE_STAGE, 0);
        }

        return this.func_176223_P().func_206870_a(FACING, context.func_195992_f())
                .func_206870_a(DAMAGE_STAGE, 0);
    }

    @Override public boolean hasTileEntity(BlockState state) { return true; }
    @Nullable @Override public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        BarricadeTileEntity te = new BarricadeTileEntity();
        // The tile entity only learns its maximum from this call, so it has to happen before the
        // tile entity is returned.
        te.setMaxHealth(getMaxHealth()); // Максимальное здоровье задаёт блок
        return te;
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
        // Логика ремонта и молотка
        ItemStack heldItem = player.func_184586_b(hand);
        // Only these two items start repair. Any other item returns PASS, so the click falls
        // through to normal handling.
        boolean isHammer = heldItem.func_77973_b() == ModItems.BAD_HAMMER.get() || heldItem.func_77973_b() == ModItems.HAMMER.get();

        if (isHammer) {
            // Inventory and health change only on the server. The client skips the work but still
            // gets a side-aware success result below.
            if (!world.field_72995_K) {
                TileEntity te = world.func_175625_s(pos);
                if (te instanceof BarricadeTileEntity) {
                    BarricadeTileEntity barricade = (BarricadeTileEntity) te;

                    // Поиск первого слота инвентаря с основным или вторичным материалом
                    int materialSlot = -1;
                    // Stops at the first slot, in slot order, that holds either material. The main
                    // material has no priority: secondary in slot 2 and main in slot 5 picks slot
                    // 2.
                    for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
                        ItemStack invStack = player.field_71071_by.func_70301_a(i);
                        // Основной материал
                        if (invStack.func_77973_b() == this.getMainMaterial()) {
                            materialSlot = i;
                            break;
                        }
                        // Вторичный материал
                        if (invStack.func_77973_b() == this.getSecondaryMaterial()) {
                            materialSlot = i;
                            break;
                        }
                    }

                    if (materialSlot != -1) {
                        // A barricade already at full health is not repaired and nothing is spent.
                        // The player gets the health message instead.
                        if (barricade.getHealth() < barricade.getMaxHealth()) {

                            // Ремонт через TileEntity
                            barricade.repair(this.getRepairAmount());

                            // Creative players lose no material and no hammer durability.
                            // Otherwise exactly one item leaves the found slot, whatever
                            // getMainAmount says, and the hammer loses 1 durability with a break
                            // animation for that hand.
                            if (!player.func_184812_l_()) {
                                // Списываем материал только один раз за клик
                                player.field_71071_by.func_70298_a(materialSlot, 1);
                                // Повреждаем молоток
                                heldItem.func_222118_a(1, player, (p) -> p.func_213334_d(hand));
                            }

                            world.func_184133_a(null, pos, net.minecraft.util.SoundEvents.field_187891_gV, net.minecraft.util.SoundCategory.BLOCKS, 1.0F, 1.0F);
                        } else {
                            // The second argument shows the text on the action bar instead of in
                            // chat.
                            player.func_146105_b(new net.minecraft.util.text.StringTextComponent("Баррикада полностью исправна (HP: " + barricade.getHealth() + ")"), true);
                        }
                    } else {
                        player.func_146105_b(new net.minecraft.util.text.StringTextComponent("Нет материалов!"), true);
                    }
                }
            }
            return ActionResultType.func_233537_a_(world.field_72995_K);
        }
        return ActionResultType.PASS;
    }
    /**
     * True only when both totals reach their amounts. Counts come from the main inventory list
     * through getInventoryItemCount.
     */
    private boolean hasMaterials(PlayerEntity player) {
        return getInventoryItemCount(player, getMainMaterial()) >= getMainAmount() &&
                getInventoryItemCount(player, getSecondaryMaterial()) >= getSecondaryAmount();
    }

    /**
     * Main material is taken first, then secondary, each through consumeFromInventory. That method
     * does nothing for creative players.
     */
    private void consumeMaterials(PlayerEntity player) {
        consumeFromInventory(player, getMainMaterial(), getMainAmount());
        consumeFromInventory(player, getSecondaryMaterial(), getSecondaryAmount());
    }

    private void updateDamageState(World world, BlockPos pos, BlockState state, int currentHealth) {
        // Full health gives stage 0, zero health gives 3. Example: health 50 of 100 gives 0.5*3 =
        // 1.5, truncated to 1, so stage 2. Writes with flag 3 so neighbours and clients see the
        // change.
        int stage = 3 - (int)(((float)currentHealth / getMaxHealth()) * 3);
        world.func_180501_a(pos, state.func_206870_a(DAMAGE_STAGE, Math.min(3, stage)), 3);
    }

    private int getInventoryItemCount(PlayerEntity player, Item item) {
        int count = 0;
        for (ItemStack stack : player.field_71071_by.field_70462_a) if (stack.func_77973_b() == item) count += stack.func_190916_E();
        return count;
    }

    /**
     * Walks every slot in order and takes up to the remaining amount from each matching stack. It
     * returns once the amount is covered. If the inventory holds too little, it empties what it
     * finds and stops without error.
     */
    private void consumeFromInventory(PlayerEntity player, Item item, int amount) {
        if (player.func_184812_l_()) return;
        for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
            ItemStack stack = player.field_71071_by.func_70301_a(i);
            if (stack.func_77973_b() == item) {
                int toTake = Math.min(stack.func_190916_E(), amount);
                stack.func_190918_g(toTake);
                amount -= toTake;
                if (amount <= 0) return;
            }
        }
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // Registers both properties here. Subclasses that add their own must call this first.
        builder.func_206894_a(DAMAGE_STAGE, FACING);
    }

    /**
     * Each shape is a 1-pixel-thick full-height slab on the block side its facing names. For
     * example, NORTH covers z 0..1.
     */
    protected static final VoxelShape SHAPE_NORTH = Block.func_208617_a(0, 0, 0, 16, 16, 1);
    protected static final VoxelShape SHAPE_SOUTH = Block.func_208617_a(0, 0, 15, 16, 16, 16);
    protected static final VoxelShape SHAPE_EAST  = Block.func_208617_a(15, 0, 0, 16, 16, 16);
    protected static final VoxelShape SHAPE_WEST  = Block.func_208617_a(0, 0, 0, 1, 16, 16);

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
        // FACING only holds horizontal values, so default only ever receives NORTH.
        switch (state.func_177229_b(FACING)) {
            case SOUTH: return SHAPE_SOUTH;
            case EAST:  return SHAPE_EAST;
            case WEST:  return SHAPE_WEST;
            default:    return SHAPE_NORTH;
        }
    }

    @Override
    public BlockState func_185499_a(BlockState state, net.minecraft.util.Rotation rot) {
        // Keeps FACING correct when structures are rotated or mirrored. Mirroring converts the
        // mirror into a rotation for the current facing.
        return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
    }

    @Override
    public BlockState func_185471_a(BlockState state, net.minecraft.util.Mirror mirrorIn) {
        return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
    }

    @Override
    public boolean func_196266_a(BlockState state, IBlockReader world, BlockPos pos, PathType type) {
        // Reports the block as passable for land pathfinding only. Water and air path types get
        // false.
        return type == PathType.LAND;
    }
}
