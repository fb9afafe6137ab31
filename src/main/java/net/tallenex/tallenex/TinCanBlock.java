/*
 * Models a small food can that carries a TinType and an open or closed state. A closed can only
 * reacts to the can opener, which opens it and wears the opener by one point. Using an open can
 * with anything, even an empty hand, gives the food item for its type and removes the block. The
 * colour is read from the type once at construction and exposed through getColor.
 */
package net.tallenex.tallenex;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.state.BooleanProperty;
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
import net.tallenex.tallenex.common.enums.TinType;

public class TinCanBlock extends Block {

    // Состояние: закрыта или открыта
    public static final BooleanProperty OPEN = BooleanProperty.func_177716_a("open");

    private final TinType tinType;
    private final int color;

    public TinCanBlock(TinType tinType, AbstractBlock.Properties properties) {
        super(properties);
        this.tinType = tinType;
        // Cached so getColor does not have to query the type on each call.
        this.color = tinType.getColor();
        // New cans start closed; OPEN is registered in func_206840_a, which this with-call depends
        // on.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(OPEN, false));
    }

    public int getColor() {
        return color;
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(OPEN);
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
        ItemStack stack = player.func_184586_b(hand);
        boolean isOpen = state.func_177229_b(OPEN);

        // ЛОГИКА 1: ОТКРЫВАНИЕ (Мы накатываем консервным ключом)
        if (!isOpen) {
            // Compares the held item by identity with the registered opener, so any other item
            // falls through to PASS.
            if (stack.func_77973_b() == ModItems.CAN_OPENER.get()) {
                if (!world.field_72995_K) {
                    // Открываем банку
                    world.func_180501_a(pos, state.func_206870_a(OPEN, true), 3);
                    // Звук открывания
                    world.func_184133_a(null, pos, SoundEvents.field_187617_cK, SoundCategory.BLOCKS, 1.0F, 1.0F);

                    // Износ ключа
                    stack.func_222118_a(1, player, (entity) -> entity.func_213334_d(hand));
                }
                // Both sides report the click as handled, but only the server changes the block
                // and wears the opener.
                return ActionResultType.func_233537_a_(world.field_72995_K);
            }
            return ActionResultType.PASS; // Без ключа закрытую банку не открыть
        }

        // ЛОГИКА 2: ПОЕДАНИЕ (Мы выдаем еду)
        if (!world.field_72995_K) {
            // Выдаем еду из кастомного списка
            ItemStack food = new ItemStack(getFoodForType(tinType));
            // If the inventory cannot take the food, it is dropped into the world instead, so it
            // is never lost.
            if (!player.field_71071_by.func_70441_a(food)) {
                player.func_71019_a(food, false);
            }

            // Банку съели - блок удаляется
            world.func_217377_a(pos, false);
            // The sound is played after removal; it needs only the position, not the block.
            world.func_184133_a(null, pos, SoundEvents.field_187638_cR, SoundCategory.BLOCKS, 0.5F, 1.0F);
        }
        // Reached only for an open can, and the player's held item plays no part in this path.
        return ActionResultType.func_233537_a_(world.field_72995_K);
    }

    // --- ХИТБОКС: Маленькая (6-10 пикселей) ---
    protected static final VoxelShape SHAPE = Block.func_208617_a(
            6.0D, 0.0D, 6.0D, // Start (X, Y, Z)
            10.0D, 5.0D, 10.0D // End (X, Y, Z)
    );

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        // The same 4×5×4-pixel box, centred on the floor, is used whether the can is open or
        // closed.
        return SHAPE;
    }

    @Override
    public float func_220080_a(BlockState state, IBlockReader worldIn, BlockPos pos) {
        return 1.0F; // Без затемнения от ambient occlusion
    }

    // --- ПОЛНАЯ ТАБЛИЦА ЕДЫ ---
    private Item getFoodForType(TinType type) {
        // Maps each tin type to the opened-food item that a player receives.
        switch (type) {
            case VENISON:  return ModItems.OPEN_VENISON.get();
            case STURGEON: return ModItems.OPEN_STURGEON.get();
            case SARDINE:  return ModItems.OPEN_SARDINE.get();
            case SAURY:    return ModItems.OPEN_SAURY.get();
            case MACKEREL: return ModItems.OPEN_MACKEREL.get();
            case CATFISH:  return ModItems.OPEN_CATFISH.get();
            case PORK:     return ModItems.OPEN_PORK.get();
            case TUNA:     return ModItems.OPEN_TUNA.get();
            // Any type not listed above falls back to the beef item.
            default:       return ModItems.OPEN_BEEF.get();
        }
    }
}
