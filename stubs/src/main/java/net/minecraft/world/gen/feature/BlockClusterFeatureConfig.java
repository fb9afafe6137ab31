// Stand-in for the host game, written from the mod's calls.
package net.minecraft.world.gen.feature;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.world.gen.blockplacer.BlockPlacer;
import net.minecraft.world.gen.blockstateprovider.BlockStateProvider;

public class BlockClusterFeatureConfig implements IFeatureConfig {
    public final BlockStateProvider field_227289_a_;
    public final BlockPlacer field_227290_b_;
    public final Set<Block> field_227291_c_;
    public final Set<BlockState> field_227292_d_;
    public final int field_227293_f_;
    public final int field_227294_g_;
    public final int field_227295_h_;
    public final int field_227296_i_;
    public final boolean field_227297_j_;
    public final boolean field_227298_k_;
    public final boolean field_227299_l_;

    private BlockClusterFeatureConfig(BlockStateProvider provider, BlockPlacer placer, Set<Block> whitelist, Set<BlockState> blacklist,
                                      int tries, int xSpread, int ySpread, int zSpread, boolean canReplace, boolean project, boolean needWater) {
        this.field_227289_a_ = provider;
        this.field_227290_b_ = placer;
        this.field_227291_c_ = whitelist;
        this.field_227292_d_ = blacklist;
        this.field_227293_f_ = tries;
        this.field_227294_g_ = xSpread;
        this.field_227295_h_ = ySpread;
        this.field_227296_i_ = zSpread;
        this.field_227297_j_ = canReplace;
        this.field_227298_k_ = project;
        this.field_227299_l_ = needWater;
    }

    /**
     * Unlike the game's builder, this one has no setters for the blacklist, y spread, replacement,
     * projection or water need, so those always keep their defaults.
     */
    public static class Builder {
        private final BlockStateProvider provider;
        private final BlockPlacer placer;
        private Set<Block> whitelist = Collections.emptySet();
        private Set<BlockState> blacklist = Collections.emptySet();
        private int tries = 64;
        private int xSpread = 7;
        private int ySpread = 3;
        private int zSpread = 7;
        private boolean canReplace;
        private boolean project = true;
        private boolean needWater;

        public Builder(BlockStateProvider provider, BlockPlacer placer) {
            this.provider = provider;
            this.placer = placer;
        }

        public Builder func_227316_a_(Set<Block> blocks) { whitelist = new HashSet<Block>(blocks); return this; }
        public Builder func_227315_a_(int v) { tries = v; return this; }
        public Builder func_227318_b_(int v) { xSpread = v; return this; }
        public Builder func_227323_d_(int v) { zSpread = v; return this; }

        public BlockClusterFeatureConfig func_227322_d_() {
            return new BlockClusterFeatureConfig(provider, placer, whitelist, blacklist, tries, xSpread, ySpread, zSpread, canReplace, project, needWater);
        }
    }
}
