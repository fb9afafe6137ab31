// Stand-in for the host game, written from the mod's calls.
package net.minecraft.world.biome;

import java.util.Optional;

/**
 * Keeps a biome's colours; unlike the game's class, it has no getters for fog, water or sky colour
 * and no grass colour modifier, particles, sounds or music.
 */
public class BiomeAmbience {
    private final int fogColor;
    private final int waterColor;
    private final int waterFogColor;
    private final int skyColor;
    private final Optional<Integer> foliageColor;
    private final Optional<Integer> grassColor;

    private BiomeAmbience(int fogColor, int waterColor, int waterFogColor, int skyColor, Optional<Integer> foliageColor, Optional<Integer> grassColor) {
        this.fogColor = fogColor;
        this.waterColor = waterColor;
        this.waterFogColor = waterFogColor;
        this.skyColor = skyColor;
        this.foliageColor = foliageColor;
        this.grassColor = grassColor;
    }

    public Optional<Integer> func_242528_e() { return foliageColor; }
    public Optional<Integer> func_242529_f() { return grassColor; }

    public static class Builder {
        private Integer fogColor;
        private Integer waterColor;
        private Integer waterFogColor;
        private Integer skyColor;
        private Optional<Integer> foliageColor = Optional.empty();
        private Optional<Integer> grassColor = Optional.empty();

        public Builder func_235239_a_(int v) { fogColor = v; return this; }
        public Builder func_235246_b_(int v) { waterColor = v; return this; }
        public Builder func_235248_c_(int v) { waterFogColor = v; return this; }
        public Builder func_242539_d(int v) { skyColor = v; return this; }
        public Builder func_242540_e(int v) { foliageColor = Optional.of(v); return this; }
        public Builder func_242541_f(int v) { grassColor = Optional.of(v); return this; }

        public BiomeAmbience func_235238_a_() {
            if (fogColor == null || waterColor == null || waterFogColor == null || skyColor == null) {
                throw new IllegalStateException("Missing 'fog' / 'water' / 'water fog' / 'sky' colour");
            }
            return new BiomeAmbience(fogColor, waterColor, waterFogColor, skyColor, foliageColor, grassColor);
        }
    }
}
