// Stand-in for the host game, written from the mod's calls.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootParameters;
import net.minecraft.particles.IParticleData;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

/**
 * Blocks live in a position map with no chunks, and sounds and level events are recorded in lists
 * rather than sent to clients; the IWorld defaults are overridden here against that storage.
 */
public abstract class World implements IWorld, AutoCloseable {
    public boolean field_72995_K;
    /**
     * Seeded with 0, so each world repeats the same random sequence, whereas the game's world
     * random is not fixed.
     */
    public final Random field_73012_v = new Random(0L);

    protected final Map<BlockPos, BlockState> states = new HashMap<>();
    protected final Map<BlockPos, TileEntity> tileEntities = new LinkedHashMap<>();
    protected final List<Entity> entities = new ArrayList<>();
    protected final List<PlayerEntity> players = new ArrayList<>();
    protected long gameTime;
    protected long dayTime;
    protected Difficulty difficulty = Difficulty.NORMAL;
    protected final GameRules gameRules = new GameRules();
    private final Map<BlockPos, Integer> breakProgress = new HashMap<>();
    private final List<PlayedSound> sounds = new ArrayList<>();
    private final List<int[]> events = new ArrayList<>();
    private boolean tickingEntities;
    private final List<Entity> pendingEntities = new ArrayList<>();

    protected World() {
        this(false);
    }

    protected World(boolean isRemote) {
        this.field_72995_K = isRemote;
    }

    private static boolean outside(BlockPos pos) {
        return pos.func_177956_o() < 0 || pos.func_177956_o() >= 256;
    }

    private static BlockState air() {
        return Blocks.field_150350_a.func_176223_P();
    }

    @Override
    public BlockState func_180495_p(BlockPos pos) {
        BlockState s = outside(pos) ? null : states.get(pos);
        return s != null ? s : air();
    }

    public boolean func_175656_a(BlockPos pos, BlockState state) {
        return this.func_180501_a(pos, state, 3);
    }

