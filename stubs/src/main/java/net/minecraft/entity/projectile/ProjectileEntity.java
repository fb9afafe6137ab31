// Stand-in for the host game, written from the mod's calls.
package net.minecraft.entity.projectile;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class ProjectileEntity extends Entity {
    @Nullable
    private UUID ownerId;
    @Nullable
    private Entity owner;
    private boolean leftOwner;

    protected ProjectileEntity(EntityType<? extends ProjectileEntity> type, World world) {
        super(type, world);
    }

    public void func_212361_a(@Nullable Entity shooter) {
        this.owner = shooter;
        this.ownerId = shooter == null ? null : shooter.func_110124_au();
    }

    /**
     * Returns only the stored reference, so after loading, where just the UUID is read, it gives
     * null; the game looks the owner up by that UUID on a server world.
     */
    @Nullable
    public Entity func_234616_v_() { return owner; }

    @Override
    public void func_70071_h_() {
        if (!this.leftOwner) {
            Entity o = this.owner;
            this.leftOwner = o == null || !o.func_174813_aQ().func_186662_g(1.0D).func_72326_a(ProjectileHelper.sweptBox(this).func_186662_g(1.0D));
        }
        super.func_70071_h_();
    }

    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
        double len = Math.sqrt(x * x + y * y + z * z);
        // A zero direction returns early and keeps the old motion and rotation, while the game
        // still shoots it with only the random spread.
        if (len == 0.0D) return;
        Vector3d v = new Vector3d(x / len, y / len, z / len)
                .func_72441_c(this.field_70146_Z.nextGaussian() * 0.0075D * inaccuracy, this.field_70146_Z.nextGaussian() * 0.0075D * inaccuracy,
                        this.field_70146_Z.nextGaussian() * 0.0075D * inaccuracy)
                .func_186678_a(velocity);
        this.func_213317_d(v);
        double h = Math.sqrt(v.field_72450_a * v.field_72450_a + v.field_72449_c * v.field_72449_c);
        this.field_70177_z = (float) (Math.atan2(v.field_72450_a, v.field_72449_c) * (180D / Math.PI));
        this.field_70125_A = (float) (Math.atan2(v.field_72448_b, h) * (180D / Math.PI));
        this.field_70126_B = this.field_70177_z;
        this.field_70127_C = this.field_70125_A;
    }

    public void func_234612_a_(Entity shooter, float pitch, float yaw, float pitchOffset, float velocity, float inaccuracy) {
        float rad = (float) Math.PI / 180F;
        double x = -Math.sin(yaw * rad) * Math.cos(pitch * rad);
        double y = -Math.sin((pitch + pitchOffset) * rad);
        double z = Math.cos(yaw * rad) * Math.cos(pitch * rad);
        this.func_70186_c(x, y, z, velocity, inaccuracy);
        Vector3d m = shooter.func_213322_ci();
        this.func_213317_d(this.func_213322_ci().func_72441_c(m.field_72450_a, shooter.field_70122_E ? 0.0D : m.field_72448_b, m.field_72449_c));
    }

    protected boolean func_230298_a_(Entity entity) {
        if (!entity.func_70089_S() || !entity.func_70067_L()) return false;
        if (entity instanceof net.minecraft.entity.player.PlayerEntity && ((net.minecraft.entity.player.PlayerEntity) entity).func_175149_v()) return false;
        Entity o = this.owner;
        return o == null || this.leftOwner || !o.func_184196_w(entity);
    }

    protected void func_70227_a(RayTraceResult result) {
        RayTraceResult.Type type = result.func_216346_c();
        if (type == RayTraceResult.Type.ENTITY) {
            this.func_213868_a((EntityRayTraceResult) result);
        } else if (type == RayTraceResult.Type.BLOCK) {
            this.func_230299_a_((BlockRayTraceResult) result);
        }
    }

    protected void func_213868_a(EntityRayTraceResult result) {
    }

    protected void func_230299_a_(BlockRayTraceResult result) {
    }

    @Override
    protected void func_213281_b(CompoundNBT compound) {
        if (this.ownerId != null) compound.func_186854_a("Owner", this.ownerId);
        if (this.leftOwner) compound.func_74757_a("LeftOwner", true);
    }

    @Override
    protected void func_70037_a(CompoundNBT compound) {
        if (compound.func_186855_b("Owner")) this.ownerId = compound.func_186857_a("Owner");
        this.leftOwner = compound.func_74767_n("LeftOwner");
    }
}
