/*
 * A door block that starts barred and cannot be opened by hand until a held item tagged
 * tallenex:salvage_tools knocks the lock out. The server handles each use. A locked door either
 * unlocks both of its halves or refuses, and an unlocked door falls through to the parent door
 * behavior. LOCKED is stored on each half separately, so unlocking writes it on the clicked half
 * and then on its partner.
 */
package net.tallenex.tallenex;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.state.BooleanProperty;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;

// Замок для деревянной двери. Выбивается инструментом.

public class WoodDoorLockBlock extends SimplePhDoorBlock {

    // Свойство блокировки
    public static final BooleanProperty LOCKED = BooleanProperty.func_177716_a("locked");

    /**
     * LOCKED starts true here, and the other values match a closed lower door half facing north.
     */
    public WoodDoorLockBlock(AbstractBlock.Properties properties) {
        super(properties);
        // Состояние по умолчанию
        this.func_180632_j(this.field_176227_L.func_177621_b()
                .func_206870_a(FACING, Direction.NORTH)
                .func_206870_a(OPEN, false)
                .func_206870_a(HALF, net.minecraft.state.properties.DoubleBlockHalf.LOWER)
                .func_206870_a(LOCKED, true)); // По умолчанию заперто
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
        // The client reports success without checking anything; only the server changes state,
        // sends messages or plays the sound.
        if (world.field_72995_K) return ActionResultType.SUCCESS;

        if (state.func_177229_b(LOCKED)) {
            ItemStack stack = player.func_184586_b(hand);

            // Инструменты из тега salvage_tools выбивают замок
            if (stack.func_77973_b().getTags().contains(new net.minecraft.util.ResourceLocation("tallenex", "salvage_tools"))) {
                // Unlocking does not open the door: the player has to use it again, and that use
                // then reaches the parent door logic.
                this.unlock(world, state, pos);
                player.func_146105_b(new net.minecraft.util.text.StringTextComponent("Замок выбит!"), true);
                world.func_184133_a(null, pos, net.minecraft.util.SoundEvents.field_187929_hc, net.minecraft.util.SoundCategory.BLOCKS, 0.5F, 1.2F);
                return ActionResultType.SUCCESS;
            } else {
                player.func_146105_b(new net.minecraft.util.text.StringTextComponent("Заперто на засов!"), true);
                // CONSUME marks the click as handled, so the door stays shut and the parent logic
                // never runs.
                return ActionResultType.CONSUME;
            }
        }

        // Если разблокировано, используем логику обычной двери
        return super.func_225533_a_(state, world, pos, player, hand, hit);
    }

    private void unlock(World world, BlockState state, BlockPos pos) {
        // The new state is built from the state passed in, not read again from the world, so the
        // caller must pass this position's current state.
        world.func_180501_a(pos, state.func_206870_a(LOCKED, false), 3);

        net.minecraft.state.properties.DoubleBlockHalf half = state.func_177229_b(HALF);
        // A lower half's partner is one block up, and an upper half's partner is one block down.
        BlockPos otherPos = half == net.minecraft.state.properties.DoubleBlockHalf.LOWER ? pos.func_177984_a() : pos.func_177977_b();
        BlockState otherState = world.func_180495_p(otherPos);

        // The partner is updated only if it is this same block, so a missing or replaced half is
        // left alone.
        if (otherState.func_177230_c() == this) {
            world.func_180501_a(otherPos, otherState.func_206870_a(LOCKED, false), 3);
        }
    }

    @Override
    protected void func_206840_a(net.minecraft.state.StateContainer.Builder<net.minecraft.block.Block, BlockState> builder) {
        // The parent properties are registered first and LOCKED after them, and the constructor's
        // default state needs all four.
        super.func_206840_a(builder);
        builder.func_206894_a(LOCKED);
    }
}
