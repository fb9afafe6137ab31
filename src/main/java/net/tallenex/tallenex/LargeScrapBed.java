/*
 * A bed block that faces a horizontal direction. Its hitbox covers this position plus one neighbor
 * along its facing axis, and it can be broken at once by right-clicking with certain tools.
 * Placement stores the facing opposite the direction the player is looking. On use, the held
 * item's registry path is checked, and on the server the block is destroyed with drops and the
 * tool loses one durability point.
 */
package net.tallenex.tallenex;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.state.StateContainer;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.World;

public class LargeScrapBed extends net.minecraft.block.HorizontalBlock {

    // Hitbox (dalam pixel)
    private static final VoxelShape SHAPE_NORTH = Block.func_208617_a(0, 0, -16, 16, 9, 16);
    private static final VoxelShape SHAPE_SOUTH = Block.func_208617_a(0, 0, 0, 16, 9, 32);
    private static final VoxelShape SHAPE_EAST  = Block.func_208617_a(0, 0, 0, 32, 9, 16);
    private static final VoxelShape SHAPE_WEST  = Block.func_208617_a(-16, 0, 0, 16, 9, 16);

    public LargeScrapBed(AbstractBlock.Properties properties) {
        super(properties);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(field_185512_D, Direction.NORTH));
    }

    /**
     * Builds a new box on each call from the state's facing. With 16 pixels to a block, a span of
     * 0 to 32 covers this block and the next one along that axis, while -16 to 16 covers the
     * previous one and this one. Every box is 9 pixels tall.
     */
    @Override
    public VoxelShape func_220053_a(BlockState state, net.minecraft.world.IBlockReader worldIn, BlockPos pos, net.minecraft.util.math.shapes.ISelectionContext context) {
    // Mengambil arah hadap dari state blok
    Direction dir = state.func_177229_b(field_185512_D);
    
    // Koordinat di dalam Block.func_208617_a adalah: minX, minY, minZ, maxX, maxY, maxZ
    
    switch (dir) {
        case NORTH:
            // Hadap Utara: Panjang 32 pixel (Z 0 ke 32)
            return Block.func_208617_a(0, 0, 0, 16, 9, 32);
            
        case SOUTH:
            // Hadap Selatan: Panjang 32 pixel (Z -16 ke 16)
            return Block.func_208617_a(0, 0, -16, 16, 9, 16);
            
        case WEST:
            // Hadap Barat: Panjang 32 pixel (X 0 ke 32)
            return Block.func_208617_a(0, 0, 0, 32, 9, 16);
            
        case EAST:
            // Hadap Timur: Panjang 32 pixel (X -16 ke 16)
            return Block.func_208617_a(-16, 0, 0, 16, 9, 16);
            
        // Fallback box that covers only this block.
        default:
            return Block.func_208617_a(0, 0, 0, 16, 9, 16);
    }
}

    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        // Example: a player looking north places a bed facing SOUTH, whose hitbox then spans Z -16
        // to 16.
        return this.func_176223_P().func_206870_a(field_185512_D, context.func_195992_f().func_176734_d());
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(field_185512_D);
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
        ItemStack stack = player.func_184586_b(hand);
        Item item = stack.func_77973_b();

        
        // Cek apakah item yang digunakan adalah Kapak/Palu/Linggis untuk menghancurkan
        boolean isCorrectTool = item.getRegistryName().func_110623_a().matches("fire_axe|hammer|sledgehammer|crowbar");

        if (isCorrectTool) {
            if (!world.field_72995_K) {
                // Mainkan suara
                world.func_217378_a(null, 1021, pos, 0); // Suara Patah Kayu

                // Passing true makes the world drop this block's normal loot rather than handing
                // out items here.
                world.func_175655_b(pos, true); // Hancurkan dengan drop blok ini
                
                // Damage alat
                stack.func_222118_a(1, player, (p) -> p.func_213334_d(hand));
            }
            // Other items fall through to PASS, so the click can reach other handlers.
            return ActionResultType.func_233537_a_(world.field_72995_K);
        }
        return ActionResultType.PASS;
    }
}
