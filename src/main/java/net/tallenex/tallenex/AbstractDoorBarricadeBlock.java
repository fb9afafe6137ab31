/*
 * A two-block-tall door version of the barricade, with a lower and an upper half that share one
 * block type. Clicks on the upper half are forwarded to the lower half. Hammer clicks reach the
 * base repair logic, and any other click toggles OPEN on both halves and plays the subclass's open
 * or close sound. Placement needs a replaceable block above; the upper half is written after the
 * lower one is placed. Breaking or replacing one half removes the other.
 */
package net.tallenex.tallenex;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.Property;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.DoubleBlockHalf;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public abstract class AbstractDoorBarricadeBlock extends AbstractBarricadeBlock {
    /**
     * Reuses vanilla door properties, so states follow the usual door conventions.
     */
    public static final BooleanProperty OPEN = BlockStateProperties.field_208193_t;
    public static final EnumProperty<DoubleBlockHalf> HALF = BlockStateProperties.field_208163_P;

    public AbstractDoorBarricadeBlock(AbstractBlock.Properties properties) {
        super(properties);
        // Builds on the base default state (damage 0, north) and adds closed and lower-half
        // values.
        this.func_180632_j(this.func_176223_P().func_206870_a(OPEN, false)
                .func_206870_a(HALF, DoubleBlockHalf.LOWER));
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {

        // 1. ПРОВЕРКА: Если верхняя часть — передаём клик нижней
        if (state.func_177229_b(HALF) == DoubleBlockHalf.UPPER) {
            // The click is retargeted to the lower position, so the lower half's handler runs and
            // any repair reaches the lower half's tile entity. Without a matching lower half the
            // click is passed on.
            BlockPos bottomPos = pos.func_177977_b();
            BlockState bottomState = world.func_180495_p(bottomPos);
            // Передаём позицию нижней части через hit.func_237485_a_
            if (bottomState.func_177230_c() == this) {
                return bottomState.func_227031_a_(world, player, hand, hit.func_237485_a_(bottomPos));
            }
            return ActionResultType.PASS;
        }

        // 2. ПРОВЕРКА ИНСТРУМЕНТА (Молоток)
        ItemStack stack = player.func_184586_b(hand);
        boolean isHammer = stack.func_77973_b() == ModItems.BAD_HAMMER.get() || stack.func_77973_b() == ModItems.HAMMER.get();

        // Hammer handling is entirely the base class's repair path. No toggle or sound happens
        // here.
        if (isHammer) {
            return super.func_225533_a_(state, world, pos, player, hand, hit);
        }

        // 3. ОТКРЫТИЕ/ЗАКРЫТИЕ
        state = state.func_235896_a_(OPEN);
        // Flag 10 updates clients without the neighbour-notification bit that flag 3 carries
        // elsewhere in this code.
        world.func_180501_a(pos, state, 10);

        BlockPos topPos = pos.func_177984_a();
        BlockState topState = world.func_180495_p(topPos);
        // The upper half copies the lower half's new value rather than toggling on its own, so
        // both halves cannot drift apart. It is only touched if it is still this block.
        if (topState.func_177230_c() == this) {
            world.func_180501_a(topPos, topState.func_206870_a(OPEN, state.func_177229_b(OPEN)), 10);
        }

        // Звук
        net.minecraft.util.SoundEvent sound = state.func_177229_b(OPEN) ? getOpenSound() : getCloseSound();
        world.func_184133_a(null, pos, sound, net.minecraft.util.SoundCategory.BLOCKS, 1.0F, 1.0F);

        return ActionResultType.func_233537_a_(world.field_72995_K);
    }

    @Nullable
    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        // The upper half needs a replaceable block above; otherwise nothing is placed.
        BlockPos above = context.func_195995_a().func_177984_a();
        // Returning null cancels placement, so a door is never placed without room for its upper
        // half. If there is room, the base class picks the facing.
        return context.func_195991_k().func_180495_p(above).func_196953_a(context) ? super.func_196258_a(context) : null;
    }

    @Override
    public void func_180633_a(World world, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
        // The upper half copies the placed state (facing, OPEN, damage) and changes only HALF. It
        // is written with flag 3.
        world.func_180501_a(pos.func_177984_a(), state.func_206870_a(HALF, DoubleBlockHalf.UPPER), 3);
    }

    @Override
    public void func_176208_a(World world, BlockPos pos, BlockState state, PlayerEntity player) {
        if (!world.field_72995_K) {
            DoubleBlockHalf half = state.func_177229_b(HALF);
            // The partner of a lower half is one block up; the partner of an upper half is one
            // block down.
            BlockPos otherPos = half == DoubleBlockHalf.LOWER ? pos.func_177984_a() : pos.func_177977_b();
            BlockState otherState = world.func_180495_p(otherPos);

            // Ищем вторую половину этого же блока
            if (otherState.func_177230_c() == this && otherState.func_177229_b(HALF) != half) {
                // Clears the partner and plays the break effect (event 2001) with its particles,
                // tied to the breaking player.
                world.func_180501_a(otherPos, Blocks.field_150350_a.func_176223_P(), 35);
                world.func_217378_a(player, 2001, otherPos, Block.func_196246_j(otherState));
            }
        }
        // The base break handling still runs for the half the player broke.
        super.func_176208_a(world, pos, state, player);
    }
    protected abstract SoundEvent getOpenSound();
    protected abstract SoundEvent getCloseSound();

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        super.func_206840_a(builder);
        builder.func_206894_a(OPEN, HALF); // FACING, DAMAGE_STAGE уже добавлены в супере
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
        // Closed doors use a 2-pixel slab on the facing side. Open doors move it to a side edge;
        // for example, NORTH is z 0..2 when closed and x 0..2 when open. FACING is horizontal, so
        // the default branches are not reached.
        Direction facing = state.func_177229_b(FACING);
        boolean isOpen = state.func_177229_b(OPEN);

        // Толщина хитбокса — 2 пикселя
        if (!isOpen) {
            switch (facing) {
                case NORTH: return Block.func_208617_a(0, 0, 0, 16, 16, 2);
                case SOUTH: return Block.func_208617_a(0, 0, 14, 16, 16, 16);
                case EAST:  return Block.func_208617_a(14, 0, 0, 16, 16, 16);
                case WEST:  return Block.func_208617_a(0, 0, 0, 2, 16, 16);
                default:    return Block.func_208617_a(0, 0, 0, 16, 16, 16);
            }
        } else {
            // Состояние OPEN: хитбокс переносится на боковую грань
            switch (facing) {
                case NORTH: return Block.func_208617_a(0, 0, 0, 2, 16, 16);
                case SOUTH: return Block.func_208617_a(14, 0, 0, 16, 16, 16);
                case EAST:  return Block.func_208617_a(0, 0, 0, 16, 16, 2);
                case WEST:  return Block.func_208617_a(0, 0, 14, 16, 16, 16);
                default:    return Block.func_208617_a(0, 0, 0, 16, 16, 16);
            }
        }
    }
    @Override
    public void func_196243_a(BlockState state, World world, BlockPos pos, BlockState newState, boolean isMoving) {
        // Runs only when the block type changes, so OPEN toggles and other state changes inside
        // this block never remove the partner.
        if (!state.func_203425_a(newState.func_177230_c())) {
            // Проверяем, есть ли у исчезающего блока половина двери
            if (state.func_235901_b_(BlockStateProperties.field_208163_P)) {
                DoubleBlockHalf half = state.func_177229_b(BlockStateProperties.field_208163_P);
                BlockPos otherHalfPos = half == DoubleBlockHalf.LOWER ? pos.func_177984_a() : pos.func_177977_b();
                BlockState otherState = world.func_180495_p(otherHalfPos);

                // Если там найдена вторая половина — удаляем её принудительно
                if (otherState.func_177230_c() == this) {
                    world.func_180501_a(otherHalfPos, net.minecraft.block.Blocks.field_150350_a.func_176223_P(), 35);
                    // Эффект разрушения второй половины
                    world.func_217379_c(2001, otherHalfPos, Block.func_196246_j(otherState));
                }
            }
        }
        super.func_196243_a(state, world, pos, newState, isMoving);
    }
}
