// Stand-in for the host game, written from the mod's calls.
package net.minecraft.entity.ai;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;

public class RandomPositionGenerator {
    @Nullable
    public static Vector3d func_75463_a(CreatureEntity creature, int xz, int y) {
        Random rand = creature.func_70681_au();
        BlockPos base = creature.func_233580_cy_();
        // The first air block wins here; the game ranks walkable spots by path weight.
        for (int i = 0; i < 10; i++) {
            BlockPos p = base.func_177982_a(rand.nextInt(2 * xz + 1) - xz, rand.nextInt(2 * y + 1) - y, rand.nextInt(2 * xz + 1) - xz);
            if (creature.field_70170_p.func_175623_d(p)) {
                return new Vector3d(p.func_177958_n() + 0.5D, p.func_177956_o(), p.func_177952_p() + 0.5D);
            }
        }
        return null;
    }
}
