/*
 * Registers the fractured world type. Its factory builds an IslandChunkGenerator from the world
 * seed and biome registry, with vanilla structure spacing extended by two tallenex structures.
 */
package net.tallenex.tallenex;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.settings.DimensionStructuresSettings;
import net.minecraft.world.gen.settings.StructureSeparationSettings;
import net.minecraftforge.common.world.ForgeWorldType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.tallenex.tallenex.world.BiomeProvider;

public class ModWorldTypes {
    public static final DeferredRegister<ForgeWorldType> WORLD_TYPES = DeferredRegister.create(ForgeRegistries.WORLD_TYPES, "tallenex");

    public static final RegistryObject<ForgeWorldType> FRACTURED_WORLD = WORLD_TYPES.register("fractured",
            () -> new ForgeWorldType((biomeRegistry, noiseRegistry, seed) -> {

                // Copying the default map keeps every vanilla spacing entry and leaves the shared
                // default map unchanged.
                Map<Structure<?>, StructureSeparationSettings> structureMap = new HashMap<>(DimensionStructuresSettings.field_236191_b_);

                // put replaces any existing entry, so these settings win over defaults for the
                // same structures: HOUSE uses 10 and 5, MAG uses 22 and 8, each with its own fixed
                // third value.
                structureMap.put(ModStructures.HOUSE.get(), new StructureSeparationSettings(10, 5, 123456789));
                structureMap.put(ModStructures.MAG.get(), new StructureSeparationSettings(22, 8, 987654321));

                return new IslandChunkGenerator(
                        new BiomeProvider(seed, biomeRegistry),
                        seed,
                        new DimensionStructuresSettings(
                                Optional.empty(), // Без настроек размещения крепостей
                                structureMap // Наш список структур
                        )
                );
            }));
}
