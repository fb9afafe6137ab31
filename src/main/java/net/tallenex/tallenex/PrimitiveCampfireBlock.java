package net.tallenex.tallenex;

import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/**
 * Keeps a small fire whose FIRE_STAGE, from 0 (out) to 3 (full), drives its behaviour. Random
 * ticks burn it down one stage at a time, fuel or an igniter brings it back to 3, and the stage
 * gates particles, sounds and contact damage. Only the server changes state in use; the client
 * returns the same result so the hand response matches.
 */
public class PrimitiveCampfireBlock extends Block {
    /**
     * The box is measured in pixels: 4 wide, 3 high and 4 deep, centred on the floor.
     */
    protected static final VoxelShape SHAPE = Block.func_208617_a(6.0D, 0.0D, 6.0D, 10.0D, 3.0D, 10.0D);
    public static final IntegerProperty FIRE_STAGE = IntegerProperty.func_177719_a("fire_stage", 0, 3);

    public PrimitiveCampfireBlock(AbstractBlock.Properties properties) {
        super(properties);
        // New blocks start at full stage 3.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FIRE_STAGE, 3));
    }

    @Override
    public boolean func_149653_t(BlockState state) {
        // Stage 0 gets no random ticks, so a fire that has gone out stays at 0 until it is relit.
        return state.func_177229_b(FIRE_STAGE) > 0;
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
        int currentStage = state.func_177229_b(FIRE_STAGE);
        // Drops a stage on one random tick in five, so full to out takes about 15 random ticks on
        // average; flag 3 updates neighbours and clients.
        if (currentStage > 0 && random.nextInt(5) == 0) {
            world.func_180501_a(pos, state.func_206870_a(FIRE_STAGE, currentStage - 1), 3);
        }
    }

    /**
     * Fuel at stage 1 refills the fire to 3, and an igniter at stage 0 relights it only if starter
     * fuel is carried. Fuel at stage 2 or 3 succeeds, but only stage 2 is refilled and charged, so
     * topping up a full fire costs nothing. Fuel at stage 0 falls through to PASS.
     */
    @Override
    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
        ItemStack heldItem = player.func_184586_b(hand);
        int stage = state.func_177229_b(FIRE_STAGE);

        boolean isFuel = heldItem.func_77973_b() == Items.field_151055_y ||
                heldItem.func_77973_b() == ModItems.BOARD.get() ||
                heldItem.func_77973_b() == ModItems.CLOTH_ITEM.get() ||
                heldItem.func_77973_b() == ModItems.ROPE_ITEM.get();

        boolean isIgniter = heldItem.func_77973_b() == ModItems.LIGHTER.get() ||
                heldItem.func_77973_b() == ModItems.MATCHBOX.get();

        if (stage == 1 && isFuel) {
            if (!world.field_72995_K) {
                world.func_180501_a(pos, state.func_206870_a(FIRE_STAGE, 3), 3);
                if (!player.func_184812_l_()) heldItem.func_190918_g(1);
                world.func_184133_a(null, pos, SoundEvents.field_219605_aC, SoundCategory.BLOCKS, 1.0F, 1.0F);
            }
            return ActionResultType.SUCCESS;
        }

        if (stage == 0 && isIgniter) {
            // This only checks that a starter item exists; consumeStarterFuel then takes one
            // separately.
            boolean hasStarterFuel = player.field_71071_by.func_70431_c(new ItemStack(Items.field_151055_y)) ||
                    player.field_71071_by.func_70431_c(new ItemStack(ModItems.BOARD.get()));

            if (hasStarterFuel) {
                if (!world.field_72995_K) {
                    consumeStarterFuel(player);
                    // Costs the igniter one durability, and if it breaks, the break event is sent
                    // for the hand that held it.
                    heldItem.func_222118_a(1, player, (p) -> p.func_213334_d(hand));
                    world.func_180501_a(pos, state.func_206870_a(FIRE_STAGE, 3), 3);
                    world.func_184133_a(null, pos, SoundEvents.field_187649_bu, SoundCategory.BLOCKS, 1.0F, 1.0F);
                }
                return ActionResultType.SUCCESS;
            } else {
                if (!world.field_72995_K) {
                    // Shown on the action bar rather than in chat.
                    player.func_146105_b(new TranslationTextComponent("message.tallenex.need_fuel"), true);
                }
                return ActionResultType.FAIL;
            }
        }

        if ((stage == 2 || stage == 3) && isFuel) {
            if (!world.field_72995_K && stage < 3) {
                world.func_180501_a(pos, state.func_206870_a(FIRE_STAGE, 3), 3);
                if (!player.func_184812_l_()) heldItem.func_190918_g(1);
            }
            return ActionResultType.SUCCESS;
        }

        return ActionResultType.PASS;
    }

    /**
     * Creative players lose nothing; otherwise one item is taken from the first slot, scanning
     * from 0, that holds either starter type.
     */
    private void consumeStarterFuel(PlayerEntity player) {
        if (player.func_184812_l_()) return;
        for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
            ItemStack stack = player.field_71071_by.func_70301_a(i);
            if (stack.func_77973_b() == Items.field_151055_y || stack.func_77973_b() == ModItems.BOARD.get()) {
                stack.func_190918_g(1);
                break;
            }
        }
    }

    /**
     * Client-side effects scale with stage: one rising particle on every call while lit, an extra
     * particle at stage 2 (1 in 6) or 3 (1 in 3), and a local sound 1 in 10 from stage 2 upward.
     */
    @Override
    public void func_180655_c(BlockState state, World world, BlockPos pos, Random rand) {
        int stage = state.func_177229_b(FIRE_STAGE);
        if (stage == 0) return;

        double x = pos.func_177958_n() + 0.5D;
        double y = pos.func_177956_o() + 0.4D;
        double z = pos.func_177952_p() + 0.5D;

        world.func_195594_a(ParticleTypes.field_218417_ae, x, y, z, 0.0D, 0.05D, 0.0D);

        if (stage >= 2 && rand.nextInt(stage == 3 ? 3 : 6) == 0) {
            world.func_195594_a(ParticleTypes.field_197631_x, x, y, z, 0.0D, 0.02D, 0.0D);
        }

        if (stage >= 2 && rand.nextInt(10) == 0) {
            // The final false plays the sound without a distance delay.
            world.func_184134_a(x, y, z, SoundEvents.field_219605_aC, SoundCategory.BLOCKS, 0.5F, 1.0F, false);
        }
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(FIRE_STAGE);
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        return SHAPE;
    }

    @Override
    public void func_196262_a(BlockState state, World worldIn, BlockPos pos, Entity entityIn) {
        // Damage is dealt only on the server, only while lit, and only to living entities that are
        // not fire-immune.
        if (!worldIn.field_72995_K && state.func_177229_b(FIRE_STAGE) > 0 && !entityIn.func_230279_az_() && entityIn instanceof LivingEntity) {
            double relX = entityIn.func_226277_ct_() - pos.func_177958_n();
            double relZ = entityIn.func_226281_cx_() - pos.func_177952_p();

            // Only burn entities standing in the middle of the block
            if (relX >= 0.35D && relX <= 0.65D && relZ >= 0.35D && relZ <= 0.65D) {
                // Each call while inside deals 2 damage and sets the entity on fire for 3 seconds.
                entityIn.func_70097_a(DamageSource.field_190095_e, 2.0F);
                entityIn.func_70015_d(3);
            }
        }
        super.func_196262_a(state, worldIn, pos, entityIn);
    }
}
