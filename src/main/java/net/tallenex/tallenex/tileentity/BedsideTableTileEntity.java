package net.tallenex.tallenex.tileentity;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.inventory.container.ChestContainer;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.LockableLootTileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

/**
 * The slot count 27 appears in the list, in func_70302_i_ and in the null fallback of
 * func_199721_a, and these must agree. func_230337_a_ sizes its list from func_70302_i_.
 */
public class BedsideTableTileEntity extends LockableLootTileEntity {

    private NonNullList<ItemStack> items = NonNullList.func_191197_a(27, ItemStack.field_190927_a);
    /**
     * Set once a table has been chosen and saved with the tile, so a reload does not assign a new
     * one after the loot was taken.
     */
    private boolean lootAssigned = false;

    public BedsideTableTileEntity(TileEntityType<?> typeIn) {
        super(typeIn);
    }

    /**
     * A table is assigned only when a world is present, field_72995_K is false, field_184284_m
     * is still null and no table was assigned before. A block whose path matches no case gets no
     * table here.
     */
    @Override
    public void func_226984_a_(World world, BlockPos pos) {
        super.func_226984_a_(world, pos);
        
        if (world != null && !world.field_72995_K && field_184284_m == null && !lootAssigned) {
            lootAssigned = true;
            Block block = world.func_180495_p(pos).func_177230_c();
            
            // Only the path is compared, not the namespace, so a block from another namespace with
            // a matching path would also get a tallenex table. Each table draws a fresh seed from
            // the world's random.
            if (block.getRegistryName() != null) {
                String blockName = block.getRegistryName().func_110623_a();
                
                // Loot table is chosen from the block's registry path
                switch (blockName) {
                    case "box":
                        this.func_189404_a(new ResourceLocation("tallenex", "chests/box"), world.field_73012_v.nextLong());
                        break;
                    case "bedside_table":
                        this.func_189404_a(new ResourceLocation("tallenex", "chests/bedside_table"), world.field_73012_v.nextLong());
                        break;
                    case "iron_locker":
                        this.func_189404_a(new ResourceLocation("tallenex", "chests/iron_locker"), world.field_73012_v.nextLong());
                        break;
                    case "air_drop":
                        this.func_189404_a(new ResourceLocation("tallenex", "chests/air_drop"), world.field_73012_v.nextLong());
                        break;
                    case "trash":
                        this.func_189404_a(new ResourceLocation("tallenex", "chests/trash"), world.field_73012_v.nextLong());
                        break;
                    case "cassa":
                        this.func_189404_a(new ResourceLocation("tallenex", "chests/cassa"), world.field_73012_v.nextLong());
                        break;
                }
            }
        }
    }

    @Override
    public int func_70302_i_() {
        return 27;
    }

    @Override
    protected NonNullList<ItemStack> func_190576_q() {
        return this.items;
    }

    @Override
    protected void func_199721_a(NonNullList<ItemStack> itemsIn) {
        // A null list falls back to 27 empty stacks, so items is never null.
        this.items = itemsIn != null ? itemsIn : NonNullList.func_191197_a(27, ItemStack.field_190927_a);
    }

    @Override
    public ITextComponent func_213907_g() {
        return new StringTextComponent("inside");
    }

    @Override
    protected Container func_213906_a(int id, PlayerInventory player) {
        return ChestContainer.func_216992_a(id, player, this);
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT compound) {
        super.func_189515_b(compound);
        compound.func_74757_a("LootAssigned", this.lootAssigned);
        // Stacks are written only when func_184282_c(compound) is false. This pairs with the
        // func_184283_b check on read.
        if (!this.func_184282_c(compound)) {
            ItemStackHelper.func_191282_a(compound, this.items); 
        }
        return compound;
    }

    @Override
    public void func_230337_a_(BlockState state, CompoundNBT nbt) {
        super.func_230337_a_(state, nbt);
        this.lootAssigned = nbt.func_74767_n("LootAssigned");
        // The list is rebuilt before reading, so slots absent from the tag end up empty instead of
        // keeping stale stacks.
        this.items = NonNullList.func_191197_a(this.func_70302_i_(), ItemStack.field_190927_a);
        
        if (!this.func_184283_b(nbt)) {
            ItemStackHelper.func_191283_b(nbt, this.items); 
        }
    }
}
