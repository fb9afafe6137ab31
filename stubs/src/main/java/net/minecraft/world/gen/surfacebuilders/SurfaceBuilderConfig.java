// Stand-in for the host game, written from the mod's calls.
package net.minecraft.world.gen.surfacebuilders;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.serialization.Codec;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class SurfaceBuilderConfig implements ISurfaceBuilderConfig {
    public static final Codec<SurfaceBuilderConfig> field_237203_a_ = new Codec<SurfaceBuilderConfig>() {
        @Override public Object encode(SurfaceBuilderConfig c) {
            Map<String, Object> out = new LinkedHashMap<String, Object>();
            out.put("top_material", id(c.top));
            out.put("under_material", id(c.under));
            out.put("underwater_material", id(c.underwater));
            return out;
        }
        @SuppressWarnings("unchecked")
        @Override public SurfaceBuilderConfig decode(Object data) {
            Map<String, Object> in = (Map<String, Object>) data;
            return new SurfaceBuilderConfig(state(in.get("top_material")), state(in.get("under_material")), state(in.get("underwater_material")));
        }
        // Writes only the block id, dropping state properties, and reading turns any unknown id
        // into air; the game's codec stores full block states.
        private String id(BlockState s) { return String.valueOf(ForgeRegistries.BLOCKS.getKey(s.func_177230_c())); }
        private BlockState state(Object id) {
            Block b = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(String.valueOf(id)));
            return (b == null ? Blocks.field_150350_a : b).func_176223_P();
        }
    };

    private final BlockState top;
    private final BlockState under;
    private final BlockState underwater;

    public SurfaceBuilderConfig(BlockState top, BlockState under, BlockState underwater) {
        this.top = top;
        this.under = under;
        this.underwater = underwater;
    }

    @Override public BlockState func_204108_a() { return top; }
    @Override public BlockState func_204109_b() { return under; }
    public BlockState func_204110_c() { return underwater; }

    public static SurfaceBuilderConfig grassConfig() {
        return new SurfaceBuilderConfig(Blocks.field_196658_i.func_176223_P(), Blocks.field_150346_d.func_176223_P(), Blocks.field_150351_n.func_176223_P());
    }

    public static SurfaceBuilderConfig gravelConfig() {
        BlockState g = Blocks.field_150351_n.func_176223_P();
        return new SurfaceBuilderConfig(g, g, g);
    }

}
