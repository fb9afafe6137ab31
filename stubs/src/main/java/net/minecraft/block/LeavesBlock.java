// Stand-in for the host game, written from the mod's calls.
package net.minecraft.block;

import java.util.Random;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

public class LeavesBlock extends Block {
    public static final IntegerProperty field_208494_a = BlockStateProperties.field_208514_ai;
    public static final BooleanProperty field_208495_b = BlockStateProperties.field_208514_p;

    public LeavesBlock(AbstractBlock.Properties properties) {
        super(properties);
        this.func_180632_j(this.func_176223_P().func_206870_a(field_208494_a, 7).func_206870_a(field_208495_b, false));
    }

    public boolean func_149653_t(BlockState state) {
        return state.func_177229_b(field_208494_a) == 7 && !state.func_177229_b(field_208495_b);
    }

    public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
        if (func_149653_t(state)) {
            // Removes the leaves without first dropping their loot, which the game does.
            world.func_217377_a(pos, false);
        }
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(field_208494_a, field_208495_b);
    }

    public BlockState func_196258_a(BlockItemUseContext context) {
        // Distance is fixed at 1 rather than worked out from nearby logs.
        return this.func_176223_P().func_206870_a(field_208495_b, true).func_206870_a(field_208494_a, 1);
    }
}
