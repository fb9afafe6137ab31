/*
 * Adds a LOCKED flag to the table's block state, and the table starts locked. While locked, a
 * right-click with an item tagged tallenex:salvageable clears the flag; any other item only gets a
 * refusal. Once unlocked, clicks pass to the parent table, and nothing in this class sets the flag
 * back.
 */
package net.tallenex.tallenex;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.Property;
import net.minecraft.state.StateContainer;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

/**
 * A bedside table that starts locked; a tool tagged tallenex:salvageable breaks the lock, after
 * which it acts as the parent table.
 */
public class IronLockerBlock extends BedsideTableBlock {
    public static final BooleanProperty LOCKED = BooleanProperty.func_177716_a("locked");

    public IronLockerBlock(AbstractBlock.Properties properties) {
        // Блок не сплошной
        super(properties.func_226896_b_());

        // The default state faces NORTH and is locked, so every newly placed locker is locked.
        this.func_180632_j(this.field_176227_L.func_177621_b()
                .func_206870_a(field_185512_D, Direction.NORTH)
                .func_206870_a(LOCKED, true));
    }

    // Пропускает небесный свет
    @Override
    public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
        return true;
    }

    @Override
    public float func_220080_a(BlockState state, IBlockReader worldIn, BlockPos pos) {
        // A value of 1.0 means the block casts no ambient-occlusion shading on nearby faces.
        return 1.0f;
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos,
                                           PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
        // The client returns SUCCESS at once; the lock state is decided only on the server.
        if (world.field_72995_K) return ActionResultType.SUCCESS;
        ItemStack stack = player.func_184586_b(hand);
        boolean isTool = stack.func_77973_b().getTags().contains(new ResourceLocation("tallenex", "salvageable"));

        // Логика замка: если закрыто и есть отмычка
        if (state.func_177229_b(LOCKED)) {
            if (isTool) {
                // Flag 3 updates neighbours and sends the change to clients. The opening item is
                // not damaged or used up.
                world.func_180501_a(pos, state.func_206870_a(LOCKED, false), 3);
                world.func_184133_a(null, pos, SoundEvents.field_187617_cK, SoundCategory.BLOCKS, 1f, 0.6f);
                player.func_146105_b(new StringTextComponent("Замок сорван!"), true);
                return ActionResultType.SUCCESS;
            }
            player.func_146105_b(new StringTextComponent("Закрыто!"), true);
            world.func_184133_a(null, pos, SoundEvents.field_187608_cH, SoundCategory.BLOCKS, 0.5f, 1.5f);
            // CONSUME ends the click here so the parent table never opens while locked.
            return ActionResultType.CONSUME; // Не пускаем игрока через super()
        }

        // Если замок не закрыт, работаем как обычная тумбочка
        return super.func_225533_a_(state, world, pos, player, hand, hit);
    }

    // Добавляем свойство "locked" к свойствам родителя
    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // LOCKED must be added here, because the constructor's default state sets it and a
        // property not added to the builder can't be set.
        super.func_206840_a(builder);
        builder.func_206894_a(LOCKED);
    }

}
