// Stand-in for the host game, written from the mod's calls.
package net.minecraft.block;

import java.util.function.ToIntFunction;
import net.minecraft.block.material.Material;
import net.minecraft.fluid.Fluids;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    public static final Block field_150350_a = register("air", new AirBlock(AbstractBlock.Properties.func_200945_a(Material.field_151579_a).func_200942_a().func_222380_e().func_235859_g_()));
    public static final Block field_150348_b = register("stone", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_235861_h_().func_200948_a(1.5F, 6.0F)));
    /**
     * A plain Block here; in the game grass_block is a GrassBlock, which spreads and can turn back
     * to dirt.
     */
    public static final Block field_196658_i = register("grass_block", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151577_b).func_200944_c().func_200943_b(0.6F).func_200947_a(SoundType.field_185850_c)));
    public static final Block field_150346_d = register("dirt", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151578_c).func_200943_b(0.5F).func_200947_a(SoundType.field_185849_b)));
    public static final Block field_150355_j = register("water", new FlowingFluidBlock(Fluids.field_204546_a, Fluids.field_207212_b, AbstractBlock.Properties.func_200945_a(Material.field_151586_h).func_200942_a().func_200943_b(100.0F).func_222380_e()));
    public static final Block field_150353_l = register("lava", new FlowingFluidBlock(Fluids.field_204547_b, Fluids.field_207213_d, AbstractBlock.Properties.func_200945_a(Material.field_151587_i).func_200942_a().func_200944_c().func_200943_b(100.0F).func_235838_a_(light(15)).func_222380_e()));
    /**
     * A plain Block, so it never falls; in the game sand and gravel are falling blocks.
     */
    public static final Block field_150354_m = register("sand", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151595_p).func_200943_b(0.5F).func_200947_a(SoundType.field_185855_h)));
    public static final Block field_150351_n = register("gravel", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151595_p).func_200943_b(0.6F).func_200947_a(SoundType.field_185849_b)));
    public static final Block field_196617_K = register("oak_log", new RotatedPillarBlock(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200943_b(2.0F).func_200947_a(SoundType.field_185848_a)));
    public static final Block field_196639_V = register("dark_oak_wood", new RotatedPillarBlock(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200943_b(2.0F).func_200947_a(SoundType.field_185848_a)));
    public static final Block field_196642_W = register("oak_leaves", leaves());
    public static final Block field_196647_Y = register("birch_leaves", leaves());
    public static final Block field_196556_aL = register("white_wool", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151580_n).func_200943_b(0.8F).func_200947_a(SoundType.field_185854_g)));
    public static final Block field_180413_ao = register("oak_door", new DoorBlock(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200943_b(3.0F).func_200947_a(SoundType.field_185848_a).func_226896_b_()));
    public static final Block field_150402_ci = register("coal_block", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_235861_h_().func_200948_a(5.0F, 6.0F)));
    /**
     * A single plain block, while the game's tall_grass is a plant two blocks high with an upper
     * half.
     */
    public static final Block field_196804_gh = register("tall_grass", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151582_l).func_200942_a().func_200946_b().func_200947_a(SoundType.field_185850_c)));
    /**
     * A plain Block, so it lacks the game's damage to entities standing on it.
     */
    public static final Block field_196814_hQ = register("magma_block", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_235861_h_().func_235838_a_(light(3)).func_200944_c().func_200943_b(0.5F)));

    private static ToIntFunction<BlockState> light(final int level) {
        return new ToIntFunction<BlockState>() {
            public int applyAsInt(BlockState state) { return level; }
        };
    }

    private static Block leaves() {
        return new LeavesBlock(AbstractBlock.Properties.func_200945_a(Material.field_151584_j).func_200943_b(0.2F).func_200944_c().func_200947_a(SoundType.field_185850_c).func_226896_b_());
    }

    private static Block register(String name, Block block) {
        block.setRegistryName(new ResourceLocation("minecraft", name));
        ForgeRegistries.BLOCKS.register(block);
        return block;
    }
}
