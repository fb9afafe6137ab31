// Stand-in for the host game, written from the mod's calls.
package net.minecraft.block;

import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.SlabType;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;

/**
 * Slab with type and waterlogged state; shape, replacement checks and fluid state follow the game,
 * but unlike the game's slab it does not implement IWaterLoggable.
 */
public class SlabBlock extends Block {
    public static final EnumProperty<SlabType> field_196505_a = BlockStateProperties.field_208145_at;
    public static final BooleanProperty field_196506_b = BlockStateProperties.field_208198_y;
    protected static final VoxelShape field_196507_c = Block.func_208617_a(0.0D, 0.0D, 0.0D, 16.0D, 8.0D, 16.0D);
    protected static final VoxelShape field_196508_x = Block.func_208617_a(0.0D, 8.0D, 0.0D, 16.0D, 16.0D, 16.0D);

    public SlabBlock(AbstractBlock.Properties properties) {
        super(properties);
        this.func_180632_j(this.func_176223_P().func_206870_a(field_196505_a, SlabType.BOTTOM).func_206870_a(field_196506_b, false));
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(field_196505_a, field_196506_b);
    }

    public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
        SlabType type = state.func_177229_b(field_196505_a);
        if (type == SlabType.DOUBLE) return VoxelShapes.func_197868_b();
        return type == SlabType.TOP ? field_196508_x : field_196507_c;
    }

    public BlockState func_196258_a(BlockItemUseContext context) {
        BlockPos pos = context.func_195995_a();
        BlockState existing = context.func_195991_k().func_180495_p(pos);
        if (existing.func_203425_a(this)) {
            return existing.func_206870_a(field_196505_a, SlabType.DOUBLE).func_206870_a(field_196506_b, false);
        }
        boolean water = existing.func_204520_s().func_206886_c() == Fluids.field_204546_a;
        BlockState state = this.func_176223_P().func_206870_a(field_196506_b, water);
        // The game also places a top slab when a side face is clicked above the block's middle;
        // here only a click on a downward face gives TOP.
        return context.func_196000_l() == Direction.DOWN ? state.func_206870_a(field_196505_a, SlabType.TOP) : state;
    }

    public boolean func_196253_a(BlockState state, BlockItemUseContext context) {
        SlabType type = state.func_177229_b(field_196505_a);
        if (type == SlabType.DOUBLE || context.func_195996_i().func_77973_b() != this.func_199767_j()) return false;
        if (!context.func_196012_c()) return true;
        boolean upper = context.func_221532_j().field_72448_b - context.func_195995_a().func_177956_o() > 0.5D;
        Direction face = context.func_196000_l();
        boolean side = face.func_176740_k().func_176722_c();
        return type == SlabType.BOTTOM ? face == Direction.UP || upper && side : face == Direction.DOWN || !upper && side;
    }

    public FluidState func_204507_t(BlockState state) {
        return state.func_177229_b(field_196506_b) ? Fluids.field_204546_a.func_207188_f() : super.func_204507_t(state);
    }
}
