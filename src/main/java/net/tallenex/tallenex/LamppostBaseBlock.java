package net.tallenex.tallenex;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

/**
 * Shared base for the lamppost variants; any subclass counts as part of a lamppost stack.
 */
public abstract class LamppostBaseBlock extends Block {
    public LamppostBaseBlock(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Override
    public float func_180647_a(BlockState state, PlayerEntity player, IBlockReader worldIn, BlockPos pos) {
        // Players make no mining progress on this block
        return 0.0F;
    }

    /**
     * Replacing a lamppost with another variant keeps the block above. Only the single block
     * directly above is checked and broken.
     */
    @Override
    public void func_196243_a(BlockState state, World world, BlockPos pos, BlockState newState, boolean isMoving) {
        // Check if the block being replaced is NOT a lamppost variant
        if (!(newState.func_177230_c() instanceof LamppostBaseBlock)) {
            // Check the block above
            BlockPos above = pos.func_177984_a();
            BlockState stateAbove = world.func_180495_p(above);

            // If there's a lamppost above, break it
            if (stateAbove.func_177230_c() instanceof LamppostBaseBlock) {
                world.func_175655_b(above, true);
            }
        }
        // The base replacement handling always runs, after the check above.
        super.func_196243_a(state, world, pos, newState, isMoving);
    }

    /**
     * Check if there's a lamppost block above this position
     */
    protected boolean hasLamppostAbove(World world, BlockPos pos) {
        // Any variant counts, not only the one at pos.
        Block blockAbove = world.func_180495_p(pos.func_177984_a()).func_177230_c();
        return blockAbove instanceof LamppostBaseBlock;
    }
}
