// Stand-in for the host game, written from the mod's calls.
package net.minecraft.world.gen.blockstateprovider;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.registries.ForgeRegistries;

public class RegistryBlockStateProvider extends BlockStateProvider {
    private final ResourceLocation id;

    public RegistryBlockStateProvider(String id) { this.id = new ResourceLocation(id); }

    @Override
    public BlockState func_225574_a_(Random random, BlockPos pos) {
        Block block = ForgeRegistries.BLOCKS.getValue(id);
        return block == null ? null : block.func_176223_P();
    }
}
