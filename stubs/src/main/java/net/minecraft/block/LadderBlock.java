// Stand-in for the host game, written from the mod's calls.
package net.minecraft.block;

import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;

public class LadderBlock extends Block {
    public static final DirectionProperty field_176382_a = HorizontalBlock.field_185512_D;
    public static final BooleanProperty field_204612_b = BlockStateProperties.field_208198_y;
    protected static final VoxelShape field_185687_b = Block.func_208617_a(0.0D, 0.0D, 0.0D, 3.0D, 16.0D, 16.0D);
    protected static final VoxelShape field_185688_c = Block.func_208617_a(13.0D, 0.0D, 0.0D, 16.0D, 16.0D, 16.0D);
    protected static final VoxelShape field_185689_d = Block.func_208617_a(0.0D, 0.0D, 0.0D, 16.0D, 16.0D, 3.0D);
    protected static final VoxelShape field_185690_e = Block.func_208617_a(0.0D, 0.0D, 13.0D, 16.0D, 16.0D, 16.0D);

    public LadderBlock(AbstractBlock.Properties properties) {
        super(properties);
        this.func_180632_j(this.func_176223_P().func_206870_a(field_176382_a, Direction.NORTH).func_206870_a(field_204612_b, false));
    }

    public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
        switch (state.func_177229_b(field_176382_a)) {
            case NORTH: return field_185690_e;
            case SOUTH: return field_185689_d;
            case WEST: return field_185688_c;
            default: return field_185687_b;
        }
    }

    public boolean func_196260_a(BlockState state, IWorldReader world, BlockPos pos) {
        Direction facing = state.func_177229_b(field_176382_a);
        // Any non-air block behind counts as support; the game needs that block's side facing the
        // ladder to be solid.
        return !world.func_180495_p(pos.func_177972_a(facing.func_176734_d())).func_196958_f();
    }

    public BlockState func_196258_a(BlockItemUseContext context) {
        Direction face = context.func_196000_l();
        // Only one facing is tried and waterlogged stays false; the game tries each horizontal
        // look direction in turn and waterlogs a ladder placed in water.
        Direction facing = face.func_176740_k() == Direction.Axis.Y ? context.func_195992_f().func_176734_d() : face;
        BlockState state = this.func_176223_P().func_206870_a(field_176382_a, facing);
        return state.func_196955_c(context.func_195991_k(), context.func_195995_a()) ? state : null;
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(field_176382_a, field_204612_b);
    }

    public BlockState func_185499_a(BlockState state, Rotation rotation) {
        return state.func_206870_a(field_176382_a, rotation.func_185831_a(state.func_177229_b(field_176382_a)));
    }

    public BlockState func_185471_a(BlockState state, Mirror mirror) {
        return state.func_185907_a(mirror.func_185800_a(state.func_177229_b(field_176382_a)));
    }
}
