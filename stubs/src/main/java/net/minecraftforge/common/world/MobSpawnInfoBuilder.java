// Stand-in for the host game, written from the mod's calls.
package net.minecraftforge.common.world;

import java.util.List;

import net.minecraft.entity.EntityClassification;
import net.minecraft.world.biome.MobSpawnInfo;

public class MobSpawnInfoBuilder extends MobSpawnInfo.Builder {
    public MobSpawnInfoBuilder(MobSpawnInfo orig) { super(orig); }

}
