/*
 * Defines a grass surface that a ShovelLoreItem digs one stage per click. Each dig turns it into
 * upgrade dirt at stage 1 and piles upgrade dirt beside it. It supports any plant from above, and
 * its shape shrinks by a quarter block per stage.
 */
package net.tallenex.tallenex;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.common.IPlantable;
import net.tallenex.tallenex.items.ShovelLoreItem;

public class UpgradeGrassBlock extends UpgradeBaseBlock {
    
    public UpgradeGrassBlock(Properties properties) {
        super(properties);
        // Default stage 0 is the full-height block.
        func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(STAGE, 0));
    }

    @Override
    protected int getMaxStage() { return 3; }

    @Override
    protected Block getFilledBucket() { return ModBlocks.IRON_BUCKET_DIRT_BLOCK.get(); }

    @Override
    protected Block getPileBlock() { return ModBlocks.UPGRADE_DIRT.get(); } 

    @Override
    protected boolean canDigWith(ItemStack stack) { 
        // canDigWith is not consulted by the base click handler. Digging access there comes from
        // the ShovelLoreItem check and canDigWithHand.
        return stack.func_77973_b() instanceof ShovelLoreItem; 
    }

    @Override
    protected int getDigPower(ItemStack stack) { return 1; }

    @Override
    protected void processBlockDig(World world, BlockPos pos, BlockState state) {
        world.func_180501_a(pos, ModBlocks.UPGRADE_DIRT.get().func_176223_P().func_206870_a(STAGE, 1), 3);
    }

    @Override
    public boolean canSustainPlant(BlockState state, IBlockReader world, BlockPos pos, Direction facing, IPlantable plantable) {
        // Returns true for the top face whatever the plant, and defers to the normal rules for
        // other faces.
        if (facing == Direction.UP) return true;
        return super.canSustainPlant(state, world, pos, facing, plantable);
    }

    // Динамическое изменение формы. На 0 стадии - полный блок. На 1-3 - понижен на 4 пикселя за стадию.
    protected static final VoxelShape[] SHAPES = {
        Block.func_208617_a(0, 0, 0, 16, 16, 16), // 0: Full (100%)
        Block.func_208617_a(0, 0, 0, 16, 12, 16), // 1: 75%
        Block.func_208617_a(0, 0, 0, 16, 8, 16),  // 2: 50%
        Block.func_208617_a(0, 0, 0, 16, 4, 16)   // 3: 25%
    };

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        // STAGE allows up to 5 but only four shapes exist. For example, stage 5 is clamped to
        // index 3 and gives the 4-pixel shape.
        int currentStage = state.func_177229_b(STAGE);
        // Защита от выхождения за границы массива
        if (currentStage >= SHAPES.length) currentStage = SHAPES.length - 1;
        return SHAPES[currentStage];
    }
}
