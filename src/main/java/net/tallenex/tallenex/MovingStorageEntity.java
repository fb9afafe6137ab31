/*
 * Carries a block state and a 27-slot item list inside an entity that falls, slows down each tick
 * and nudges entities it touches. setupData fills it from a block. The state is kept both in a
 * server field and in synced entity data so that clients can read it too. A sneaking main-hand
 * interaction on the server places the stored state back as a block at or just above the entity,
 * moves the items into a ShelvingTileEntity there and removes the entity. Items and state are
 * written to and read from NBT.
 */
package net.tallenex.tallenex;

import java.util.List;
import java.util.Optional;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.NBTUtil;
import net.minecraft.network.IPacket;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;
import net.tallenex.tallenex.tileentity.ShelvingTileEntity;

public class MovingStorageEntity extends Entity implements IInventory {
    /**
     * Synced entry for the carried block state; it stays empty until setupData or a save load sets
     * it.
     */
    private static final DataParameter<Optional<BlockState>> ORIGIN_BLOCK = 
        EntityDataManager.func_187226_a(MovingStorageEntity.class, DataSerializers.field_187197_g);
    
    /**
     * Server-side copy of the carried state; on the server getOriginBlock prefers it to the synced
     * entry, and only this field is written to NBT.
     */
    private BlockState serverOriginBlock = Blocks.field_150350_a.func_176223_P();

    @Override
    protected void func_70088_a() {
        // Runs from the Entity constructor before the instance fields below are initialized, so it
        // may only use static data.
        this.field_70180_af.func_187214_a(ORIGIN_BLOCK, Optional.empty());
    }

    public void setupData(BlockState state, net.minecraft.util.NonNullList<ItemStack> tileItems) {
        // A null state leaves clients with the empty default and the server field null;
        // getOriginBlock and the save path both check for that null.
        this.field_70180_af.func_187227_b(ORIGIN_BLOCK, Optional.ofNullable(state));
        this.serverOriginBlock = state;
        
        // Копируем все предметы шкафа
        for (int i = 0; i < tileItems.size(); i++) {
            // The list has a fixed size of 27, so tileItems must hold at most 27 stacks or set
            // throws; slots past its size keep their old contents.
            this.items.set(i, tileItems.get(i).func_77946_l());
        }
    }

    /**
     * Clients always read the synced entry and get air if it is empty; the server uses its own
     * field unless that field is null or air, then falls back the same way.
     */
    public BlockState getOriginBlock() {
        // На сервере ВСЕГДА возвращаем то, что точно знаем
        if (!this.field_70170_p.field_72995_K && this.serverOriginBlock != null && !this.serverOriginBlock.func_196958_f()) {
            return this.serverOriginBlock;
        }
        return this.field_70180_af.func_187225_a(ORIGIN_BLOCK).orElse(Blocks.field_150350_a.func_176223_P());
    }

    /**
     * Sized to match the 27 slots reported below; readAdditional replaces the whole list.
     */
    private NonNullList<ItemStack> items = NonNullList.func_191197_a(27, ItemStack.field_190927_a);
    private BlockState originBlock = Blocks.field_150350_a.func_176223_P();

    public MovingStorageEntity(EntityType<?> type, World world) {
        super(type, world);
    }

    @Override
    public boolean func_241845_aY() { return true; }
    @Override
    public boolean func_70104_M() { return true; }
    public boolean func_70067_L() { return !this.field_70128_L; }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        
        // Unless gravity is off for this entity, 0.04 is taken from the vertical motion on every
        // tick before the move.
        if (!this.func_189652_ae()) {
            this.func_213317_d(this.func_213322_ci().func_72441_c(0.0D, -0.04D, 0.0D));
        }
        
        this.func_213315_a(MoverType.SELF, this.func_213322_ci());
        // Damping after the move: from rest, the first tick moves by -0.04 and leaves -0.034 of
        // vertical motion for the next tick.
        this.func_213317_d(this.func_213322_ci().func_186678_a(0.85D));
        
