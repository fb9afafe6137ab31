/*
 * A curtain block faces one of four horizontal directions and supports rotation and mirroring.
 * Right-clicking it with a recognised tool breaks it on the server and drops cloth, and a board as
 * well for the screwdriver. Tools are told apart only by the path part of their registry name, and
 * the tool then takes one point of wear.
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
import net.minecraft.state.StateContainer;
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

public class CurtainBlock extends Block {
    public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

    /**
     * The strength set here replaces whatever the caller's properties held.
     */
    public CurtainBlock(AbstractBlock.Properties properties) {
        // Прочность: 50 и 1200
        super(properties.func_200948_a(50.0f, 1200.0f));
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
    }

    /**
     * Example: placing while looking north gives FACING south, so the curtain faces back toward
     * the player.
     */
    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        // Штора висит ровно НАПРОТИВ стороны, на которую ты смотришь
        return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(FACING);
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
        ItemStack tool = player.func_184586_b(hand);
        // An empty hand passes at once, before any registry lookup.
        if (tool.func_190926_b()) return ActionResultType.PASS;

        // Only the path is compared, not the namespace, so an item with a matching path from any
        // mod counts too.
        String itemName = tool.func_77973_b().getRegistryName().func_110623_a();

        // 1. ТЯЖЕЛОЕ (Лом, Молотки, Топоры, Кирки) -> 1 ткани, сломать.
        boolean isHeavyTool = itemName.equals("hammer") || itemName.equals("sledgehammer") || itemName.equals("crowbar") 
                || itemName.equals("fire_axe") || itemName.equals("bad_hammer") || itemName.equals("homemade_crowbar") 
                || itemName.equals("homemade_axe") || itemName.equals("pickaxe") || itemName.equals("homemade_pickaxe");
        
        // 2. РЕЖУЩЕЕ (Любые Ножи) -> 2 ткани, сломать.
        boolean isKnife = itemName.equals("hunting_knife") || itemName.equals("kitchen_knife") || itemName.equals("homemade_knife");
        
        // 3. ОТВЕРТКА -> 2 ткани, 1 доска, сломать.
        boolean isScrewdriver = itemName.equals("screwdriver");

        // Breaking happens only on the server; the client and any unlisted tool fall through to
        // PASS.
        if (!world.field_72995_K && (isHeavyTool || isKnife || isScrewdriver)) {
            int clothCount = 0;
            boolean dropBoard = false;

            // Each name belongs to just one group, so the order of these branches never changes
            // the result.
            if (isHeavyTool) {
                clothCount = 1;
            } else if (isKnife) {
                clothCount = 2;
            } else if (isScrewdriver) {
                clothCount = 2;
                // Example: a screwdriver drops 2 cloth and 1 board, a knife 2 cloth, and a heavy
                // tool 1 cloth.
                dropBoard = true;
            }

            // Выдаем лут
            this.func_180635_a(world, pos, new ItemStack(ModItems.CLOTH_ITEM.get(), clothCount));
            if (dropBoard) {
                this.func_180635_a(world, pos, new ItemStack(ModItems.BOARD.get(), 1));
            }

            world.func_184133_a(null, pos, SoundEvents.field_187546_ae, SoundCategory.BLOCKS, 1.0f, 0.8f);

            // The block is removed without its own drops, so only the items spawned above appear.
            world.func_175655_b(pos, false); // Убираем штору
            
            // Изнашиваем инструмент
            tool.func_222118_a(1, player, p -> p.func_213334_d(hand));
            
            return ActionResultType.SUCCESS;
        }
        return ActionResultType.PASS;
    }

    // Поворот и отражение штор
    @Override
    public BlockState func_185499_a(BlockState state, Rotation rot) {
        return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
    }

    @Override
    public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
        // Mirroring is expressed as a rotation of the facing and then applied to the state.
        return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
    }
}
