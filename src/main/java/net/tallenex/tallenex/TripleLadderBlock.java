package net.tallenex.tallenex;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.LadderBlock;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;

/**
 * Ladder placed as one three-block column, from the placement cell upward.
 */
public class TripleLadderBlock extends LadderBlock {

    public TripleLadderBlock(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Override
    public boolean func_196260_a(BlockState state, IWorldReader worldIn, BlockPos pos) {
        // This check always passes, so the ladder never needs a supporting wall.
        return true;
    }

    @Nullable
    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        World world = context.func_195991_k();
        BlockPos pos = context.func_195995_a(); // Место установки
        PlayerEntity player = context.func_195999_j();

        // 1. ЗАЩИТА ОТ СПАМА: Если кликнули по уже установленной тройной лестнице - игнорируем
        if (world.func_180495_p(pos.func_177972_a(context.func_196000_l().func_176734_d())).func_177230_c() == this) {
            return null;
        }

        // 2. Если под нами уже сидит лестница, блокируем установку
        if (world.func_180495_p(pos.func_177977_b()).func_177230_c() == this) {
            // Messages are sent only on the server and only when a player placed it, so placement
            // without a player stays silent.
            if (player != null && !world.field_72995_K) {
                player.func_146105_b(new StringTextComponent("Нельзя удлинять лестницу!"), true);
            }
            return null;
        }

        // 3. Если сразу над будущей лестницей уже есть лестница - блокируем
        if (world.func_180495_p(pos.func_177981_b(3)).func_177230_c() == this) {
            if (player != null && !world.field_72995_K) {
                player.func_146105_b(new StringTextComponent("Нельзя удлинять лестницу!"), true);
            }
            return null;
        }

        // 4. Проверяем, не стоим ли мы на "середине" уже существующей лестницы
        // (Проверяем 3 блока вверх, чтобы не вставить лестницу посреди трубы)
        for (int i = 0; i < 3; i++) {
            if (world.func_180495_p(pos.func_177981_b(i)).func_177230_c() == this) {
                return null;
            }
        }


        // 5. Проверяем, свободно ли место для строительства
        boolean canPlace = world.func_180495_p(pos).func_196953_a(context)
                && world.func_180495_p(pos.func_177981_b(1)).func_196953_a(context)
                && world.func_180495_p(pos.func_177981_b(2)).func_196953_a(context);

        if (canPlace) {
            // The ladder faces opposite the player's horizontal facing.
            return this.func_176223_P().func_206870_a(field_176382_a, context.func_195992_f().func_176734_d());
        }

        // Если места мало - сообщаем игроку и ничего не ставим
        if (player != null && !world.field_72995_K) {
            player.func_146105_b(new StringTextComponent("Нет места"), true);
        }
        return null;
    }

    @Override
    public void func_180633_a(World world, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
        // Верхние блоки ставим жестко (так как они уже прошли проверку в func_196258_a)
        world.func_180501_a(pos.func_177981_b(1), state, 3);
        world.func_180501_a(pos.func_177981_b(2), state, 3);
    }

    @Override
    public void func_176208_a(World world, BlockPos pos, BlockState state, PlayerEntity player) {
        if (!world.field_72995_K) {
            // Ломаем остальные блоки лестницы выше и ниже
            // A cell two away belongs to another ladder when the cell between is no ladder.
            boolean gapAbove = world.func_180495_p(pos.func_177981_b(1)).func_177230_c() != this;
            boolean gapBelow = world.func_180495_p(pos.func_177981_b(-1)).func_177230_c() != this;
            for (int i = -2; i <= 2; i++) {
                if (i == 0) continue; // Основной блок ломается сам
                if ((i == 2 && gapAbove) || (i == -2 && gapBelow)) continue;

                BlockPos checkPos = pos.func_177981_b(i);
                BlockState checkState = world.func_180495_p(checkPos);
                if (checkState.func_177230_c() == this) {
                    world.func_180501_a(checkPos, Blocks.field_150350_a.func_176223_P(), 35);
                    // Level event 2001 shows the break particles and sound for the removed state.
                    world.func_217378_a(null, 2001, checkPos, Block.func_196246_j(checkState));
                }
            }
        }
        // Super runs last so the normal handling for the broken cell still happens.
        super.func_176208_a(world, pos, state, player);
    }
}
