/*
 * Defines a wood-material block that faces the player who places it and whose outline is a
 * full-width slab of a height chosen per instance. The constructor sets fixed properties, seeds a
 * north-facing default state and builds the box once, and the other overrides add the facing
 * property and return that box.
 */
package net.tallenex.tallenex;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;

public class PalletBlock extends HorizontalBlock {
   
    private final VoxelShape shape;

    public PalletBlock(float height) {
        // Hardness 50 and blast resistance 1200 make the block slow to break and hard to blow up,
        // and the last call turns off occlusion so faces next to the thin box still render.
        super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d)
                .func_200948_a(50f, 1200f)
                .func_200947_a(SoundType.field_185848_a)
                .func_226896_b_());

        this.func_180632_j(this.field_176227_L.func_177621_b()
                .func_206870_a(field_185512_D, Direction.NORTH));
        // Height is in sixteenths of a block, so a height of 2 gives a box one eighth of a block
        // tall; the value is not range-checked.
        this.shape = Block.func_208617_a(0, 0, 0, 16, height, 16);
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        return this.shape;
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // Without adding the facing property here, the facing writes in the constructor and in
        // placement would fail, because the state would not carry that property.
        builder.func_206894_a(field_185512_D);
    }

    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        // Facing is the opposite of the placer's horizontal look direction, so a player looking
        // north places the block facing south, toward themselves.
        return this.func_176223_P().func_206870_a(field_185512_D, context.func_195992_f().func_176734_d());
    }

    
    
}
