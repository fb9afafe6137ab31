// Stand-in for the host game, written from the mod's calls.
package net.minecraftforge.event.world;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeAmbience;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.common.world.MobSpawnInfoBuilder;
import net.minecraftforge.eventbus.api.Event;

public class BiomeLoadingEvent extends Event {
    private final Biome biome;
    private final ResourceLocation name;
    private Biome.Climate climate;
    private Biome.Category category;
    private float depth;
    private float scale;
    private BiomeAmbience effects;
    private final BiomeGenerationSettingsBuilder gen;
    private final MobSpawnInfoBuilder spawns;

    public BiomeLoadingEvent(Biome biome) {
        this.biome = biome;
        this.name = biome.getRegistryName();
        this.climate = biome.getClimate();
        this.category = biome.func_201856_r();
        this.depth = biome.func_185355_j();
        this.scale = biome.func_185360_m();
        this.effects = biome.func_235089_q_();
        this.gen = new BiomeGenerationSettingsBuilder(biome.func_242440_e());
        this.spawns = new MobSpawnInfoBuilder(biome.func_242433_b());
    }

    public ResourceLocation getName() { return name; }
    public Biome.Climate getClimate() { return climate; }
    public Biome.Category getCategory() { return category; }
    public float getDepth() { return depth; }
    /**
     * Also passes depth and scale to the biome at once; in Forge these setters change only the
     * event, and the game reads the values back afterwards to build the biome.
     */
    public void setDepth(float value) { depth = value; biome.setDepthAndScale(depth, scale); }
    public float getScale() { return scale; }
    public void setScale(float value) { scale = value; biome.setDepthAndScale(depth, scale); }
    public BiomeGenerationSettingsBuilder getGeneration() { return gen; }
}
