/*
 * Defines a horizontally facing curtain block that a player takes down with certain held tools to
 * get cloth. Placement turns its front toward the player, and its state also carries a half value
 * that starts as lower. A server-side use with a matching tool drops cloth, plus a board for the
 * screwdriver. It then plays a sound, removes the block without its normal drops and wears the
 * tool by one point. Rotation and mirroring remap only the facing.
 */
package net.tallenex.tallenex;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.DoubleBlockHalf;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;

public class TallCurtainBlock extends Block {
    public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

    public static final EnumProperty<DoubleBlockHalf> HALF = BlockStateProperties.field_208163_P;

    public TallCurtainBlock(AbstractBlock.Properties properties) {
        super(properties);
        // Both properties must be registered in func_206840_a below, or these with-calls fail on a
        // state that lacks them.
        this.func_180632_j(this.field_176227_L.func_177621_b()
                .func_206870_a(FACING, Direction.NORTH)
                .func_206870_a(HALF, DoubleBlockHalf.LOWER));
    }

    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        // Takes the opposite of the player's horizontal facing so the front looks back at the
        // player, e.g. a player looking north places a curtain facing south.
        return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
        ItemStack stack = player.func_184586_b(hand);
        // An empty hand passes, leaving the click to other handling.
        if (stack.func_190926_b()) return ActionResultType.PASS;

        // Only the path part of the registry name is compared, so an item with a matching path
        // from any namespace counts as a tool.
        String toolName = stack.func_77973_b().getRegistryName().func_110623_a();
        boolean isHeavyTool = toolName.equals("hammer") || toolName.equals("sledgehammer") || toolName.equals("crowbar") ||
                toolName.equals("fire_axe") || toolName.equals("bad_hammer") || toolName.equals("homemade_crowbar");
        boolean isKnife = toolName.equals("hunting_knife") || toolName.equals("kitchen_knife") || toolName.equals("homemade_knife");
        boolean isScrewdriver = toolName.equals("screwdriver");

        // The client skips this branch and returns PASS, so drops and removal happen once, on the
        // server.
        if (!world.field_72995_K && (isHeavyTool || isKnife || isScrewdriver)) {
            int clothAmount = 0;
            boolean dropBoard = false;

            // The name sets are disjoint, so exactly one branch applies: heavy tools give 2 cloth,
            // knives give 4, and the screwdriver gives 4 plus a board.
            if (isHeavyTool) clothAmount = 2;
            else if (isKnife) clothAmount = 4;
            else if (isScrewdriver) {
                clothAmount = 4;
                dropBoard = true; // Отвертка дополнительно дает доску
            }

            func_180635_a(world, pos, new ItemStack(ModItems.CLOTH_ITEM.get(), clothAmount));
            if (dropBoard) {
                func_180635_a(world, pos, new ItemStack(ModItems.BOARD.get(), 1));
            }

            world.func_184133_a(null, pos, SoundEvents.field_187546_ae, SoundCategory.BLOCKS, 1.0f, 0.8f);
            // The false flag suppresses the block's normal drops, so the stacks above are the
            // whole yield.
            world.func_175655_b(pos, false);
            // Wears the held tool by one point; the callback plays the break effect for that hand
            // if the tool breaks.
            stack.func_222118_a(1, player, (entity) -> entity.func_213334_d(hand));
            return ActionResultType.SUCCESS;
        }
        return ActionResultType.PASS;
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(FACING, HALF);
    }

    @Override
    public BlockState func_185499_a(BlockState state, Rotation rot) {
        return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
    }

    @Override
    public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
        // Mirroring is applied as the rotation the mirror implies for the current facing.
        return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
    }
}
