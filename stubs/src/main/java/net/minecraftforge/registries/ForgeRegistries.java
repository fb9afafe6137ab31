// Stand-in for the host game, written from the mod's calls.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.item.Item;
import net.minecraft.particles.ParticleType;
import net.minecraft.potion.Effect;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraftforge.common.world.ForgeWorldType;

public class ForgeRegistries {
    /**
     * Holds only the thirteen registries made below; Forge's ForgeRegistries exposes more, such as
     * fluids and enchantments, and has no inEventOrder helper.
     */
    private static final List<IForgeRegistry<?>> ALL = new ArrayList<IForgeRegistry<?>>();

    public static final IForgeRegistry<Block> BLOCKS = make("block");
    public static final IForgeRegistry<Item> ITEMS = make("item");
    public static final IForgeRegistry<Effect> POTIONS = make("mob_effect");
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = make("sound_event");
    public static final IForgeRegistry<EntityType<?>> ENTITIES = make("entity_type");
    public static final IForgeRegistry<TileEntityType<?>> TILE_ENTITIES = make("block_entity_type");
    public static final IForgeRegistry<ParticleType<?>> PARTICLE_TYPES = make("particle_type");
    public static final IForgeRegistry<Attribute> ATTRIBUTES = make("attribute");
    public static final IForgeRegistry<Biome> BIOMES = make("worldgen/biome");
    public static final IForgeRegistry<Feature<?>> FEATURES = make("worldgen/feature");
    public static final IForgeRegistry<Structure<?>> STRUCTURE_FEATURES = make("worldgen/structure_feature");
    public static final IForgeRegistry<SurfaceBuilder<?>> SURFACE_BUILDERS = make("worldgen/surface_builder");
    public static final IForgeRegistry<ForgeWorldType> WORLD_TYPES = make("forge:world_types");

    private static <V> IForgeRegistry<V> make(String name) {
        ForgeRegistry<V> r = new ForgeRegistry<V>(new ResourceLocation(name));
        ALL.add(r);
        return r;
    }

    public static List<IForgeRegistry<?>> inEventOrder() {
        List<IForgeRegistry<?>> rest = new ArrayList<IForgeRegistry<?>>(ALL);
        rest.remove(BLOCKS);
        rest.remove(ITEMS);
        Collections.sort(rest, new java.util.Comparator<IForgeRegistry<?>>() {
            @Override
            public int compare(IForgeRegistry<?> a, IForgeRegistry<?> b) {
                return a.getRegistryName().toString().compareToIgnoreCase(b.getRegistryName().toString());
            }
        });
        List<IForgeRegistry<?>> out = new ArrayList<IForgeRegistry<?>>();
        out.add(BLOCKS);
        out.add(ITEMS);
        out.addAll(rest);
        return out;
    }
}
