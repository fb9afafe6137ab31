// Stand-in for the host game, written from the mod's calls.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

/**
 * Keeps position, motion, synced flags, fire, riding and save data, but moves by a much coarser
 * rule than the game's, shown at func_213315_a.
 */
public abstract class Entity {
    private static final AtomicInteger NEXT_ENTITY_ID = new AtomicInteger();

    protected static final DataParameter<Byte> field_184240_ax = EntityDataManager.func_187226_a(Entity.class, DataSerializers.field_187191_a);
    private static final DataParameter<Integer> AIR = EntityDataManager.func_187226_a(Entity.class, DataSerializers.field_187192_b);
    private static final DataParameter<Boolean> SILENT = EntityDataManager.func_187226_a(Entity.class, DataSerializers.field_187198_h);
    private static final DataParameter<Boolean> NO_GRAVITY = EntityDataManager.func_187226_a(Entity.class, DataSerializers.field_187198_h);
    protected static final DataParameter<Pose> field_213330_X = EntityDataManager.func_187226_a(Entity.class, DataSerializers.field_214041_q);

    private final EntityType<?> type;
    private int entityId = NEXT_ENTITY_ID.incrementAndGet();
    public World field_70170_p;
    protected final Random field_70146_Z = new Random();
    protected final EntityDataManager field_70180_af;
    private UUID entityUniqueID = UUID.randomUUID();
    private CompoundNBT persistentData;

    private double posX, posY, posZ;
    public double field_70169_q, field_70167_r, field_70166_s;
    public double field_70142_S, field_70137_T, field_70136_U;
    public float field_70177_z, field_70125_A;
    public float field_70126_B, field_70127_C;
    private Vector3d motion = new Vector3d(0.0D, 0.0D, 0.0D);
    private AxisAlignedBB boundingBox;
    private EntitySize size;
    private float eyeHeight;
    @Nullable
    private Vector3d motionMultiplier;

    public boolean field_70122_E;
    public boolean field_70123_F, field_70124_G;
    public boolean field_70128_L;
    public boolean field_70145_X;
    public int field_70173_aa;
    public float field_70143_R;
    public int field_70172_ad;
    public float field_82151_R;
    private float nextStepDistance = 1.0F;
    private int fire = -1;
    private boolean invulnerable;
    protected boolean field_70148_d = true;

    private final List<Entity> passengers = new ArrayList<>();
    @Nullable
    private Entity ridingEntity;
    private boolean addedToWorld;

    public Entity(EntityType<?> type, World world) {
        this.type = type;
        this.field_70170_p = world;
        this.size = type.func_220334_j();
        this.field_70180_af = new EntityDataManager(this);
        this.field_70180_af.func_187214_a(field_184240_ax, (byte) 0);
        this.field_70180_af.func_187214_a(AIR, 300);
        this.field_70180_af.func_187214_a(SILENT, false);
        this.field_70180_af.func_187214_a(NO_GRAVITY, false);
        this.field_70180_af.func_187214_a(field_213330_X, Pose.STANDING);
        this.func_70088_a();
        this.eyeHeight = this.func_213316_a(Pose.STANDING, this.size);
        this.func_70107_b(0.0D, 0.0D, 0.0D);
    }

    protected abstract void func_70088_a();

    protected abstract void func_70037_a(CompoundNBT compound);

    protected abstract void func_213281_b(CompoundNBT compound);

    public abstract IPacket<?> func_213297_N();

    public int func_145782_y() { return entityId; }
    public EntityType<?> func_200600_R() { return type; }
    public UUID func_110124_au() { return entityUniqueID; }

    public final double func_226277_ct_() { return posX; }
    public final double func_226278_cu_() { return posY; }
    public final double func_226281_cx_() { return posZ; }
    public double func_226280_cw_() { return posY + eyeHeight; }
    public final Vector3d func_213303_ch() { return new Vector3d(posX, posY, posZ); }
    public BlockPos func_233580_cy_() { return new BlockPos((int) Math.floor(posX), (int) Math.floor(posY), (int) Math.floor(posZ)); }

