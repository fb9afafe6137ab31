// Stand-in for the host (Minecraft 1.16.5 / Forge / GeckoLib / DataFixerUpper): written from the mod's calls, not the real code.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class CreeperEntity extends MonsterEntity {
    public CreeperEntity(EntityType<? extends CreeperEntity> type, World world) {
        super(type, world);
    }
}
