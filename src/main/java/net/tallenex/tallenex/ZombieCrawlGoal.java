/*
 * Sends a targeted zombie through a low gap one step ahead in the SWIMMING pose. func_75250_a, at
 * a 1-in-5 chance and only when navigation is idle or field_70123_F is set, looks for an air block
 * under a non-air block among three positions ahead, skipping door and barricade blocks directly
 * in front. It stores the floor centre one block past the gap in exitPos. The start and each tick
 * path there, and the goal ends after 100 ticks or within 0.5 of exitPos, when the stop resets
 * pose and navigation.
 */
package net.tallenex.tallenex;

import java.util.EnumSet;

import net.minecraft.block.BlockState;
import net.minecraft.block.DoorBlock;
import net.minecraft.entity.Pose;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;

public class ZombieCrawlGoal extends Goal {
    private final ZombieEntity zombie;
    /**
     * exitPos is set only by a successful func_75250_a and cleared on stop; while null,
     * func_75253_b ends the goal at once.
     */
    private Vector3d exitPos = null;
    /**
     * crawlTimer counts ticks since the goal started and caps the crawl at 100.
     */
    private int crawlTimer = 0;

    public ZombieCrawlGoal(ZombieEntity zombie) {
        this.zombie = zombie;
        this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean func_75250_a() {
        if (this.zombie.func_70638_az() == null) return false;

        // 如果前方是门或路障等方块，不进行匍匐
        BlockPos frontPos = this.zombie.func_233580_cy_().func_177972_a(this.zombie.func_174811_aO());
        BlockState state = this.zombie.field_70170_p.func_180495_p(frontPos);
        if (state.func_177230_c() instanceof DoorBlock || state.func_177230_c() instanceof AbstractBarricadeBlock 
            || state.func_177230_c() instanceof SimplePhDoorBlock || state.func_177230_c() instanceof WoodDoorLockBlock
            || state.func_177230_c() instanceof AbstractDoorBarricadeBlock) {
            return false;
        }

        // 寻路结束或撞墙时尝试寻找侧面的缝隙钻进去 (有一定的随机概率)
        if (this.zombie.func_70681_au().nextInt(5) != 0) return false;

        if (this.zombie.func_70661_as().func_75500_f() || this.zombie.field_70123_F) {
            Direction facing = this.zombie.func_174811_aO();
            BlockPos feetPos = this.zombie.func_233580_cy_();
            
            // 寻找左右侧的可能门洞
            for (int offset : new int[]{-1, 0, 1}) {
                // Tries offsets -1, 0 and 1 along func_176746_e of the facing, each then one block
                // forward, and the first match wins.
                BlockPos checkPos = feetPos.func_177967_a(facing.func_176746_e(), offset).func_177967_a(facing, 1);
                // 脚下为空气而头顶有方块的位置
                if (this.zombie.field_70170_p.func_175623_d(checkPos) && 
                    !this.zombie.field_70170_p.func_175623_d(checkPos.func_177984_a())) {
                    
                    // The exit is the floor centre of the block beyond the gap, so the zombie
                    // paths all the way through and its feet can come within 0.5 of it.
                    exitPos = Vector3d.func_237492_c_(checkPos.func_177967_a(facing, 1));
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void func_75249_e() {
        this.crawlTimer = 0;
        if (this.exitPos != null) {
            this.zombie.func_70661_as().func_75492_a(exitPos.field_72450_a, exitPos.field_72448_b, exitPos.field_72449_c, 1.2D);
        }
    }

    @Override
    public boolean func_75253_b() {
        if (this.exitPos == null) return false;
        // Example: with exitPos at (10.5, 64, 3.5) and the zombie at (10.5, 64, 3.9), the distance
        // is 0.4, so the goal ends.
        return this.crawlTimer < 100 && this.zombie.func_213303_ch().func_72438_d(exitPos) > 0.5D;
    }

    @Override
    public void func_75246_d() {
        this.crawlTimer++;
        this.zombie.func_213301_b(Pose.SWIMMING); // 使模型视觉上匍匐/挤过
        if (this.exitPos != null) {
            // The path is reissued on every tick at speed factor 1.2, so the navigator keeps
            // heading to exitPos even if an earlier path was dropped.
            this.zombie.func_70661_as().func_75492_a(exitPos.field_72450_a, exitPos.field_72448_b, exitPos.field_72449_c, 1.2D);
            this.zombie.func_70671_ap().func_75650_a(exitPos.field_72450_a, exitPos.field_72448_b, exitPos.field_72449_c, 10.0F, 10.0F);
        }
    }

    @Override
    public void func_75251_c() {
        this.exitPos = null;
        // STANDING is restored however the goal ends, and clearing navigation drops the path to
        // the old exit.
        this.zombie.func_213301_b(Pose.STANDING);
        this.zombie.func_70661_as().func_75499_g();
    }
}
