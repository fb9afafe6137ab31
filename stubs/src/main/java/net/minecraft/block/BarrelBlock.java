// Stand-in for the host game, written from the mod's calls.
package net.minecraft.block;

import javax.annotation.Nullable;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tileentity.BarrelTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public class BarrelBlock extends ContainerBlock {
    public static final DirectionProperty field_220092_a = BlockStateProperties.field_208155_H;
    public static final BooleanProperty field_220093_b = BlockStateProperties.field_208193_t;

    public BarrelBlock(AbstractBlock.Properties properties) {
        super(properties);
        this.func_180632_j(this.func_176223_P().func_206870_a(field_220092_a, Direction.NORTH).func_206870_a(field_220093_b, false));
    }

    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
        if (world.field_72995_K) return ActionResultType.SUCCESS;
        TileEntity te = world.func_175625_s(pos);
        if (te instanceof BarrelTileEntity) {
            // Only opens the screen; the game also adds to the player's barrel-opening statistic
            // and angers nearby piglins.
            player.func_213829_a((BarrelTileEntity) te);
        }
        return ActionResultType.CONSUME;
    }

    public void func_196243_a(BlockState state, World world, BlockPos pos, BlockState newState, boolean isMoving) {
        if (!state.func_203425_a(newState.func_177230_c())) {
            TileEntity te = world.func_175625_s(pos);
            if (te instanceof IInventory) {
                // Drops the contents but skips the comparator-output update that the game makes
                // right after.
                InventoryHelper.func_180175_a(world, pos, (IInventory) te);
            }
            super.func_196243_a(state, world, pos, newState, isMoving);
        }
    }

    @Nullable
    public TileEntity func_196283_a_(IBlockReader world) {
        return new BarrelTileEntity();
    }

    public BlockState func_185499_a(BlockState state, Rotation rotation) {
        return state.func_206870_a(field_220092_a, rotation.func_185831_a(state.func_177229_b(field_220092_a)));
    }

    public BlockState func_185471_a(BlockState state, Mirror mirror) {
        return state.func_185907_a(mirror.func_185800_a(state.func_177229_b(field_220092_a)));
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(field_220092_a, field_220093_b);
    }

    public BlockState func_196258_a(BlockItemUseContext context) {
        return this.func_176223_P().func_206870_a(field_220092_a, context.func_196010_d().func_176734_d());
    }
}
