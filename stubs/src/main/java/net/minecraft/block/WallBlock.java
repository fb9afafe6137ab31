// Stand-in for the host game, written from the mod's calls.
package net.minecraft.block;

import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;

public class WallBlock extends Block {
    public static final BooleanProperty field_235612_b_ = BooleanProperty.func_177716_a("up");
    public static final BooleanProperty field_235617_g_ = BlockStateProperties.field_208198_y;

    public WallBlock(AbstractBlock.Properties properties) {
        super(properties);
        this.func_180632_j(this.func_176223_P().func_206870_a(field_235612_b_, true).func_206870_a(field_235617_g_, false));
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(field_235612_b_, field_235617_g_);
    }

    public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
        return state.func_177229_b(field_235612_b_) ? Block.func_208617_a(4.0D, 0.0D, 4.0D, 12.0D, 16.0D, 12.0D) : VoxelShapes.func_197868_b();
    }

    public BlockState func_196258_a(BlockItemUseContext context) {
        return this.func_176223_P();
    }
}
