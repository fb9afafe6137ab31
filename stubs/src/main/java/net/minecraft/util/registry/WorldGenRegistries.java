// Stand-in for the host game, written from the mod's calls.
package net.minecraft.util.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.serialization.Lifecycle;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.DimensionSettings;
import net.minecraft.world.gen.carver.ConfiguredCarver;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.StructureFeature;

/**
 * The game fills each of these registries with its built-in entries when the class loads, but here
 * they start empty apart from whatever DimensionSettings.bootstrap registers.
 */
public class WorldGenRegistries {
    static final Map<RegistryKey<?>, MutableRegistry<?>> ALL = new LinkedHashMap<RegistryKey<?>, MutableRegistry<?>>();

    public static final Registry<ConfiguredCarver<?>> field_243652_d = make(Registry.field_243551_at_);
    public static final Registry<ConfiguredFeature<?, ?>> field_243653_e = make(Registry.field_243552_au);
    public static final Registry<StructureFeature<?, ?>> field_243654_f = make(Registry.field_243553_av);
    public static final Registry<Biome> field_243657_i = make(Registry.field_239720_u_);
    public static final Registry<DimensionSettings> field_243658_j = make(Registry.field_243549_ar);

    static {
        make(Registry.field_243555_ax);
        DimensionSettings.bootstrap();
    }

    private static <T> MutableRegistry<T> make(RegistryKey<? extends Registry<T>> key) {
        SimpleRegistry<T> registry = new SimpleRegistry<T>(key, Lifecycle.stable());
        ALL.put(key, registry);
        return registry;
    }

    @SuppressWarnings("unchecked")
    public static <V, T extends V> T func_243664_a(Registry<V> registry, ResourceLocation name, T value) {
        return Registry.func_218322_a(registry, name, value);
    }
}
