/*
 * Defines a shared base for diggable blocks that track how much material has been removed through
 * the STAGE property. A right-click runs on the server and checks that the block above is air and
 * that the pit is not too deep. It then does as many dig steps as getDigPower allows. Each step
 * first fills the first iron bucket block found in the surrounding 3x3x3 cube. If there is no
 * bucket, it grows or starts a pile next to the player's pit, then advances the stage. Subclasses
 * supply the stage limit, the filled bucket, the pile block and the dig power.
 */
package net.tallenex.tallenex;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShovelItem;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.tallenex.tallenex.items.ShovelLoreItem;

public abstract class UpgradeBaseBlock extends Block {
    /**
     * Stage runs 0 to 5 for every subclass and counts dug-out material, so a higher stage means
     * less block is left. On pile blocks a lower stage means a fuller pile, because pileMaterial
     * counts down.
     */
    public static final IntegerProperty STAGE = IntegerProperty.func_177719_a("stage", 0, 5);
    protected static final int MAX_HEIGHT_DIFF = 2;

    public UpgradeBaseBlock(Properties properties) {
        super(properties);
    }

    /**
     * The stage at which processBlockDig removes the block. pileMaterial also uses it as the
     * starting stage of a new pile.
     */
    protected abstract int getMaxStage();
    protected abstract Block getFilledBucket();
    protected abstract Block getPileBlock(); 
    protected abstract boolean canDigWith(ItemStack stack);
    /**
     * How many dig steps one click performs. Each step may fill a bucket or add to a pile.
     */
    protected abstract int getDigPower(ItemStack stack);

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(STAGE);
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
        ItemStack stack = player.func_184586_b(hand);
        // Only a ShovelLoreItem counts as a shovel here. Any other item, including an empty hand,
        // is allowed only while sneaking, and only in subclasses where canDigWithHand returns
        // true.
        boolean isShovel = stack.func_77973_b() instanceof ShovelLoreItem;
        
        if (!isShovel) {
            if (!player.func_225608_bj_() || !canDigWithHand()) return ActionResultType.PASS;
        }