    public void func_70107_b(double x, double y, double z) {
        this.posX = x;
        this.posY = y;
        this.posZ = z;
        float w = size.field_220315_a / 2.0F;
        float h = size.field_220316_b;
        this.boundingBox = new AxisAlignedBB(x - w, y, z - w, x + w, y + h, z + w);
    }

    public void func_226286_f_(double x, double y, double z) {
        this.func_70107_b(x, y, z);
        this.field_70169_q = this.field_70142_S = x;
        this.field_70167_r = this.field_70137_T = y;
        this.field_70166_s = this.field_70136_U = z;
    }

    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        this.func_226286_f_(x, y, z);
        this.field_70126_B = this.field_70177_z = yaw;
        this.field_70127_C = this.field_70125_A = pitch;
    }

    public AxisAlignedBB func_174813_aQ() { return boundingBox; }

    public double func_70068_e(Entity e) { return func_70092_e(e.posX, e.posY, e.posZ); }
    public double func_70092_e(double x, double y, double z) {
        double dx = posX - x, dy = posY - y, dz = posZ - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public Vector3d func_70040_Z() { return func_70676_i(1.0F); }
    /**
     * partialTicks is ignored here; the game blends the previous and current rotation by it.
     */
    public Vector3d func_70676_i(float partialTicks) { return func_174806_f(field_70125_A, field_70177_z); }
    protected final Vector3d func_174806_f(float pitch, float yaw) {
        float f = pitch * ((float) Math.PI / 180F);
        float f1 = -yaw * ((float) Math.PI / 180F);
        double f2 = Math.cos(f1), f3 = Math.sin(f1), f4 = Math.cos(f), f5 = Math.sin(f);
        return new Vector3d(f3 * f4, -f5, f2 * f4);
    }

    public Direction func_174811_aO() {
        switch ((int) Math.floor(field_70177_z / 90.0D + 0.5D) & 3) {
            case 0: return Direction.SOUTH;
            case 1: return Direction.WEST;
            case 2: return Direction.NORTH;
            default: return Direction.EAST;
        }
    }

    public Vector3d func_213322_ci() { return motion; }
    public void func_213317_d(Vector3d v) { this.motion = v; }
    public void func_213293_j(double x, double y, double z) { this.motion = new Vector3d(x, y, z); }
    public void func_70024_g(double x, double y, double z) { this.motion = motion.func_72441_c(x, y, z); }
    public void func_213295_a(BlockState state, Vector3d multiplier) {
        this.field_70143_R = 0.0F;
        this.motionMultiplier = multiplier;
    }
    /**
     * Empty in this stub; the game's version marks the motion as changed so that it is sent to
     * clients.
     */
    protected void func_70018_K() {}

    public boolean func_189652_ae() { return field_70180_af.func_187225_a(NO_GRAVITY); }
    public void func_189654_d(boolean b) { field_70180_af.func_187227_b(NO_GRAVITY, b); }

    private static boolean blocks(BlockState s) {
        return !s.func_196958_f() && s.func_185904_a().func_76230_c();
    }

    private boolean blockedAt(double x, double y, double z) {
        float w = size.field_220315_a / 2.0F - 0.001F;
        int x0 = (int) Math.floor(x - w), x1 = (int) Math.floor(x + w);
        int z0 = (int) Math.floor(z - w), z1 = (int) Math.floor(z + w);
        int y0 = (int) Math.floor(y + 0.001D), y1 = (int) Math.floor(y + Math.max(size.field_220316_b, 0.002F) - 0.001D);
        for (int bx = x0; bx <= x1; bx++)
            for (int by = y0; by <= y1; by++)
                for (int bz = z0; bz <= z1; bz++)
                    if (blocks(field_70170_p.func_180495_p(new BlockPos(bx, by, bz))) && touches(new BlockPos(bx, by, bz), x - w, y + 0.001D, z - w, x + w, y + Math.max(size.field_220316_b, 0.002F) - 0.001D, z + w)) return true;
        return false;
    }

    private boolean touches(BlockPos p, double x1, double y1, double z1, double x2, double y2, double z2) {
        for (AxisAlignedBB b : field_70170_p.func_180495_p(p).func_196952_d(field_70170_p, p).func_197756_d())
            if (b.func_72317_d(p.func_177958_n(), p.func_177956_o(), p.func_177952_p()).func_186668_a(x1, y1, z1, x2, y2, z2)) return true;
        return false;
    }

    /**
     * Unlike the game, which slides along each axis and steps up ledges, this drops a blocked
     * horizontal move as a whole and stops a blocked fall at the top of the block cell reached.
     */
    public void func_213315_a(MoverType typeIn, Vector3d pos) {
        if (this.field_70145_X) {
            this.func_70107_b(posX + pos.field_72450_a, posY + pos.field_72448_b, posZ + pos.field_72449_c);
            return;
        }
        if (this.motionMultiplier != null) {
            pos = pos.func_216372_d(motionMultiplier.field_72450_a, motionMultiplier.field_72448_b, motionMultiplier.field_72449_c);
            this.motionMultiplier = null;
            this.motion = new Vector3d(0.0D, 0.0D, 0.0D);
        }
        double nx = posX + pos.field_72450_a, nz = posZ + pos.field_72449_c, ny = posY;
        this.field_70123_F = false;
        this.field_70124_G = false;
        if ((pos.field_72450_a != 0.0D || pos.field_72449_c != 0.0D) && blockedAt(nx, ny, nz)) {
            nx = posX;
            nz = posZ;
            this.field_70123_F = true;
        }
        double dy = pos.field_72448_b;
        if (dy < 0.0D) {
            double target = ny + dy;
            if (blockedAt(nx, target, nz)) {
                // The landing height is the whole cell top, not the block's real shape: falling
                // 0.5 from y 1.2 into a solid cell at y 0 gives floor(0.7) + 1 = 1.0.
                ny = Math.floor(target) + 1.0D;
                if (ny > posY) ny = posY;
                this.field_70124_G = true;
                this.field_70122_E = true;
                this.field_70143_R = 0.0F;
            } else {
                ny = target;
                this.field_70122_E = false;
                this.field_70143_R -= (float) dy;
            }
        } else if (dy > 0.0D) {
            double target = ny + dy;
            // A blocked rise leaves y unchanged; the game moves the entity up to just below the
            // ceiling.
            if (blockedAt(nx, target, nz)) {
                this.field_70124_G = true;
            } else {
                ny = target;
            }
            this.field_70122_E = false;
        }
        double movedX = nx - posX, movedZ = nz - posZ;
        this.func_70107_b(nx, ny, nz);
        if (this.field_70123_F || this.field_70124_G) {
            this.motion = new Vector3d(this.field_70123_F ? 0.0D : motion.field_72450_a, this.field_70124_G ? 0.0D : motion.field_72448_b,
                    this.field_70123_F ? 0.0D : motion.field_72449_c);
        }
        if (this.field_70122_E && typeIn != MoverType.PISTON && this.ridingEntity == null) {
            BlockPos below = new BlockPos((int) Math.floor(posX), (int) Math.floor(posY - 0.2D), (int) Math.floor(posZ));
            BlockState belowState = field_70170_p.func_180495_p(below);
            double walked = Math.sqrt(movedX * movedX + movedZ * movedZ);
            if (walked > 0.0D && !belowState.func_196958_f()) {
                belowState.func_177230_c().func_176199_a(field_70170_p, below, this);
                this.field_82151_R += (float) walked * 0.6F;
                if (this.field_82151_R > this.nextStepDistance) {
                    this.nextStepDistance = (int) this.field_82151_R + 1;
                    this.func_180429_a(below, belowState);
                }
            }
        }
        this.func_145775_I();
    }

    protected void func_145775_I() {
        AxisAlignedBB bb = this.boundingBox;
        int x0 = (int) Math.floor(bb.field_72340_a + 0.001D), x1 = (int) Math.floor(bb.field_72336_d - 0.001D);
        int y0 = (int) Math.floor(bb.field_72338_b + 0.001D), y1 = (int) Math.floor(bb.field_72337_e - 0.001D);
        int z0 = (int) Math.floor(bb.field_72339_c + 0.001D), z1 = (int) Math.floor(bb.field_72334_f - 0.001D);
        for (int x = x0; x <= x1; x++)
            for (int y = y0; y <= y1; y++)
                for (int z = z0; z <= z1; z++) {
                    BlockPos p = new BlockPos(x, y, z);
                    BlockState s = field_70170_p.func_180495_p(p);
                    if (!s.func_196958_f()) s.func_196950_a(field_70170_p, p, this);
                }
    }

    /**
     * The game scales volume and pitch by the sound type and prefers snow above; here volume is
     * fixed at 0.15 and pitch at 1.
     */
    protected void func_180429_a(BlockPos pos, BlockState state) {
        if (state.func_215695_r() != null) {
            this.func_184185_a(state.func_215695_r().func_185844_d(), 0.15F, 1.0F);
        }
    }

    public void func_70071_h_() {
        this.func_70030_z();
    }

    public void func_70623_bb() {}

    /**
     * Only fire, the burning flag and the hurt timer are handled; the game's water, lava, portal
     * and air checks are not.
     */
    public void func_70030_z() {
        this.field_70169_q = posX;
        this.field_70167_r = posY;
        this.field_70166_s = posZ;
        this.field_70127_C = this.field_70125_A;
        this.field_70126_B = this.field_70177_z;
        if (!field_70170_p.field_72995_K && this.fire > 0) {
            if (this.func_230279_az_()) {
                this.fire = Math.max(0, this.fire - 4);
            } else {
                if (this.fire % 20 == 0) this.func_70097_a(DamageSource.field_76370_b, 1.0F);
                --this.fire;
            }
        }
        this.func_70052_a(0, this.fire > 0);
        if (this.field_70172_ad > 0) --this.field_70172_ad;
        this.field_70148_d = false;
    }

    protected boolean func_70083_f(int flag) { return (field_70180_af.func_187225_a(field_184240_ax) & 1 << flag) != 0; }
    protected void func_70052_a(int flag, boolean set) {
        byte b = field_70180_af.func_187225_a(field_184240_ax);
        field_70180_af.func_187227_b(field_184240_ax, (byte) (set ? b | 1 << flag : b & ~(1 << flag)));
    }

    public boolean func_225608_bj_() { return func_70083_f(1); }
    public void func_226284_e_(boolean b) { func_70052_a(1, b); }
    public boolean func_213453_ef() { return this.func_213283_Z() == Pose.CROUCHING; }
    public boolean func_70051_ag() { return func_70083_f(3); }
    public void func_70031_b(boolean b) { func_70052_a(3, b); }
    public boolean func_82150_aj() { return func_70083_f(5); }
    public boolean func_174814_R() { return field_70180_af.func_187225_a(SILENT); }
    public void func_174810_b(boolean b) { field_70180_af.func_187227_b(SILENT, b); }
    public void func_70050_g(int air) { field_70180_af.func_187227_b(AIR, air); }

    public Pose func_213283_Z() { return field_70180_af.func_187225_a(field_213330_X); }
    public void func_213301_b(Pose pose) { field_70180_af.func_187227_b(field_213330_X, pose); }

    public void func_184206_a(DataParameter<?> key) {
        if (field_213330_X.equals(key)) this.func_213323_x_();
    }

    public EntitySize func_213305_a(Pose pose) { return this.type.func_220334_j(); }

    /**
     * Always re-centers the box on the position; the game re-centers it only when the entity gets
     * narrower.
     */
    public void func_213323_x_() {
        Pose pose = this.func_213283_Z();
        EntitySize newSize = this.func_213305_a(pose);
        this.size = newSize;
        this.eyeHeight = this.func_213316_a(pose, newSize);
        this.func_70107_b(posX, posY, posZ);
    }

    private float func_213316_a(Pose pose, EntitySize size) {
        return this.func_213348_b(pose, size);
    }

    protected float func_213348_b(Pose pose, EntitySize size) { return size.field_220316_b * 0.85F; }

    public final float func_70047_e() { return eyeHeight; }

    /**
     * Fire protection never shortens the time here, as it does in the game for living entities.
     */
    public void func_70015_d(int seconds) {
        int ticks = seconds * 20;
        if (this.fire < ticks) this.fire = ticks;
    }
    public void func_70066_B() { this.fire = 0; }
    /**
     * Reads only the counter; on the client the game also uses flag 0.
     */
    public boolean func_70027_ad() { return !this.func_230279_az_() && this.fire > 0; }
    public boolean func_230279_az_() { return this.type.func_220338_c(); }

    public boolean func_70097_a(DamageSource source, float amount) {
        if (this.func_180431_b(source)) return false;
        this.func_70018_K();
        return false;
    }

    public boolean func_180431_b(DamageSource source) {
        return this.invulnerable && source != DamageSource.field_76380_i && !source.func_180136_u();
    }

    public void func_70106_y() { this.field_70128_L = true; }
    public boolean func_70089_S() { return !this.field_70128_L; }
    public void func_70103_a(byte id) {}

    public void onRemovedFromWorld() {
        this.addedToWorld = false;
        this.func_184226_ay();
        this.func_184210_p();
    }

    public boolean func_70067_L() { return false; }
    public boolean func_241845_aY() { return false; }
    public boolean func_70104_M() { return false; }

    public void func_70108_f(Entity entity) {
        if (this.func_184196_w(entity) || entity.field_70145_X || this.field_70145_X) return;
        double d0 = entity.posX - this.posX;
        double d1 = entity.posZ - this.posZ;
        double d2 = Math.max(Math.abs(d0), Math.abs(d1));
        if (d2 >= 0.01D) {
            d2 = Math.sqrt(d2);
            d0 = d0 / d2;
            d1 = d1 / d2;
            double d3 = Math.min(1.0D, 1.0D / d2);
            d0 = d0 * d3 * 0.05D;
            d1 = d1 * d3 * 0.05D;
            if (!this.func_184207_aI()) this.func_70024_g(-d0, 0.0D, -d1);
            if (!entity.func_184207_aI()) entity.func_70024_g(d0, 0.0D, d1);
        }
    }

    public ActionResultType func_184230_a(PlayerEntity player, Hand hand) { return ActionResultType.PASS; }

    public boolean func_184220_m(Entity entity) { return this.func_184205_a(entity, false); }

    public boolean func_184205_a(Entity entity, boolean force) {
        if (entity == this.ridingEntity || entity == this) return false;
        for (Entity e = entity; e.ridingEntity != null; e = e.ridingEntity) {
            if (e.ridingEntity == this) return false;
        }
        if (!force && (!this.func_184228_n(entity) || !entity.func_184219_q(this))) return false;
        if (this.func_184218_aH()) this.func_184210_p();
        this.func_213301_b(Pose.STANDING);
        this.ridingEntity = entity;
        entity.passengers.add(this);
        entity.func_184232_k(this);
        return true;
    }

    protected boolean func_184228_n(Entity entity) { return !this.func_225608_bj_(); }
    protected boolean func_184219_q(Entity passenger) { return this.passengers.isEmpty(); }

    public void func_184210_p() {
        if (this.ridingEntity != null) {
            Entity e = this.ridingEntity;
            this.ridingEntity = null;
            e.passengers.remove(this);
        }
    }

    public void func_184226_ay() {
        for (Entity p : new ArrayList<>(passengers)) p.func_184210_p();
    }

    public void func_184232_k(Entity passenger) {
        if (this.func_184196_w(passenger) && passenger.ridingEntity == this) {
            passenger.func_70107_b(posX, posY + this.func_70042_X() + passenger.func_70033_W(), posZ);
        }
    }

    public double func_70042_X() { return size.field_220316_b * 0.75D; }
    public double func_70033_W() { return 0.0D; }

    public List<Entity> func_184188_bt() { return passengers.isEmpty() ? Collections.<Entity>emptyList() : new ArrayList<>(passengers); }
    @Nullable
    public Entity func_184187_bx() { return ridingEntity; }
    public boolean func_184218_aH() { return this.ridingEntity != null; }
    public boolean func_184207_aI() { return !this.passengers.isEmpty(); }
    public Entity func_184208_bv() {
        Entity e = this;
        while (e.ridingEntity != null) e = e.ridingEntity;
        return e;
    }
    public boolean func_184196_w(Entity other) { return this.func_184208_bv() == other.func_184208_bv(); }
    public boolean func_184223_x(Entity other) {
        for (Entity p : passengers) {
            if (p.equals(other) || p.func_184223_x(other)) return true;
        }
        return false;
    }
    public boolean canRiderInteract() { return false; }

    public SoundCategory func_184176_by() { return SoundCategory.NEUTRAL; }

    public void func_184185_a(SoundEvent sound, float volume, float pitch) {
        if (!this.func_174814_R()) {
            field_70170_p.func_184148_a(null, posX, posY, posZ, sound, this.func_184176_by(), volume, pitch);
        }
    }

    @Nullable
    public ItemEntity func_199703_a(IItemProvider item) { return this.func_199702_a(item, 0); }
    @Nullable
    public ItemEntity func_199702_a(IItemProvider item, int offsetY) { return this.func_70099_a(new ItemStack(item), (float) offsetY); }
    @Nullable
    public ItemEntity func_70099_a(ItemStack stack, float offsetY) {
        if (stack.func_190926_b() || field_70170_p.field_72995_K) return null;
        ItemEntity item = new ItemEntity(field_70170_p, posX, posY + offsetY, posZ, stack);
        item.func_174869_p();
        field_70170_p.func_217376_c(item);
        return item;
    }

    @Nullable
    public final String func_70022_Q() {
        ResourceLocation id = type.getRegistryName();
        return id == null ? null : id.toString();
    }

    /**
     * Writes position and rotation under separate keys instead of the game's Pos and Rotation
     * lists, and leaves out motion, fire, air and the other fields.
     */
    public CompoundNBT func_189511_e(CompoundNBT compound) {
        compound.func_74780_a("PosX", posX);
        compound.func_74780_a("PosY", posY);
        compound.func_74780_a("PosZ", posZ);
        compound.func_74776_a("Yaw", this.field_70177_z);
        compound.func_74776_a("Pitch", this.field_70125_A);
        compound.func_186854_a("UUID", entityUniqueID);
        this.func_213281_b(compound);
        return compound;
    }

    /**
     * Reads the separate keys used above and MotionX-style keys, not the game's Pos, Motion and
     * Rotation lists.
     */
    public void func_70020_e(CompoundNBT compound) {
        this.func_226286_f_(compound.func_74769_h("PosX"), compound.func_74769_h("PosY"), compound.func_74769_h("PosZ"));
        this.motion = new Vector3d(compound.func_74769_h("MotionX"), compound.func_74769_h("MotionY"), compound.func_74769_h("MotionZ"));
        this.field_70126_B = this.field_70177_z = compound.func_74760_g("Yaw");
        this.field_70127_C = this.field_70125_A = compound.func_74760_g("Pitch");
        this.field_70143_R = compound.func_74760_g("FallDistance");
        this.fire = compound.func_74765_d("Fire");
        if (compound.func_74764_b("Air")) this.func_70050_g(compound.func_74765_d("Air"));
        this.field_70122_E = compound.func_74767_n("OnGround");
        this.invulnerable = compound.func_74767_n("Invulnerable");
        if (compound.func_186855_b("UUID")) this.entityUniqueID = compound.func_186857_a("UUID");
        this.func_174810_b(compound.func_74767_n("Silent"));
        this.func_189654_d(compound.func_74767_n("NoGravity"));
        if (compound.func_74764_b("ForgeData")) this.persistentData = compound.func_74775_l("ForgeData");
        this.func_70037_a(compound);
    }

    @Override
    public String toString() {
        return this.getClass().getSimpleName() + "[" + func_70022_Q() + ", id=" + entityId + ", x=" + posX + ", y=" + posY + ", z=" + posZ + "]";
    }
}
