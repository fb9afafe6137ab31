package net.tallenex.tallenex;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.StructureFeature;
import net.minecraft.world.gen.feature.structure.Structure;

/**
 * Holds the configured forms of the three structures, which are registered under tallenex ids.
 */
public class Structures {
	public static StructureFeature<NoFeatureConfig, ? extends Structure<NoFeatureConfig>> HOUSE_ONE_CONFIGURED;
	public static StructureFeature<NoFeatureConfig, ? extends Structure<NoFeatureConfig>> HOUSE_TWO_CONFIGURED;
	public static StructureFeature<NoFeatureConfig, ? extends Structure<NoFeatureConfig>> OLD_ROADS_CONFIGURED;
	/**
	 * Must run after the Tallenex entries can resolve through get(). Until then the three fields
	 * are null.
	 */
	public static void setupStructures() {
		HOUSE_ONE_CONFIGURED = Tallenex.HOUSE_ONE.get().func_236391_a_(NoFeatureConfig.field_236559_b_);
		HOUSE_TWO_CONFIGURED = Tallenex.HOUSE_TWO.get().func_236391_a_(NoFeatureConfig.field_236559_b_);
		OLD_ROADS_CONFIGURED = Tallenex.OLD_ROADS.get().func_236391_a_(NoFeatureConfig.field_236559_b_);
		// The ids become tallenex:house_one_configured and so on in the world-gen registry.
		Registry.func_218322_a(WorldGenRegistries.field_243654_f, new ResourceLocation("tallenex", "house_one_configured"), HOUSE_ONE_CONFIGURED);
		Registry.func_218322_a(WorldGenRegistries.field_243654_f, new ResourceLocation("tallenex", "house_two_configured"), HOUSE_TWO_CONFIGURED);
		Registry.func_218322_a(WorldGenRegistries.field_243654_f, new ResourceLocation("tallenex", "old_roads_configured"), OLD_ROADS_CONFIGURED);
	}
}
