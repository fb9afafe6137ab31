// Stand-in for the host game, written from the mod's calls.
package net.minecraft.tags;

import java.util.Arrays;
import java.util.List;
import java.util.function.Function;
import net.minecraft.fluid.Fluid;
import net.minecraft.util.ResourceLocation;

public final class FluidTags {
    private static final Function<Fluid, ResourceLocation> KEY = new Function<Fluid, ResourceLocation>() {
        @Override public ResourceLocation apply(Fluid f) { return f.getRegistryName(); }
    };

    /**
     * If no water tag file is on the classpath, these two fluids become the tag's contents, with
     * no data pack involved.
     */
    public static final ITag.INamedTag<Fluid> field_206959_a = make("water", Arrays.asList("minecraft:water", "minecraft:flowing_water"));

    private FluidTags() { }

    private static ITag.INamedTag<Fluid> make(String path, List<String> defaults) {
        return JsonTag.get("fluids", new ResourceLocation("minecraft", path), KEY, defaults);
    }
}
