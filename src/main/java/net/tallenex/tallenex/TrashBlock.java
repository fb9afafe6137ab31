/*
 * Defines a small, horizontally facing bin block that builds on BedsideTableBlock. It defines its
 * own placement, outline and state properties. Placement turns it toward the player, and its
 * outline is a centred box that stays the same for every facing.
 */
package net.tallenex.tallenex;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;

public class TrashBlock extends BedsideTableBlock {

    // Направление блока
    public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

    // Устанавливаем (5, 0, 5) - (11, 8, 11)
    protected static final VoxelShape SHAPE = Block.func_208617_a(5.0D, 0.0D, 5.0D, 11.0D, 8.0D, 11.0D);

    public TrashBlock(AbstractBlock.Properties properties) {
        super(properties);
        // The default faces north; placement overrides it right away.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        // The footprint is square (x and z both 5–11), so one shape fits all four facings without
        // rotation.
        return SHAPE;
    }

    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // Registers only FACING without calling super, so this block's states hold that property
        // alone.
        builder.func_206894_a(FACING);
    }
}
