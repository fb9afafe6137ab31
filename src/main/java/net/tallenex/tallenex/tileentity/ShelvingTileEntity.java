/*
 * Keeps a four-slot inventory for storage blocks and fills it once from a loot table chosen by
 * block type, unless the block was placed by a player. On the server, the tick waits a short
 * countdown and then either marks the loot as done or calls generateLoot. The inventory and the
 * LootGenerated flag go into NBT, and that NBT also serves as the client update tag and packet.
 * resetForStructure empties the tile and blocks loot generation until isWaitingForDevSave is
 * cleared.
 */
package net.tallenex.tallenex.tileentity;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootParameterSets;
import net.minecraft.loot.LootParameters;
import net.minecraft.loot.LootTable;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.items.ItemStackHandler;
import net.tallenex.tallenex.ModBlocks;
import net.tallenex.tallenex.ModTileEntities;

public class ShelvingTileEntity extends TileEntity implements ITickableTileEntity {

    /**
     * While true, the tick makes no loot decision at all. Only resetForStructure sets it.
     */
    private boolean isWaitingForDevSave = false;
    /**
     * This countdown is not saved, so every newly built or reloaded tile waits it out again.
     * Starting at 5, the tick returns on five ticks and decides on the sixth.
     */
    private int tickTimer = 5; 
    private boolean isLootGenerated = false;
    /**
     * This flag is not saved. It only matters if setPlacedByPlayer runs before the countdown ends;
     * after that, the saved LootGenerated flag decides.
     */
    private boolean placedByPlayer = false; 
    private boolean isConvertingToEntity = false;

    public void setPlacedByPlayer(boolean placed) {
        this.placedByPlayer = placed;
    }

    public final ItemStackHandler inventory = new ItemStackHandler(4) {
        @Override
        protected void onContentsChanged(int slot) {
            func_70296_d();
            if (field_145850_b != null) {
                field_145850_b.func_184138_a(field_174879_c, func_195044_w(), func_195044_w(), 3);
            }
        }
    };

    /**
     * Builds a new list sized to the handler and copies each slot's stack into it, so changing the
     * list itself leaves the handler's slots untouched.
     */
    public NonNullList<ItemStack> getItems() {
        NonNullList<ItemStack> allItems = NonNullList.func_191197_a(inventory.getSlots(), ItemStack.field_190927_a);
        for (int i = 0; i < inventory.getSlots(); i++) {
            allItems.set(i, inventory.getStackInSlot(i));
        }
        return allItems;
    }

    public ShelvingTileEntity() {
        super(ModTileEntities.SHELVING_TE.get());
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT compound) {
        super.func_189515_b(compound);
        compound.func_218657_a("Inventory", inventory.serializeNBT());
        compound.func_74757_a("LootGenerated", this.isLootGenerated);
        return compound;
    }

    @Override
    public void func_230337_a_(BlockState state, CompoundNBT compound) {
        super.func_230337_a_(state, compound);
        // Each key is read only if present, so a packet or tag without it keeps the current
        // inventory or flag.
        if (compound.func_74764_b("Inventory")) {
            inventory.deserializeNBT(compound.func_74775_l("Inventory"));
        }
        if (compound.func_74764_b("LootGenerated")) {
            this.isLootGenerated = compound.func_74767_n("LootGenerated");
        }
    }

    public void setConverting(boolean value) {
        this.isConvertingToEntity = value;
    }

    public boolean isConverting() {
        return this.isConvertingToEntity;
    }

    @Nullable
    public SUpdateTileEntityPacket func_189518_D_() {
        CompoundNBT nbt = new CompoundNBT();
        this.func_189515_b(nbt);
        return new SUpdateTileEntityPacket(this.field_174879_c, 1, nbt);
    }

