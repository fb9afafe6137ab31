// Stand-in for the host game, written from the mod's calls.
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.world.World;

public abstract class ProjectileItemEntity extends ThrowableEntity implements IRendersAsItem {
    private static final DataParameter<ItemStack> ITEMSTACK_DATA = EntityDataManager.func_187226_a(ProjectileItemEntity.class, DataSerializers.field_187196_f);

    public ProjectileItemEntity(EntityType<? extends ProjectileItemEntity> type, World world) {
        super(type, world);
    }

    public ProjectileItemEntity(EntityType<? extends ProjectileItemEntity> type, double x, double y, double z, World world) {
        super(type, x, y, z, world);
    }

    public ProjectileItemEntity(EntityType<? extends ProjectileItemEntity> type, LivingEntity shooter, World world) {
        super(type, shooter, world);
    }

    @Override
    protected void func_70088_a() {
        this.field_70180_af.func_187214_a(ITEMSTACK_DATA, ItemStack.field_190927_a);
    }

    public void func_213884_b(ItemStack stack) {
        if (stack.func_77973_b() != this.func_213885_i() || stack.func_77942_o()) {
            ItemStack copy = stack.func_77946_l();
            copy.func_190920_e(1);
            this.field_70180_af.func_187227_b(ITEMSTACK_DATA, copy);
        }
    }

    protected abstract Item func_213885_i();

    protected ItemStack func_213882_k() { return this.field_70180_af.func_187225_a(ITEMSTACK_DATA); }

    @Override
    protected void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        ItemStack s = this.func_213882_k();
        if (!s.func_190926_b()) compound.func_218657_a("Item", s.func_77955_b(new CompoundNBT()));
    }

    @Override
    protected void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        // Calls the setter only when an Item key is present, unlike the game, which always passes
        // the read stack to the setter, an empty stack when the key is missing.
        if (compound.func_74764_b("Item")) this.func_213884_b(ItemStack.func_199557_a(compound.func_74775_l("Item")));
    }
}
