/*
 * A thin lamppost post block whose top variant adds a horizontal arm pointing toward its FACING
 * direction. The isTop flag is fixed at construction and chooses between the bare post hitbox and
 * the post with an arm. Placement stores the facing in the block state, and each hitbox request
 * reads it back from there.
 */
package net.tallenex.tallenex;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.World;

public class LamppostVeinBlock extends LamppostBaseBlock {

    // Hitbox: x, y, z, x_end, y_end, z_end
    protected static final VoxelShape SHAPE_VEIN = Block.func_208617_a(7.0D, 0.0D, 7.0D, 9.0D, 16.0D, 9.0D);
    public static final DirectionProperty FACING = net.minecraft.block.HorizontalBlock.field_185512_D;
    /**
     * Set once per registered block: true gives the post with an arm, false gives the bare post.
     */
    private final boolean isTop;

    /**
     * Joins the post with a 2x2-pixel arm at heights 9 to 11, running from the post to the block
     * edge on the facing side. For example, SOUTH gives Z 9 to 16 and EAST gives X 9 to 16, while
     * NORTH and any other value give Z 0 to 7.
     */
    protected static VoxelShape getTopShape(BlockState state) {
        Direction dir = state.func_177229_b(FACING);
        switch (dir) {
            case SOUTH:
                return net.minecraft.util.math.shapes.VoxelShapes.func_197872_a(SHAPE_VEIN,
                        Block.func_208617_a(7.0D, 9.0D, 9.0D, 9.0D, 11.0D, 16.0D));
            case WEST:
                return net.minecraft.util.math.shapes.VoxelShapes.func_197872_a(SHAPE_VEIN,
                        Block.func_208617_a(0.0D, 9.0D, 7.0D, 7.0D, 11.0D, 9.0D));
            case EAST:
                return net.minecraft.util.math.shapes.VoxelShapes.func_197872_a(SHAPE_VEIN,
                        Block.func_208617_a(9.0D, 9.0D, 7.0D, 16.0D, 11.0D, 9.0D));
            case NORTH:
            default:
                return net.minecraft.util.math.shapes.VoxelShapes.func_197872_a(SHAPE_VEIN,
                        Block.func_208617_a(7.0D, 9.0D, 0.0D, 9.0D, 11.0D, 7.0D));
        }
    }

    public LamppostVeinBlock(AbstractBlock.Properties properties, boolean isTop) {
        super(properties);
        this.isTop = isTop;
        // This works only because FACING is added to the state container (built during the
        // superclass constructor). Without it, setting FACING here would fail. NORTH stays the
        // default until placement picks a direction.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, net.minecraft.world.IBlockReader world, BlockPos pos, net.minecraft.util.math.shapes.ISelectionContext context) {
        return isTop ? getTopShape(state) : SHAPE_VEIN;
    }

    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        // Vein faces the player
        return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // Must stay in step with every state read of FACING in this class.
        builder.func_206894_a(FACING);
    }

    private void spawnCuttingParticles(World world, BlockRayTraceResult hit) {
        for (int i = 0; i < 10; ++i) {
            world.func_195594_a(ParticleTypes.field_197595_F,
                    hit.func_216347_e().field_72450_a,
                    hit.func_216347_e().field_72448_b,
                    hit.func_216347_e().field_72449_c,
                    (world.field_73012_v.nextDouble() - 0.5D) * 0.2D,
                    0.1D,
                    (world.field_73012_v.nextDouble() - 0.5D) * 0.2D);
        }
    }
}
