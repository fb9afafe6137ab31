/*
 * A two-block door built on AbstractDoorBarricadeBlock with a health value of 500. A click toggles
 * OPEN on both halves and plays a sound. Clicks on the upper half are forwarded to the lower half,
 * so the lower half owns the toggle. An item tagged tallenex:salvageable in hand leaves the door
 * untouched on click, but as the breaking tool it replaces the normal drops with a fixed set of
 * parts. Hitboxes are thin slabs that move with FACING and OPEN, and the material and repair
 * getters report null or zero.
 */
package net.tallenex.tallenex;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootParameters;
import net.minecraft.state.properties.DoubleBlockHalf;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public class SimplePhDoorBlock extends AbstractDoorBarricadeBlock {

    public SimplePhDoorBlock(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Override
    public int getMaxHealth() {
        return 500;
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {

        // For the upper half, the click is re-dispatched to the block below with the hit moved to
        // lowerPos, so both halves behave the same. If the lower half is not this door, the click
        // is passed on.
        if (state.func_177229_b(HALF) == DoubleBlockHalf.UPPER) {
            BlockPos lowerPos = pos.func_177977_b();
            BlockState lowerState = world.func_180495_p(lowerPos);

            if (lowerState.func_177230_c() == this) {
                return lowerState.func_227031_a_(world, player, hand, hit.func_237485_a_(lowerPos));
            } else {
                return ActionResultType.PASS;
            }

        }

        ItemStack stack = player.func_184586_b(hand);

        // A salvageable item in hand returns PASS, so the door is not toggled and the click is
        // left to the item.
        if (stack.func_77973_b().getTags().contains(new ResourceLocation("tallenex", "salvageable"))) {
            return ActionResultType.PASS;
        } else {
            // The new OPEN value is written to the lower half first and then copied to the upper
            // half. The two halves therefore end up equal even if they were out of step before.
            // Flag 10 is passed on both writes.
            state = state.func_235896_a_(OPEN);
            world.func_180501_a(pos, state, 10);

            BlockPos topPos = pos.func_177984_a();
            BlockState topState = world.func_180495_p(topPos);
            // The upper half is updated only when the block above is this same door block.
            if (topState.func_177230_c() == this) {
                world.func_180501_a(topPos, topState.func_206870_a(OPEN, state.func_177229_b(OPEN)), 10);
            }

            // The sound follows the new value: getOpenSound when the door has just opened,
            // getCloseSound when it has just closed.
            SoundEvent soundevent = state.func_177229_b(OPEN) ? getOpenSound() : this.getCloseSound();
            world.func_184133_a(null, pos, soundevent, SoundCategory.BLOCKS, 1.0F, 1.0F);

            return ActionResultType.func_233537_a_(world.field_72995_K);
        }
    }

    @Override
    public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {

        // The tool may be absent from the loot context, hence the null check. Without a
        // salvageable tool, the parent's normal drops apply.
        ItemStack tool = builder.func_216019_b(LootParameters.field_216289_i);

        if (tool != null && tool.func_77973_b().getTags().contains(new ResourceLocation("tallenex", "salvageable"))) {
            List<ItemStack> drops = new ArrayList<>();
            // The salvage set is fixed: 4 boards, 6 pins and 2 hinges, whatever the door's state
            // or half.
            drops.add(new ItemStack(ModItems.BOARD.get(), 4));
            drops.add(new ItemStack(ModItems.PIN.get(), 6));
            drops.add(new ItemStack(ModItems.HINGES_ITEM.get(), 2));

            return drops;
        }

        return super.func_220076_a(state, builder);
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        // When closed, the hitbox is a 2-pixel slab against the side chosen by FACING; for NORTH
        // it spans z 14 to 16. When open, the slab moves to a perpendicular side; for NORTH it
        // spans x 0 to 2. Non-horizontal facings fall back to a full cube.
        Direction direction = state.func_177229_b(FACING);
        boolean isOpen = state.func_177229_b(OPEN);

        if (!isOpen) {
            switch (direction) {
                case NORTH: return Block.func_208617_a(0, 0, 14, 16, 16, 16);
                case SOUTH: return Block.func_208617_a(0, 0, 0, 16, 16, 2);
                case EAST:  return Block.func_208617_a(0, 0, 0, 2, 16, 16);
                case WEST:  return Block.func_208617_a(14, 0, 0, 16, 16, 16);
                default:    return Block.func_208617_a(0, 0, 0, 16, 16, 16);
            }
        } else {
            switch (direction) {
                case NORTH: return Block.func_208617_a(0, 0, 0, 2, 16, 16);
                case SOUTH: return Block.func_208617_a(14, 0, 0, 16, 16, 16);
                case EAST:  return Block.func_208617_a(0, 0, 0, 16, 16, 2);
                case WEST:  return Block.func_208617_a(0,0,14,16,16,16);
                default:    return Block.func_208617_a(0, 0, 0, 16, 16, 16);
            }
        }
    }


    @Override protected SoundEvent getOpenSound()  { return SoundEvents.field_187875_gN; }
    @Override protected SoundEvent getCloseSound() { return SoundEvents.field_187873_gM; }

    /**
     * Null here, and 0 from the amount getters below, so anything that reads these gets no
     * material or repair data for this door.
     */
    @Override
    public Item getMainMaterial() {
        return null;
    }

    @Override
    public int getMainAmount() {
        return 0;
    }

    @Override
    public Item getSecondaryMaterial() {
        return null;
    }

    @Override
    public int getSecondaryAmount() {
        return 0;
    }

    @Override
    public int getRepairAmount() {
        return 0;
    }
}