        // All checks and world edits happen on the server. The client falls through to the sided
        // success result, so the hand still swings.
        if (!world.field_72995_K) {
            if (!world.func_175623_d(pos.func_177984_a())) {
                sendMessage(player, "Сначала уберите блок сверху!");
                return ActionResultType.FAIL;
            }

            // Digging stops once any side neighbour has a solid block two above it, so a deep pit
            // must be widened before going lower.
            if (isAtDepthLimit(world, pos)) {
                sendMessage(player, "Слишком глубоко! Расширьте яму.");
                return ActionResultType.FAIL;
            }

            int power = getDigPower(stack);
            for (int i = 0; i < power; i++) {
                // The state is read again on every step because the previous step may have
                // advanced the stage or replaced the block. Once it is no longer an
                // UpgradeBaseBlock, for example air after removal, the loop ends.
                BlockState currentState = world.func_180495_p(pos);
                if (!(currentState.func_177230_c() instanceof UpgradeBaseBlock)) break;

                // A nearby bucket takes priority over piling. Each step turns exactly one bucket
                // block into getFilledBucket.
                BlockPos bucketPos = findEmptyBucket(world, pos);
                if (bucketPos != null) {
                    world.func_180501_a(bucketPos, getFilledBucket().func_176223_P(), 3);
                    world.func_184133_a(null, bucketPos, SoundEvents.field_187587_bZ, SoundCategory.BLOCKS, 1.0F, 1.5F);
                } else {
                    BlockPos targetPos = findPileTarget(world, pos, player);
                    if (targetPos != null) {
                        pileMaterial(world, targetPos);
                    } else {
                        sendMessage(player, "Некуда отбрасывать материал!");
                        // If a step finds neither a bucket nor a pile spot, the click ends here
                        // with FAIL before the block is dug for that step.
                        return ActionResultType.FAIL;
                    }
                }
                processBlockDig(world, pos, currentState);
            }

            world.func_184133_a(null, pos, SoundEvents.field_187581_bW, SoundCategory.BLOCKS, 1.0F, 1.0F);
            // Durability is only taken from items that are also vanilla ShovelItem, one point per
            // click whatever the dig power.
            if (stack.func_77973_b() instanceof ShovelItem) {
                stack.func_222118_a(1, player, p -> p.func_213334_d(hand));
            }
        }
        // On the server this returns CONSUME, on the client SUCCESS.
        return ActionResultType.func_233537_a_(world.field_72995_K);
    }

    protected boolean canDigWithHand() { return false; }

    /**
     * Advances the stage by one, or removes the block without drops once it is at getMaxStage. For
     * example, with max 3, stages go 0, 1, 2, 3 and the next dig removes the block.
     */
    protected void processBlockDig(World world, BlockPos pos, BlockState state) {
        int current = state.func_177229_b(STAGE);
        if (current >= getMaxStage()) world.func_175655_b(pos, false);
        else world.func_180501_a(pos, state.func_206870_a(STAGE, current + 1), 3);
    }

    /**
     * Looks two blocks above each of the four horizontal neighbours. Any non-air block there means
     * the pit is already deep enough relative to its surroundings.
     */
    private boolean isAtDepthLimit(World world, BlockPos pos) {
        for (Direction dir : Direction.Plane.HORIZONTAL) {
            if (!world.func_175623_d(pos.func_177972_a(dir).func_177981_b(MAX_HEIGHT_DIFF))) return true;
        }
        return false;
    }

    /**
     * Rejects a pile spot if any of its four horizontal neighbours has air directly below it. This
     * keeps piles from being placed beside an overhang or drop.
     */
    private boolean isAtHeightLimit(World world, BlockPos pos) {
        for (Direction dir : Direction.Plane.HORIZONTAL) {
            BlockPos neighbor = pos.func_177972_a(dir);
            BlockPos floorPos = neighbor.func_177979_c(1);
            if (world.func_175623_d(floorPos)) return true;
        }
        return false;
    }

    /**
     * Scans x, then y, then z from -1 to 1, including pos itself, and returns the first iron
     * bucket block found. Scan order decides which of several buckets gets filled.
     */
    private BlockPos findEmptyBucket(World world, BlockPos pos) {
        for (int x = -1; x <= 1; x++) {
            for (int y = -1; y <= 1; y++) {
                for (int z = -1; z <= 1; z++) {
                    BlockPos checkPos = pos.func_177982_a(x, y, z);
                    BlockState state = world.func_180495_p(checkPos);
                    if (state.func_177230_c() == ModBlocks.IRON_BUCKET_BLOCK.get()) {
                        return checkPos; // Просто находим ведро.
                    }
                }
            }
        }
        return null;
    }

    /**
     * Searches the four side neighbours at heights -1, 0 and +1. A spot is skipped if it overlaps
     * the player's bounding box or fails isAtHeightLimit.
     */
    private BlockPos findPileTarget(World world, BlockPos pos, PlayerEntity player) {
        AxisAlignedBB playerBox = player.func_174813_aQ();
        Block pileBlock = getPileBlock();

        for (Direction dir : Direction.Plane.HORIZONTAL) {
            BlockPos target = pos.func_177972_a(dir);
            for (int y = -1; y <= 1; y++) {
                BlockPos checkPos = target.func_177981_b(y);
                BlockState state = world.func_180495_p(checkPos);
                // The first pass prefers growing an existing pile that is not yet full (stage
                // above 0). It reads STAGE from the pile block, so the pile block's states must
                // carry that property or get throws.
                if (state.func_177230_c() == pileBlock && state.func_177229_b(STAGE) > 0) {
                    if (!playerBox.func_72326_a(new AxisAlignedBB(checkPos)) && !isAtHeightLimit(world, checkPos)) {
                        return checkPos;
                    }
                }
            }
        }
        // The second pass starts a new pile on any air block that has a non-air block beneath it.
        // Null is returned only if both passes fail.
        for (Direction dir : Direction.Plane.HORIZONTAL) {
            BlockPos target = pos.func_177972_a(dir);
            for (int y = -1; y <= 1; y++) {
                BlockPos checkPos = target.func_177981_b(y);
                if (world.func_175623_d(checkPos) && !world.func_175623_d(checkPos.func_177977_b())) {
                    if (!playerBox.func_72326_a(new AxisAlignedBB(checkPos)) && !isAtHeightLimit(world, checkPos)) {
                        return checkPos;
                    }
                }
            }
        }
        return null;
    }

    /**
     * An existing pile gets one stage fuller, floored at 0. A new pile starts at this block's
     * getMaxStage. For example, with max 3 a new pile goes 3, then 2, 1, 0, and at 0
     * findPileTarget stops choosing it.
     */
    protected void pileMaterial(World world, BlockPos pilePos) {
        BlockState state = world.func_180495_p(pilePos);
        Block pileBlock = getPileBlock();
        if (state.func_177230_c() == pileBlock) {
            int current = state.func_177229_b(STAGE);
            world.func_180501_a(pilePos, state.func_206870_a(STAGE, Math.max(0, current - 1)), 3);
        } else {
            world.func_180501_a(pilePos, pileBlock.func_176223_P().func_206870_a(STAGE, getMaxStage()), 3);
        }
    }

    private void sendMessage(PlayerEntity player, String text) {
        // Sent as a red action-bar message rather than a chat line.
        player.func_146105_b(new StringTextComponent(text).func_240699_a_(TextFormatting.RED), true);
    }
}
