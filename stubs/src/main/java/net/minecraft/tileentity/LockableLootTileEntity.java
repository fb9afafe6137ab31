// Stand-in for the host game, written from the mod's calls.
package net.minecraft.tileentity;

import javax.annotation.Nullable;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootParameterSets;
import net.minecraft.loot.LootParameters;
import net.minecraft.loot.LootTable;
import net.minecraft.loot.LootTableManager;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerWorld;

/**
 * Loot filling runs before every inventory read or write, as in the game, but this stub's fill
 * adds no luck from the player and fires no loot-table advancement trigger, while the game's
 * version does both for a player.
 */
public abstract class LockableLootTileEntity extends LockableTileEntity {
    @Nullable
    protected ResourceLocation field_184284_m;
    protected long field_184285_n;

    protected LockableLootTileEntity(TileEntityType<?> type) {
        super(type);
    }

    protected boolean func_184283_b(CompoundNBT nbt) {
        if (nbt.func_150297_b("LootTable", 8)) {
            this.field_184284_m = new ResourceLocation(nbt.func_74779_i("LootTable"));
            this.field_184285_n = nbt.func_74763_f("LootTableSeed");
            return true;
        }
        return false;
    }

    protected boolean func_184282_c(CompoundNBT nbt) {
        if (this.field_184284_m == null) return false;
        nbt.func_74778_a("LootTable", this.field_184284_m.toString());
        if (this.field_184285_n != 0L) nbt.func_74772_a("LootTableSeed", this.field_184285_n);
        return true;
    }

    public void func_184281_d(@Nullable PlayerEntity player) {
        if (this.field_184284_m != null && this.field_145850_b instanceof ServerWorld) {
            LootTable table = LootTableManager.get().func_186521_a(this.field_184284_m);
            this.field_184284_m = null;
            LootContext.Builder builder = new LootContext.Builder((ServerWorld) this.field_145850_b)
                    .func_216015_a(LootParameters.field_237457_g_, Vector3d.func_237489_a_(this.field_174879_c))
                    .func_216016_a(this.field_184285_n);
            if (player != null) {
                builder.func_216015_a(LootParameters.field_216281_a, player);
            }
            table.func_216118_a(this, builder.func_216022_a(LootParameterSets.field_216261_b));
        }
    }

    public void func_189404_a(ResourceLocation id, long seed) {
        this.field_184284_m = id;
        this.field_184285_n = seed;
    }

    protected abstract NonNullList<ItemStack> func_190576_q();

    protected abstract void func_199721_a(NonNullList<ItemStack> items);

    public boolean func_191420_l() {
        this.func_184281_d(null);
        for (ItemStack s : this.func_190576_q()) {
            if (!s.func_190926_b()) return false;
        }
        return true;
    }

    public ItemStack func_70301_a(int index) {
        this.func_184281_d(null);
        return this.func_190576_q().get(index);
    }

    public ItemStack func_70298_a(int index, int count) {
        this.func_184281_d(null);
        ItemStack s = ItemStackHelper.func_188382_a(this.func_190576_q(), index, count);
        if (!s.func_190926_b()) this.func_70296_d();
        return s;
    }

    public ItemStack func_70304_b(int index) {
        this.func_184281_d(null);
        return ItemStackHelper.func_188383_a(this.func_190576_q(), index);
    }

    public void func_70299_a(int index, ItemStack stack) {
        this.func_184281_d(null);
        this.func_190576_q().set(index, stack);
        if (stack.func_190916_E() > this.func_70297_j_()) stack.func_190920_e(this.func_70297_j_());
        this.func_70296_d();
    }

    public void func_174888_l() {
        this.func_190576_q().clear();
    }

    /**
     * Unlike the game, this stub checks no lock code before filling loot and opening the menu.
     * Only spectators are refused, and only while a loot table is still pending.
     */
    @Nullable
    public Container createMenu(int id, PlayerInventory playerInventory, PlayerEntity player) {
        if (this.field_184284_m != null && player.func_175149_v()) return null;
        this.func_184281_d(player);
        return this.func_213906_a(id, playerInventory);
    }
}
