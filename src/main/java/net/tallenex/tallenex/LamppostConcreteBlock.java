/*
 * A lamppost post block with a thin, centered hitbox. Using it with the sledgehammer, on the
 * server, turns it into the LAMPPOST_DIS block's default state, drops two bricks, plays a sound
 * and wears the hammer down by one. Any other held item passes the click on.
 */
package net.tallenex.tallenex;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.World;

public class LamppostConcreteBlock extends LamppostBaseBlock {

    // Hitbox: x, y, z, x_end, y_end, z_end
    protected static final VoxelShape SHAPE = Block.func_208617_a(5.0D, 0.0D, 5.0D, 11.0D, 16.0D, 11.0D);

    public LamppostConcreteBlock(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, net.minecraft.world.IBlockReader world, BlockPos pos, net.minecraft.util.math.shapes.ISelectionContext context) {
        return SHAPE;
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand,
            BlockRayTraceResult hit) {
        ItemStack stack = player.func_184586_b(hand);
        if (stack.func_77973_b() == ModItems.SLEDGEHAMMER.get()) {
            if (!world.field_72995_K) {
                world.func_180501_a(pos, ModBlocks.LAMPPOST_DIS.get().func_176223_P(), 3);
                func_180635_a(world, pos, new ItemStack(ModItems.BRICK.get(), 2));
                world.func_184133_a(null, pos, SoundEvents.field_187835_fT, SoundCategory.BLOCKS, 1.0F, 0.8F);
                stack.func_222118_a(1, player, p -> p.func_213334_d(hand));
            }
            // Returns success on the client and consume on the server. Both sides treat the click
            // as handled, while only the server changes the block.
            return ActionResultType.func_233537_a_(world.field_72995_K);
        }
        return ActionResultType.PASS;
    }
}
