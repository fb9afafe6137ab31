// Stand-in for the host game, written from the mod's calls.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.WorldGenRegion;

public class TreeFeature extends Feature<BaseTreeFeatureConfig> {
    public TreeFeature() { super(null); }

    @Override
    public boolean func_241855_a(WorldGenRegion region, ChunkGenerator generator, Random random, BlockPos pos, BaseTreeFeatureConfig config) {
        int y = region.func_201676_a(Heightmap.Type.WORLD_SURFACE_WG, pos.func_177958_n(), pos.func_177952_p());
        BlockPos base = new BlockPos(pos.func_177958_n(), y, pos.func_177952_p());
        BlockState ground = region.func_180495_p(base.func_177977_b());
        if (ground.func_196958_f() || !ground.func_185904_a().func_76220_a()) return false;
        final BlockState trunk = config.field_227368_m_.func_225574_a_(random, base);
        if (!isSoil(region, base.func_177977_b(), ground, trunk)) return false;
        BlockState leaves = config.field_227369_n_.func_225574_a_(random, base);
        if (trunk == null || leaves == null) return false;
        // Height is baseHeight plus 0 to 2 here, where the game takes it from the config's trunk
        // placer.
        int height = config.baseHeight + random.nextInt(3);
        for (int i = 0; i < height; i++) {
            if (!region.func_180495_p(base.func_177981_b(i)).func_196958_f()) return i > 0;
            region.func_180501_a(base.func_177981_b(i), trunk, 2);
        }
        for (int dy = height - 3; dy <= height; dy++) {
            int r = dy >= height - 1 ? 1 : 2;
            for (int dx = -r; dx <= r; dx++) {
                for (int dz = -r; dz <= r; dz++) {
                    if (Math.abs(dx) == r && Math.abs(dz) == r && (r == 2 || dy == height)) continue;
                    BlockPos p = base.func_177982_a(dx, dy, dz);
                    if (region.isInRegion(p) && region.func_180495_p(p).func_196958_f()) region.func_180501_a(p, leaves, 2);
                }
            }
        }
        return true;
    }

    // Forge's isSoil: grass or dirt, or a block answering canSustainPlant for the tree itself.
    private static boolean isSoil(WorldGenRegion region, BlockPos pos, BlockState ground, final BlockState trunk) {
        net.minecraft.block.Block b = ground.func_177230_c();
        if (b == net.minecraft.block.Blocks.field_196658_i || b == net.minecraft.block.Blocks.field_150346_d) return true;
        // Blocks that do not override canSustainPlant count as no soil here, where Forge's default
        // would still weigh the plant type.
        try {
            if (b.getClass().getMethod("canSustainPlant", BlockState.class, net.minecraft.world.IBlockReader.class, BlockPos.class,
                    net.minecraft.util.Direction.class, net.minecraftforge.common.IPlantable.class).getDeclaringClass() == net.minecraft.block.Block.class) return false;
        } catch (NoSuchMethodException e) { return false; }
        return b.canSustainPlant(ground, region, pos, net.minecraft.util.Direction.UP, new net.minecraftforge.common.IPlantable() {
            @Override public BlockState getPlant(net.minecraft.world.IBlockReader world, BlockPos p) { return trunk; }
        });
    }
}
