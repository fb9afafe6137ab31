// Stand-in for the host game, written from the mod's calls.
package net.minecraft.entity.item;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public class ArmorStandEntity extends LivingEntity {
    public ArmorStandEntity(EntityType<? extends ArmorStandEntity> type, World world) {
        super(type, world);
    }

    public ArmorStandEntity(World world, double x, double y, double z) {
        this(EntityType.field_200789_c, world);
        this.func_70107_b(x, y, z);
    }
}