        if (this.func_70104_M()) {
            // The search box is widened by 0.2 on x and z but not on y; entities linked to this
            // one by riding are skipped.
            List<Entity> entities = this.field_70170_p.func_72839_b(this, this.func_174813_aQ().func_72314_b(0.2, 0, 0.2));
            for (Entity entity : entities) {
                if (!entity.func_184196_w(this) && !entity.func_184223_x(this)) {
                    entity.func_70108_f(this);
                }
            }
        }
    }

    @Override
    public ActionResultType func_184230_a(PlayerEntity player, Hand hand) {
        // Only the main hand is handled, so one click triggers the action once rather than once
        // per hand.
        if (hand != Hand.MAIN_HAND) return ActionResultType.PASS;
        if (!this.func_70089_S()) return ActionResultType.PASS;

        // Interactions without sneaking fall through to PASS at the end.
        if (player.func_225608_bj_()) {
            if (!this.field_70170_p.field_72995_K) {
                BlockState stateToPlace = getOriginBlock();
                // There is nothing to place, so the entity stays where it is and FAIL is returned.
                if (stateToPlace == null || stateToPlace.func_196958_f()) return ActionResultType.FAIL;
                
                // If the entity's own position can't be replaced, the block directly above is
                // tried; no further positions are searched.
                BlockPos pos = this.func_233580_cy_();
                if (!this.field_70170_p.func_180495_p(pos).func_185904_a().func_76222_j()) {
                    pos = pos.func_177984_a();
                }

                // The chosen position must be replaceable or air; otherwise the player sees the
                // status message and the entity stays.
                if (this.field_70170_p.func_180495_p(pos).func_185904_a().func_76222_j() || this.field_70170_p.func_175623_d(pos)) {
                    // Flag 3 both updates neighbours and sends the change to clients.
                    boolean success = this.field_70170_p.func_180501_a(pos, stateToPlace, 3);
                    if (success) {
                        // МОМЕНТАЛЬНЫЙ ПЕРЕНОС ВСЕХ ВЕЩЕЙ
                        TileEntity te = this.field_70170_p.func_175625_s(pos);
                        if (te instanceof net.tallenex.tallenex.tileentity.ShelvingTileEntity) {
                            net.tallenex.tallenex.tileentity.ShelvingTileEntity shelving = (net.tallenex.tallenex.tileentity.ShelvingTileEntity) te;
                            // Copies as many slots as the smaller of this list and the tile's slot
                            // count.
                            for (int i = 0; i < items.size() && i < shelving.inventory.getSlots(); i++) {
                                shelving.inventory.setStackInSlot(i, items.get(i).func_77946_l());
                            }
                            shelving.setPlacedByPlayer(true);
                            shelving.func_70296_d();
                        }
                        // The entity is removed only after a successful placement; if setting the
                        // block fails, it stays with its items.
                        this.func_70106_y();
                        this.field_70170_p.func_72960_a(this, (byte) 3);
                    }
                } else {
                    player.func_146105_b(new net.minecraft.util.text.StringTextComponent("Нет места для парковки!"), true);
                }
            }
            // The returned result depends only on the side, even when nothing was placed.
            return ActionResultType.func_233537_a_(this.field_70170_p.field_72995_K);
        }
        return ActionResultType.PASS;
    }

    @Override
    protected void func_213281_b(CompoundNBT compound) {
        // All slots are written, but the state only when the server field is non-null, so a null
        // state leaves no OriginBlock tag.
        ItemStackHelper.func_191282_a(compound, this.items);
        if (this.serverOriginBlock != null) {
            compound.func_218657_a("OriginBlock", net.minecraft.nbt.NBTUtil.func_190009_a(this.serverOriginBlock));
        }
    }

    @Override
    protected void func_70037_a(CompoundNBT compound) {
        // An empty list is rebuilt before loading, so slots missing from the tag come back empty
        // instead of keeping old stacks.
        this.items = NonNullList.func_191197_a(this.func_70302_i_(), ItemStack.field_190927_a);
        ItemStackHelper.func_191283_b(compound, this.items);
        
        if (compound.func_74764_b("OriginBlock")) {
            this.serverOriginBlock = net.minecraft.nbt.NBTUtil.func_190008_d(compound.func_74775_l("OriginBlock"));
            // Both copies are set so that clients see the loaded state; without the tag both keep
            // their current values.
            this.field_70180_af.func_187227_b(ORIGIN_BLOCK, Optional.of(this.serverOriginBlock));
        }
    }

    @Override public int func_70302_i_() { return 27; }
    @Override public boolean func_191420_l() { return this.items.stream().allMatch(ItemStack::func_190926_b); }
    @Override public ItemStack func_70301_a(int index) { return this.items.get(index); }
    @Override public ItemStack func_70298_a(int index, int count) { return ItemStackHelper.func_188382_a(this.items, index, count); }
    @Override public ItemStack func_70304_b(int index) { return ItemStackHelper.func_188383_a(this.items, index); }
    @Override public void func_70299_a(int index, ItemStack stack) { this.items.set(index, stack); }
    @Override public void func_70296_d() {}
    /**
     * Usable while the entity is not removed and the player is within squared distance 64, that is
     * 8 blocks.
     */
    @Override public boolean func_70300_a(PlayerEntity player) { return !this.field_70128_L && player.func_70068_e(this) < 64.0D; }
    @Override public void func_174888_l() { this.items.clear(); }

    @Override
    public net.minecraft.network.IPacket<?> func_213297_N() {
        // Forge's spawning packet lets clients create this modded entity.
        return NetworkHooks.getEntitySpawningPacket(this);
    }
    
    @Override
    public void func_70108_f(Entity entity) {
        // Pairs linked by riding, and entities on either side with no-clip, are ignored.
        if (!this.func_184223_x(entity)) {
            if (!entity.field_70145_X && !this.field_70145_X) {
                double dx = entity.func_226277_ct_() - this.func_226277_ct_();
                double dz = entity.func_226281_cx_() - this.func_226281_cx_();
                // Uses the larger of the two horizontal offsets rather than their Euclidean
                // length.
                double distance = Math.max(Math.abs(dx), Math.abs(dz));
                // Offsets under 0.01 on both axes push nothing. For dx = 0.25 and dz = 0, distance
                // becomes sqrt(0.25) = 0.5, dx becomes 0.5, scale = 2 is capped to 1, and the final
                // push is 0.025 along x.
                if (distance >= 0.01D) {
                    distance = Math.sqrt(distance);
                    dx = dx / distance;
                    dz = dz / distance;
                    double scale = 1.0D / distance;
                    if (scale > 1.0D) {
                        scale = 1.0D;
                    }
                    dx = dx * scale;
                    dz = dz * scale;
                    dx = dx * 0.05D;
                    dz = dz * 0.05D;
                    // Only this entity is pushed, away from the other, and not while it is being
                    // ridden.
                    if (!this.func_184207_aI()) {
                        this.func_70024_g(-dx, 0.0D, -dz);
                    }
                }
            }
        }
    }
}
