/*
 * A horizontally facing chair that players sit on by riding a ChairEntity spawned at the block.
 * Placement turns the chair toward the player, and its shape joins a low seat with a backrest
 * chosen by facing. A use on the server spawns a seat entity only when no ChairEntity is already
 * inside the block's box, so using an occupied chair adds no second seat.
 */
package net.tallenex.tallenex;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.StateContainer;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public class WoodenChairBlock extends HorizontalBlock {
    // Коллизия спинки на высоте 13-27 пикселей
    protected static final VoxelShape SEAT = Block.func_208617_a(2.0D, 0.0D, 2.0D, 14.0D, 13.0D, 14.0D);
    /**
     * Backs run from 13 to 27 pixels high, 11 above the block top, and are 2 pixels thick against
     * the side opposite the facing; for NORTH that is z 12 to 14, the south edge.
     */
    protected static final VoxelShape BACK_NORTH = Block.func_208617_a(2.0D, 13.0D, 12.0D, 14.0D, 27.0D, 14.0D);
    protected static final VoxelShape BACK_SOUTH = Block.func_208617_a(2.0D, 13.0D, 2.0D, 14.0D, 27.0D, 4.0D);
    protected static final VoxelShape BACK_WEST = Block.func_208617_a(12.0D, 13.0D, 2.0D, 14.0D, 27.0D, 14.0D);
    protected static final VoxelShape BACK_EAST = Block.func_208617_a(2.0D, 13.0D, 2.0D, 4.0D, 27.0D, 14.0D);

    public WoodenChairBlock(AbstractBlock.Properties properties) {
        super(properties);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(field_185512_D, Direction.NORTH));
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        Direction direction = state.func_177229_b(field_185512_D);
        VoxelShape backShape;
        switch (direction) {
            case SOUTH: backShape = BACK_SOUTH; break;
            case WEST: backShape = BACK_WEST; break;
            case EAST: backShape = BACK_EAST; break;
            case NORTH: backShape = BACK_NORTH; break;
            // This fallback keeps only the seat for any facing other than the four horizontal
            // ones.
            default: return SEAT;
        }
        // Example: a player looking east places a chair facing west, so the seat is joined with
        // BACK_WEST at x 12 to 14 on the east edge.
        return VoxelShapes.func_197872_a(SEAT, backShape);
    }

    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        // Facing is the opposite of the player's horizontal look direction, so the chair faces
        // whoever placed it.
        return this.func_176223_P().func_206870_a(field_185512_D, context.func_195992_f().func_176734_d());
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // Only facing is registered, and the constructor's NORTH default depends on it.
        builder.func_206894_a(field_185512_D);
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World level, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
        // Seats are created only on the server; the client skips straight to the final return.
        if (!level.field_72995_K) {
            // Проверка на занятость
            java.util.List<net.tallenex.tallenex.entities.ChairEntity> chairs = level.func_217357_a(
                    net.tallenex.tallenex.entities.ChairEntity.class,
                    new net.minecraft.util.math.AxisAlignedBB(pos)
            );
            // An existing ChairEntity inside this block's box means the chair is taken, so nothing
            // is spawned and the call falls through.
            if (chairs.isEmpty()) {
                net.tallenex.tallenex.entities.ChairEntity seat = new net.tallenex.tallenex.entities.ChairEntity(level, pos);
                // The seat is added to the world first, and the player is mounted on it
                // afterwards.
                level.func_217376_c(seat);
                player.func_184220_m(seat);
                return ActionResultType.SUCCESS;
            }
        }
        // Reached on the client, and on the server when the chair is occupied; the result depends
        // only on which side is running.
        return ActionResultType.func_233537_a_(level.field_72995_K);
    }

    /**
     * These are the same two lighting overrides as in WoodenTableBlock, returning 1.0F and true
     * for every state.
     */
    @Override
    public float func_220080_a(BlockState state, IBlockReader worldIn, BlockPos pos) { return 1.0F; }
    @Override
    public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) { return true; }
}
