// Stand-in for the host game, written from the mod's calls.
package net.minecraft.block;

import java.util.Collections;
import java.util.List;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.FluidState;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;

public class FlowingFluidBlock extends Block {
    public static final IntegerProperty field_176367_b = BlockStateProperties.field_208132_au;

    private final Fluid source;
    private final Fluid flowing;

    public FlowingFluidBlock(Fluid source, Fluid flowing, AbstractBlock.Properties properties) {
        super(properties);
        this.source = source;
        this.flowing = flowing;
        this.func_180632_j(this.func_176223_P().func_206870_a(field_176367_b, 0));
    }

    public FluidState func_204507_t(BlockState state) {
        // Any level above 0 gives the flowing fluid's default state; the game picks a flowing
        // state that matches the level, and a falling one from 8 up.
        return state.func_177229_b(field_176367_b) == 0 ? source.func_207188_f() : flowing.func_207188_f();
    }

    public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
        return VoxelShapes.func_197880_a();
    }

    public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
        return Collections.emptyList();
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(field_176367_b);
    }
}