    @Override
    public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
        return this.setBlockState(pos, state, flags, 512);
    }

    private boolean setBlockState(BlockPos pos, BlockState state, int flags, int recursionLeft) {
        if (outside(pos)) return false;
        pos = pos.func_185334_h();
        BlockState old = this.func_180495_p(pos);
        if (old == state) return false;
        boolean moving = (flags & 64) != 0;
        if (state.func_196958_f()) states.remove(pos); else states.put(pos, state);
        if (!this.field_72995_K) {
            old.func_196947_b(this, pos, state, moving);
        } else if (old.func_177230_c() != state.func_177230_c() && old.hasTileEntity()) {
            this.func_175713_t(pos);
        }
        if (this.func_180495_p(pos) != state) return true;
        if (state.hasTileEntity()) {
            TileEntity te = tileEntities.get(pos);
            if (te == null || te.func_145837_r()) {
                te = state.createTileEntity(this);
                if (te != null) this.func_175690_a(pos, te);
            } else {
                te.func_145836_u();
            }
        }
        if (!this.field_72995_K) {
            state.func_215705_a(this, pos, old, moving);
        }
        if ((flags & 1) != 0) {
            this.func_230547_a_(pos, state.func_177230_c());
        }
        // Only the six direct neighbours get shape updates here; the game also runs diagonal
        // neighbour updates for both the old and the new state.
        if ((flags & 16) == 0 && recursionLeft > 0) {
            int f = flags & ~(1 | 32);
            this.updateNeighbourShapes(pos, state, f, recursionLeft - 1);
        }
        return true;
    }

    public void func_230547_a_(BlockPos pos, Block block) {
        for (Direction d : Direction.values()) {
            this.func_190524_a(pos.func_177972_a(d), block, pos);
        }
    }

    public void func_190524_a(BlockPos pos, Block fromBlock, BlockPos fromPos) {
        if (this.field_72995_K) return;
        BlockState s = this.func_180495_p(pos);
        if (!s.func_196958_f()) s.func_215697_a(this, pos, fromBlock, fromPos, false);
    }

    private void updateNeighbourShapes(BlockPos pos, BlockState state, int flags, int recursionLeft) {
        for (Direction d : Direction.values()) {
            BlockPos np = pos.func_177972_a(d);
            BlockState ns = this.func_180495_p(np);
            if (ns.func_196958_f()) continue;
            BlockState updated = ns.func_196956_a(d.func_176734_d(), state, this, np, pos);
            if (updated != ns) {
                if (updated.func_196958_f()) {
                    this.destroyBlock(np, (flags & 32) == 0, null, recursionLeft);
                } else {
                    this.setBlockState(np, updated, flags & ~32, recursionLeft);
                }
            }
        }
    }

    @Override
    public boolean func_217377_a(BlockPos pos, boolean isMoving) {
        return this.func_180501_a(pos, air(), 3 | (isMoving ? 64 : 0));
    }

    @Override
    public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
        return this.destroyBlock(pos, dropBlock, null, 512);
    }

    public boolean func_225521_a_(BlockPos pos, boolean dropBlock, @Nullable Entity entity) {
        return this.destroyBlock(pos, dropBlock, entity, 512);
    }

    private boolean destroyBlock(BlockPos pos, boolean dropBlock, @Nullable Entity entity, int recursionLeft) {
        BlockState state = this.func_180495_p(pos);
        if (state.func_196958_f()) return false;
        // The break event 2001 is posted for every block here, whereas the game skips it for fire
        // blocks.
        this.func_217379_c(2001, pos, Block.func_196246_j(state));
        if (dropBlock && this instanceof ServerWorld) {
            // The loot context here has no tile entity parameter, and no experience is dropped,
            // unlike the game's block drops.
            LootContext.Builder builder = new LootContext.Builder((ServerWorld) this)
                    .func_216023_a(this.field_73012_v)
                    .func_216015_a(LootParameters.field_237457_g_, Vector3d.func_237489_a_(pos))
                    .func_216015_a(LootParameters.field_216289_i, ItemStack.field_190927_a)
                    .func_216021_b(LootParameters.field_216281_a, entity);
            for (ItemStack drop : state.func_215693_a(builder)) {
                Block.func_180635_a(this, pos, drop);
            }
        }
        // This stub always leaves air, whereas the game leaves the block of the fluid at pos, so a
        // waterlogged block turns to water there.
        return this.setBlockState(pos.func_185334_h(), air(), 3, recursionLeft);
    }

    /**
     * Empty here, so nothing is sent to clients or re-rendered.
     */
    public void func_184138_a(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
    }

    public void func_175715_c(int breakerId, BlockPos pos, int progress) {
        if (progress >= 0 && progress < 10) breakProgress.put(pos.func_185334_h(), progress);
        else breakProgress.remove(pos.func_185334_h());
    }

    public Map<BlockPos, BlockState> getBlockStates() {
        return Collections.unmodifiableMap(states);
    }

    @Override
    @Nullable
    public TileEntity func_175625_s(BlockPos pos) {
        if (outside(pos)) return null;
        TileEntity te = tileEntities.get(pos);
        return te != null && !te.func_145837_r() ? te : null;
    }

    public void func_175690_a(BlockPos pos, @Nullable TileEntity te) {
        if (outside(pos) || te == null) return;
        pos = pos.func_185334_h();
        TileEntity old = tileEntities.get(pos);
        if (old != null && old != te) old.func_145843_s();
        te.func_226984_a_(this, pos);
        te.func_145829_t();
        tileEntities.put(pos, te);
    }

    public void func_175713_t(BlockPos pos) {
        TileEntity te = tileEntities.remove(pos);
        if (te != null) te.func_145843_s();
    }

    @Override
    public boolean func_217376_c(Entity entity) {
        if (entity == null || entity.field_70128_L) return false;
        if (entities.contains(entity) || pendingEntities.contains(entity)) return false;
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this))) return false;
        if (tickingEntities) pendingEntities.add(entity); else entities.add(entity);
        if (entity instanceof PlayerEntity) players.add((PlayerEntity) entity);
        return true;
    }

    public List<Entity> getEntities() {
        List<Entity> all = new ArrayList<>(entities);
        all.addAll(pendingEntities);
        return all;
    }

    public void func_72960_a(Entity entity, byte state) {
        entity.func_70103_a(state);
    }

    @Override
    public List<? extends PlayerEntity> func_217369_A() {
        return players;
    }

    @Override
    public List<Entity> func_175674_a(@Nullable Entity except, AxisAlignedBB box, @Nullable Predicate<? super Entity> filter) {
        List<Entity> out = new ArrayList<>();
        for (Entity e : getEntities()) {
            if (e == except || e.field_70128_L) continue;
            if (e.func_174813_aQ().func_72326_a(box) && (filter == null || filter.test(e))) out.add(e);
        }
        return out;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Entity> List<T> func_175647_a(Class<? extends T> clazz, AxisAlignedBB box, @Nullable Predicate<? super T> filter) {
        List<T> out = new ArrayList<>();
        for (Entity e : getEntities()) {
            if (e.field_70128_L || !clazz.isInstance(e)) continue;
            T t = (T) e;
            if (e.func_174813_aQ().func_72326_a(box) && (filter == null || filter.test(t))) out.add(t);
        }
        return out;
    }

    public long func_82737_E() { return gameTime; }

    public void func_72877_b(long time) { this.dayTime = time; }

    public float func_242415_f(float partialTicks) {
        double d0 = frac((double) this.dayTime / 24000.0D - 0.25D);
        double d1 = 0.5D - Math.cos(d0 * Math.PI) / 2.0D;
        return (float) (d0 * 2.0D + d1) / 3.0F;
    }

    private static double frac(double d) {
        return d - Math.floor(d);
    }

    /**
     * Recomputed from dayTime on each call, leaving out the darkening from rain and thunder that
     * the game includes.
     */
    public int func_175657_ab() {
        float f = this.func_242415_f(1.0F);
        float f1 = 1.0F - (float) (Math.cos(f * ((float) Math.PI * 2F)) * 2.0D + 0.5D);
        f1 = Math.max(0.0F, Math.min(1.0F, f1));
        f1 = 1.0F - f1;
        return (int) ((1.0F - f1) * 11.0F);
    }

    public boolean func_72935_r() {
        return this.func_175657_ab() < 4;
    }

    @Override
    public boolean func_201670_d() { return this.field_72995_K; }

    @Override
    public DifficultyInstance func_175649_E(BlockPos pos) {
        // Inhabited time and moon phase are passed as zero here, whereas the game uses the chunk's
        // inhabited time and the current moon phase.
        return new DifficultyInstance(this.difficulty, this.dayTime, 0L, 0.0F);
    }

    public Explosion func_217385_a(@Nullable Entity exploder, double x, double y, double z, float size, Explosion.Mode mode) {
        Explosion explosion = new Explosion(this, exploder, x, y, z, size, mode);
        explosion.func_77278_a();
        explosion.func_77279_a(true);
        return explosion;
    }

    @Override
    public void func_184133_a(@Nullable PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        this.func_184148_a(player, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, sound, category, volume, pitch);
    }

    public void func_184148_a(@Nullable PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        sounds.add(new PlayedSound(sound, category, x, y, z, volume, pitch));
    }

    public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay) {
        sounds.add(new PlayedSound(sound, category, x, y, z, volume, pitch));
    }

    @Override
    public void func_217378_a(@Nullable PlayerEntity player, int type, BlockPos pos, int data) {
        events.add(new int[] {type, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), data});
    }

    @Override
    public void func_195594_a(IParticleData data, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
    }

    public void tick() {
        this.gameTime++;
        if (this.gameRules.func_223586_b(GameRules.field_223607_j)) this.dayTime++;
        this.tickingEntities = true;
        try {
            for (Entity e : new ArrayList<>(entities)) {
                if (e.field_70128_L) continue;
                if (e.func_184187_bx() != null && !e.func_184187_bx().field_70128_L) continue;
                this.tickEntity(e);
            }
        } finally {
            this.tickingEntities = false;
        }
        entities.addAll(pendingEntities);
        pendingEntities.clear();
        for (Entity e : new ArrayList<>(entities)) {
            if (e.field_70128_L) {
                entities.remove(e);
                players.remove(e);
                e.onRemovedFromWorld();
            }
        }
        if (this instanceof ServerWorld) {
            for (Map.Entry<BlockPos, BlockState> en : new ArrayList<>(states.entrySet())) {
                BlockState s = en.getValue();
                // Each ticking block has a 3 in 4096 chance per tick, which matches on average the
                // game's default of three random picks per 4096-block section.
                if (s.func_204519_t() && this.field_73012_v.nextInt(4096) < 3 && states.get(en.getKey()) == s) {
                    this.randomTick(en.getKey());
                }
            }
        }
        for (TileEntity te : new ArrayList<>(tileEntities.values())) {
            if (!te.func_145837_r() && te.func_145830_o() && te instanceof ITickableTileEntity) {
                ((ITickableTileEntity) te).func_73660_a();
            }
        }
    }

    // One random tick of the block at pos, as the world tick gives to randomly chosen blocks.
    public void randomTick(BlockPos pos) {
        BlockState s = this.func_180495_p(pos);
        if (this instanceof ServerWorld && s.func_204519_t()) s.func_227034_b_((ServerWorld) this, pos, this.field_73012_v);
    }

    private void tickEntity(Entity e) {
        e.field_70142_S = e.func_226277_ct_();
        e.field_70137_T = e.func_226278_cu_();
        e.field_70136_U = e.func_226281_cx_();
        e.field_70126_B = e.field_70177_z;
        e.field_70127_C = e.field_70125_A;
        e.field_70173_aa++;
        if (!this.field_72995_K) e.func_70623_bb();
        if (e.field_70128_L) return;
        // Posted by the world before func_70071_h_ here, whereas in the game the living entity's
        // own tick posts it.
        if (e instanceof LivingEntity && MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent((LivingEntity) e))) {
            return;
        }
        e.func_70071_h_();
        for (Entity passenger : new ArrayList<>(e.func_184188_bt())) {
            if (!passenger.field_70128_L && passenger.func_184187_bx() == e) {
                this.tickEntity(passenger);
                e.func_184232_k(passenger);
            }
        }
    }

    @Override
    public void close() {
    }

    public static final class PlayedSound {
        public final SoundEvent sound;
        public final SoundCategory category;
        public final double x, y, z;
        public final float volume, pitch;

        public PlayedSound(SoundEvent sound, SoundCategory category, double x, double y, double z, float volume, float pitch) {
            this.sound = sound;
            this.category = category;
            this.x = x;
            this.y = y;
            this.z = z;
            this.volume = volume;
            this.pitch = pitch;
        }
    }
}
