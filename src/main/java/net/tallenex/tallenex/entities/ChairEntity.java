/*
 * Defines an invisible seat entity set on a block for a rider to sit on, with no synced data and
 * nothing saved. Each server tick it is removed once it has no passengers or the block at its
 * position is air.
 */
package net.tallenex.tallenex.entities;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;
import net.tallenex.tallenex.ModEntities;

public class ChairEntity extends Entity {
    public ChairEntity(EntityType<? extends ChairEntity> type, World world) { super(type, world); }
    public ChairEntity(World world, BlockPos pos) {
        this(ModEntities.CHAIR_ENTITY.get(), world);
        // Centers the seat in the block and raises it 0.3, so a block at (10, 64, -3) gives (10.5,
        // 64.3, -2.5).
        this.func_70107_b(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.3D, pos.func_177952_p() + 0.5D);
        // Noclip lets the seat sit inside the block without being pushed out.
        this.field_70145_X = true;
    }

    @Override protected void func_70088_a() {}
    /**
     * Save and load are empty, so a chair keeps no state across a reload.
     */
    @Override protected void func_70037_a(CompoundNBT tag) {}
    @Override protected void func_213281_b(CompoundNBT tag) {}
    @Override public IPacket<?> func_213297_N() { return NetworkHooks.getEntitySpawningPacket(this); }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // Remove the seat once nobody sits on it or its block is gone
        if (!this.field_70170_p.field_72995_K) {
            // A new seat with no passenger is removed on its first server tick, so the rider has
            // to be mounted right after it spawns.
            if (this.func_184188_bt().isEmpty() || this.field_70170_p.func_175623_d(this.func_233580_cy_())) { this.func_70106_y(); }
        }
    }
}
