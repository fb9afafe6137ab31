/*
 * Tracks a barricade's hit points and turns them into a visible damage stage on its block.
 * setMaxHealth refills health to the new maximum, damage lowers it and repair raises it up to the
 * cap, and all three lead into updateState. On the server, updateState breaks the block once
 * health reaches zero; otherwise it writes the stage property and marks the entity for saving and
 * client sync. Health and maximum are saved under "Health" and "MaxHealth", and the client update
 * tag reuses that same saved data.
 */
package net.tallenex.tallenex;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;

public class BarricadeTileEntity extends TileEntity {
    /**
     * damage never clamps this at zero, and any value at or below zero makes updateState break the
     * block.
     */
    private int health;
    /**
     * Stays zero until setMaxHealth runs or saved data is read, and calculateDamageStage divides
     * by it.
     */
    private int maxHealth;

    public BarricadeTileEntity(TileEntityType<?> type) { super(type); }
    public BarricadeTileEntity() { this(ModTileEntities.BARRICADE_TE.get()); }

    public int getHealth() { return health; }
    public int getMaxHealth() { return maxHealth; }

    public void setMaxHealth(int maxHealth) {
        this.maxHealth = maxHealth;
        this.health = maxHealth;
        updateState();
    }

    /**
     * There is no lower bound, so a hit larger than the remaining health still reaches
     * updateState, which breaks the block.
     */
    public void damage(int amount) {
        this.health -= amount;
        updateState();
    }

    public void repair(int amount) {
        this.health += amount;
        // The cap keeps repair from lifting health above the maximum: for example, 55 + 10 with a
        // maximum of 60 gives 60.
        if (this.health > this.maxHealth) this.health = this.maxHealth;

        // Помечаем TileEntity как "грязный" для сохранения
        this.func_70296_d();

        // Оповещаем клиентов об изменении
        if (this.field_145850_b != null) {
            updateState();
            BlockState state = this.field_145850_b.func_180495_p(this.field_174879_c);
            this.field_145850_b.func_184138_a(this.field_174879_c, state, state, 3);
        }
    }

    private void updateState() {
        // Client copies and entities not yet in a world skip this step, so only the server changes
        // the block.
        if (this.field_145850_b == null || this.field_145850_b.field_72995_K) return;

        if (this.health <= 0) {
            this.field_145850_b.func_175655_b(this.field_174879_c, false);
        } else {
            int stage = calculateDamageStage();
            BlockState currentState = this.field_145850_b.func_180495_p(this.field_174879_c);
            if (currentState.func_177230_c() instanceof AbstractBarricadeBlock) {
                if (currentState.func_177229_b(AbstractBarricadeBlock.DAMAGE_STAGE) != stage) {
                    this.field_145850_b.func_180501_a(this.field_174879_c, currentState.func_206870_a(AbstractBarricadeBlock.DAMAGE_STAGE, stage), 3);
                    System.out.println("Баррикада: HP=" + this.health + ", Стадия=" + stage);
                }
            }

            // Синхронизируем состояние с клиентом
            this.func_70296_d();
            this.field_145850_b.func_184138_a(this.field_174879_c, currentState, currentState, 3);
        }
    }

    private int calculateDamageStage() {
        // With a maximum of 60, health 40 gives 1 - 40/60 ≈ 0.33, and times 4 that truncates to
        // stage 1. Health 14 gives about 0.77, which becomes stage 3. Because the cast truncates,
        // stage 0 holds until a full quarter of the health is lost.
        float damagePercent = 1.0F - ((float) this.health / this.maxHealth);
        int stage = (int) (damagePercent * 4); // каждые 25% урона = +1 стадия

        // The cap keeps the stage within 0 to 3, matching the four values the block's damage
        // property is set to here.
        return Math.min(stage, 3);
    }

    @Override
    public void func_230337_a_(BlockState state, CompoundNBT nbt) {
        super.func_230337_a_(state, nbt);
        this.health = nbt.func_74762_e("Health");
        // Data saved without a "MaxHealth" key falls back to 60. Loading does not call
        // updateState, so the stage already stored on the block is left as it was.
        this.maxHealth = nbt.func_74764_b("MaxHealth") ? nbt.func_74762_e("MaxHealth") : 60;
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT nbt) {
        super.func_189515_b(nbt);
        nbt.func_74768_a("Health", this.health);
        nbt.func_74768_a("MaxHealth", this.maxHealth);
        return nbt;
    }

    @Override
    public net.minecraft.network.play.server.SUpdateTileEntityPacket func_189518_D_() {
        // The packet carries the full saved data, so clients receive health and maximum after each
        // block update.
        return new net.minecraft.network.play.server.SUpdateTileEntityPacket(this.field_174879_c, 1, this.func_189517_E_());
    }

    @Override
    public CompoundNBT func_189517_E_() {
        // Built by writing the saved form into a new, empty compound.
        return func_189515_b(new CompoundNBT());
    }
}