    public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket pkt) {
        this.func_230337_a_(func_195044_w(), pkt.func_148857_g());
    }

    public CompoundNBT func_189517_E_() {
        return this.func_189515_b(new CompoundNBT());
    }

    @Override
    public void func_73660_a() {
        // Loot is decided only where field_145850_b is set and field_72995_K is false.
        if (field_145850_b == null || field_145850_b.field_72995_K) return; 
        
        // Wait a few ticks before deciding about loot
        if (tickTimer > 0) {
            tickTimer--;
            return;
        }

        // A player-placed tile is just marked as generated, so it never receives loot. Any other
        // tile is filled by generateLoot. Both paths set isLootGenerated, so this runs at most
        // once per tile.
        if (!isLootGenerated && !isWaitingForDevSave) {
            if (this.placedByPlayer) {
                this.isLootGenerated = true;
                func_70296_d();
            } else {
                generateLoot();
            }
        }
    }

    /**
     * Clears both flags and every slot, and sets the wait flag so the tick does not refill the
     * tile. Each setStackInSlot also triggers onContentsChanged.
     */
    public void resetForStructure() {
        this.isLootGenerated = false;
        this.placedByPlayer = false; 
        this.isWaitingForDevSave = true; 
        for (int i = 0; i < inventory.getSlots(); i++) {
            inventory.setStackInSlot(i, ItemStack.field_190927_a);
        }
        func_70296_d();
        if (field_145850_b != null) {
            field_145850_b.func_184138_a(this.field_174879_c, func_195044_w(), func_195044_w(), 3);
        }
    }

    private void generateLoot() {
        // The flag is set before any check, so a world that is not a ServerWorld, or a missing
        // table, still counts as generated, and loot is never retried.
        this.isLootGenerated = true;
        func_70296_d();

        if(this.field_145850_b == null || this.field_145850_b.field_72995_K || !(field_145850_b instanceof ServerWorld)) return;

        ServerWorld serverWorld = (ServerWorld) this.field_145850_b;
        Block block = this.func_195044_w().func_177230_c();
        
        // SHELVING_BLOCK maps to shelving_loot, VEGETABLE_BOX maps to vegetable_box, and any other
        // block falls back to common_storage_loot.
        ResourceLocation tablePath;
        if(block == ModBlocks.SHELVING_BLOCK.get()) {
            tablePath = new ResourceLocation("tallenex", "chests/shelving_loot");
        } else if(block == ModBlocks.VEGETABLE_BOX.get()) {
            tablePath = new ResourceLocation("tallenex", "chests/vegetable_box");
        } else {
            tablePath = new ResourceLocation("tallenex", "chests/common_storage_loot");
        }

        LootTable lootTable = serverWorld.func_73046_m().func_200249_aQ().func_186521_a(tablePath);
        // If the lookup returns LootTable.field_186464_a, the inventory stays as it was.
        if(lootTable == LootTable.field_186464_a) return;

        LootContext.Builder builder = new LootContext.Builder(serverWorld)
            .func_216015_a(LootParameters.field_237457_g_, Vector3d.func_237489_a_(this.field_174879_c));

        List<ItemStack> generatedItems = lootTable.func_216113_a(
            builder.func_216022_a(LootParameterSets.field_216261_b)
        );

        if (generatedItems != null && !generatedItems.isEmpty()) {
            // Slots are filled in list order up to the handler size. For example, six generated
            // stacks fill slots 0 to 3 and the last two are dropped, while an empty stack leaves
            // its slot unchanged.
            for(int i = 0; i < Math.min(generatedItems.size(), inventory.getSlots()); i++) {
                ItemStack stack = generatedItems.get(i);
                if (stack != null && !stack.func_190926_b()) {
                    inventory.setStackInSlot(i, stack.func_77946_l());
                }
            }
        }

        // Sent even when nothing was placed, so clients receive the updated LootGenerated state.
        this.field_145850_b.func_184138_a(this.field_174879_c, this.func_195044_w(), this.func_195044_w(), 3);
    }
}
