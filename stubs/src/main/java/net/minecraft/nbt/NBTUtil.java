// Stand-in for the host game, written from the mod's calls.
package net.minecraft.nbt;

import java.util.Map;
import java.util.Optional;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.state.Property;
import net.minecraft.state.StateContainer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public final class NBTUtil {
    private NBTUtil() { }

    public static CompoundNBT func_190009_a(BlockState state) {
        CompoundNBT tag = new CompoundNBT();
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(state.func_177230_c());
        tag.func_74778_a("Name", String.valueOf(id));
        if (!state.func_206871_b().isEmpty()) {
            CompoundNBT props = new CompoundNBT();
            for (Map.Entry<Property<?>, Comparable<?>> e : state.func_206871_b().entrySet()) {
                props.func_74778_a(e.getKey().func_177701_a(), name(e.getKey(), e.getValue()));
            }
            tag.func_218657_a("Properties", props);
        }
        return tag;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static String name(Property property, Comparable value) { return property.func_177702_a(value); }

    public static BlockState func_190008_d(CompoundNBT tag) {
        if (!tag.func_150297_b("Name", 8)) return Blocks.field_150350_a.func_176223_P();
        Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(tag.func_74779_i("Name")));
        if (block == null) return Blocks.field_150350_a.func_176223_P();
        BlockState state = block.func_176223_P();
        if (tag.func_150297_b("Properties", 10)) {
            CompoundNBT props = tag.func_74775_l("Properties");
            StateContainer<Block, BlockState> container = block.func_176194_O();
            for (String key : props.func_150296_c()) {
                Property<?> property = container.func_185920_a(key);
                if (property != null) state = with(state, property, props.func_74779_i(key));
            }
        }
        return state;
    }

    private static <T extends Comparable<T>> BlockState with(BlockState state, Property<T> property, String value) {
        Optional<T> v = property.func_185929_b(value);
        // An unparsable value leaves the state unchanged; the game does the same but also logs a
        // warning.
        return v.isPresent() ? state.func_206870_a(property, v.get()) : state;
    }
}
