/*
 * A placeable bucket of cement keeps a fill level from 1 to 25 in its block state. Right-clicking
 * it with a brick swaps that brick for one cement brick and lowers the level by one. When the
 * level is already 1, the block becomes an empty iron bucket block instead. The level survives
 * breaking and placing: the drop writes it into the item's "level" tag and the placement hook
 * writes it back into the block.
 */
package net.tallenex.tallenex;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public class CementBucketBlock extends Block {
    /**
     * Level 0 does not exist, because an emptied bucket is replaced by another block rather than
     * kept at 0.
     */
    public static final IntegerProperty LEVEL = IntegerProperty.func_177719_a("level", 1, 25);
    protected static final VoxelShape SHAPE = Block.func_208617_a(3.0, 0.0, 3.0, 13.0, 10.0, 13.0);

    public CementBucketBlock(AbstractBlock.Properties properties) {
        super(properties);
        // Full is the default, so a bucket placed from an item without a tag starts at 25.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(LEVEL, 25));
    }

    @Override
    public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
        // Создаем предмет
        ItemStack stack = new ItemStack(this.func_199767_j());

        // The current level is read from the state being dropped.
        int level = state.func_177229_b(LEVEL);

        // Кладем уровень в скрытый тег.
        stack.func_196082_o().func_74768_a("level", level);
        

        // Exactly one stack is dropped, and it always carries the level tag, so a partly used
        // bucket comes back at the same level.
        return Collections.singletonList(stack);
    }

    @Override
    public void func_180633_a(World worldIn, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
        // При установке блока читаем уровень из тега предмета и выставляем в блок
        if (stack.func_77942_o() && stack.func_77978_p().func_74764_b("level")) {
            // This only runs when the stack has a tag containing "level"; otherwise the block
            // keeps its default of 25.
            int savedLevel = stack.func_77978_p().func_74762_e("level");
            // Flag 3 sends the change to clients as well as updating neighbours.
            worldIn.func_180501_a(pos, state.func_206870_a(LEVEL, savedLevel), 3);
        }
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        return SHAPE;
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(LEVEL);
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
        ItemStack heldItem = player.func_184586_b(hand);

        // Only the brick item triggers the exchange; any other held item gives PASS.
        if (heldItem.func_77973_b() == ModItems.BRICK.get()) {
            // The exchange happens on the server side only, so the client never changes the
            // inventory or the block itself.
            if (!world.field_72995_K) {
                int currentLevel = state.func_177229_b(LEVEL);

                // 1. Забираем 1 кирпич (если не создатив)
                if (!player.field_71075_bZ.field_75098_d) {
                    // Creative players keep their brick but still receive the cement brick.
                    heldItem.func_190918_g(1);
                }

                // 2. Даем игроку ровно 1 цемент (бетон)
                ItemStack cement = new ItemStack(ModItems.CEMENT_BRICK.get());
                if (!player.field_71071_by.func_70441_a(cement)) {
                    // If the inventory cannot take the cement brick, it is dropped at the player
                    // instead of being lost.
                    player.func_71019_a(cement, false);
                }
                world.func_184133_a(null, pos, SoundEvents.field_187884_fr, SoundCategory.BLOCKS, 1.0f, 1.0f);

                // 3. Проверяем уровень наполнения
                if (currentLevel > 1) {
                    // Если уровень > 1, просто уменьшаем число на 1
                    world.func_180501_a(pos, state.func_206870_a(LEVEL, currentLevel - 1), 3);
                } else {
                    // Если уровень был 1, то больше быть не может - заменяем блок на ведро без цемента
                    world.func_175656_a(pos, ModBlocks.IRON_BUCKET_BLOCK.get().func_176223_P());
                }
            }
            // The client-side flag is passed through, so each side returns its own result for the
            // same click.
            return ActionResultType.func_233537_a_(world.field_72995_K);
        }
        return ActionResultType.PASS;
    }
}
