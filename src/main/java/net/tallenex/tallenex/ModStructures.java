package net.tallenex.tallenex;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.StructureFeature;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds the two structures and their configured forms, which are registered under tallenex ids.
 */
public class ModStructures {
	public static final DeferredRegister<Structure<?>> STRUCTURES =
			DeferredRegister.create(ForgeRegistries.STRUCTURE_FEATURES, "tallenex");
	public static final RegistryObject<Structure<NoFeatureConfig>> HOUSE =
			STRUCTURES.register("house", () -> new MyShelterStructure(NoFeatureConfig.field_236558_a_));
	public static final RegistryObject<Structure<NoFeatureConfig>> MAG =
			STRUCTURES.register("mag", () -> new MyShelterStructure(NoFeatureConfig.field_236558_a_));
	public static StructureFeature<NoFeatureConfig, ? extends Structure<NoFeatureConfig>> CONFIGURED_HOUSE;
	public static StructureFeature<NoFeatureConfig, ? extends Structure<NoFeatureConfig>> CONFIGURED_MAG;
	/**
	 * Must run after HOUSE and MAG can resolve through get(). Until then the two fields are null.
	 */
	public static void setupStructures() {
		CONFIGURED_HOUSE = HOUSE.get().func_236391_a_(NoFeatureConfig.field_236559_b_);
		CONFIGURED_MAG = MAG.get().func_236391_a_(NoFeatureConfig.field_236559_b_);
		// The ids become tallenex:house_configured and tallenex:mag_configured in the world-gen registry.
		Registry.func_218322_a(WorldGenRegistries.field_243654_f, new ResourceLocation("tallenex", "house_configured"), CONFIGURED_HOUSE);
		Registry.func_218322_a(WorldGenRegistries.field_243654_f, new ResourceLocation("tallenex", "mag_configured"), CONFIGURED_MAG);
	}
}
