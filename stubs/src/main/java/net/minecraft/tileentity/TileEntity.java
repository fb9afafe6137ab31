// Stand-in for the host game, written from the mod's calls.
package net.minecraft.tileentity;

import javax.annotation.Nullable;
import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class TileEntity {
    private final TileEntityType<?> field_200663_e;
    @Nullable
    protected World field_145850_b;
    protected BlockPos field_174879_c = BlockPos.field_177992_a;
    protected boolean field_145846_f;
    @Nullable
    private BlockState field_195045_e;

    public TileEntity(TileEntityType<?> type) {
        this.field_200663_e = type;
    }

    public boolean func_145830_o() { return field_145850_b != null; }

    public TileEntityType<?> func_200662_C() { return field_200663_e; }

    public void func_226984_a_(World world, BlockPos pos) {
        this.field_145850_b = world;
        this.field_174879_c = pos.func_185334_h();
    }

    public void func_230337_a_(BlockState state, CompoundNBT nbt) {
        this.field_174879_c = new BlockPos(nbt.func_74762_e("x"), nbt.func_74762_e("y"), nbt.func_74762_e("z"));
    }

    public CompoundNBT func_189515_b(CompoundNBT nbt) {
        ResourceLocation id = ForgeRegistries.TILE_ENTITIES.getKey(field_200663_e);
        if (id == null) throw new RuntimeException(getClass() + " is missing a mapping! This is a bug!");
        nbt.func_74778_a("id", id.toString());
        nbt.func_74768_a("x", field_174879_c.func_177958_n());
        nbt.func_74768_a("y", field_174879_c.func_177956_o());
        nbt.func_74768_a("z", field_174879_c.func_177952_p());
        return nbt;
    }

    @Nullable
    public static TileEntity func_235657_b_(BlockState state, CompoundNBT nbt) {
        TileEntityType<?> type = ForgeRegistries.TILE_ENTITIES.getValue(new ResourceLocation(nbt.func_74779_i("id")));
        if (type == null) return null;
        TileEntity te = type.func_200968_a();
        if (te != null) te.func_230337_a_(state, nbt);
        return te;
    }

    /**
     * This stub only refreshes the cached block state, while the game also marks the chunk dirty
     * and updates comparator output.
     */
    public void func_70296_d() {
        if (field_145850_b != null) {
            this.field_195045_e = field_145850_b.func_180495_p(field_174879_c);
        }
    }

    public BlockState func_195044_w() {
        if (field_195045_e == null && field_145850_b != null) {
            field_195045_e = field_145850_b.func_180495_p(field_174879_c);
        }
        return field_195045_e;
    }

    public void func_145836_u() {
        this.field_195045_e = null;
    }

    @Nullable
    public SUpdateTileEntityPacket func_189518_D_() {
        return null;
    }

    /**
     * This calls the full write, so subclass data goes into the update tag; the game's base
     * version writes only id and position.
     */
    public CompoundNBT func_189517_E_() {
        return this.func_189515_b(new CompoundNBT());
    }

    public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket pkt) {
    }

    public boolean func_145837_r() { return field_145846_f; }

    public void func_145843_s() { this.field_145846_f = true; }

    public void func_145829_t() { this.field_145846_f = false; }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "@" + field_174879_c;
    }
}
