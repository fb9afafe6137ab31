// Stand-in for the host game, written from the mod's calls.
package net.minecraft.pathfinding;

import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class GroundPathNavigator extends PathNavigator {
    private boolean breakDoors;
    private boolean openDoors;
    private boolean avoidSun;

    public GroundPathNavigator(MobEntity entity, World world) {
        super(entity, world);
    }

    public void func_179688_b(boolean b) { this.breakDoors = b; }
}
