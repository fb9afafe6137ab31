// Stand-in for the host game, written from the mod's calls.
package net.minecraft.world;

import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.IParticleData;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

/**
 * Default bodies here do nothing in effect: block changes and entity spawns report false, sounds,
 * level events and particles are dropped, entity and player queries return empty lists, and
 * location difficulty is Normal with no elapsed time. In the game these are supplied by the world
 * implementation.
 */
public interface IWorld extends IWorldReader {
    default boolean func_180501_a(BlockPos pos, BlockState state, int flags) { return false; }

    default boolean func_217377_a(BlockPos pos, boolean isMoving) { return false; }

    default boolean func_175655_b(BlockPos pos, boolean dropBlock) { return false; }

    default boolean func_217376_c(Entity entity) { return false; }

    default DifficultyInstance func_175649_E(BlockPos pos) { return new DifficultyInstance(Difficulty.NORMAL, 0L, 0L, 0.0F); }

    default void func_184133_a(@Nullable PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {}

    default void func_217378_a(@Nullable PlayerEntity player, int type, BlockPos pos, int data) {}

    default void func_217379_c(int type, BlockPos pos, int data) { this.func_217378_a(null, type, pos, data); }

    default void func_195594_a(IParticleData data, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {}

    default List<Entity> func_175674_a(@Nullable Entity except, AxisAlignedBB box, @Nullable Predicate<? super Entity> filter) { return Collections.emptyList(); }

    default List<Entity> func_72839_b(@Nullable Entity except, AxisAlignedBB box) { return this.func_175674_a(except, box, null); }

    default <T extends Entity> List<T> func_175647_a(Class<? extends T> clazz, AxisAlignedBB box, @Nullable Predicate<? super T> filter) { return Collections.emptyList(); }

    default <T extends Entity> List<T> func_217357_a(Class<? extends T> clazz, AxisAlignedBB box) { return this.func_175647_a(clazz, box, null); }

    default List<? extends PlayerEntity> func_217369_A() { return Collections.emptyList(); }

    @Nullable
    default PlayerEntity func_217362_a(Entity entity, double distance) {
        return this.func_217366_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), distance, false);
    }

    @Nullable
    default PlayerEntity func_217366_a(double x, double y, double z, double distance, boolean creativePlayers) {
        PlayerEntity best = null;
        double bestSq = -1.0D;
        for (PlayerEntity p : this.func_217369_A()) {
            if (!p.func_70089_S() || p.func_175149_v()) continue;
            if (creativePlayers && p.func_184812_l_()) continue;
            double d = p.func_70092_e(x, y, z);
            if ((distance < 0.0D || d < distance * distance) && (bestSq < 0.0D || d < bestSq)) {
                best = p;
                bestSq = d;
            }
        }
        return best;
    }
}
