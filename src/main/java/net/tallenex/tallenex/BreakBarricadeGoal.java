/*
 * Makes a zombie walk up to a nearby door, barricade or one of several named blocks and hit it
 * until it breaks. The goal starts only while the zombie has a target and is not helpless. The
 * inherited movement logic then finds a position that passes the block test and walks there, and
 * each tick this goal checks whether the zombie is close enough to strike. A strike happens once
 * every 20 ticks of the zombie's age: a barricade with a tile entity loses health, while doors,
 * glass and the named blocks are destroyed outright with drops.
 */
package net.tallenex.tallenex;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.DoorBlock;
import net.minecraft.block.GlassBlock;
import net.minecraft.entity.ai.goal.MoveToBlockGoal;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.tallenex.tallenex.entities.CrawlZombieEntity;

public class BreakBarricadeGoal extends MoveToBlockGoal {
    /**
     * Held as a ZombieEntity so its target, arm swing and tick count can be reached; the start
     * check and the tick both cast it to CrawlZombieEntity.
     */
    private final ZombieEntity zombie;

    public BreakBarricadeGoal(ZombieEntity zombie) {
        // Walk speed multiplier 1.2; the search scans 16 blocks horizontally and 8 vertically
        // around the zombie for a block that passes the test below.
        super(zombie, 1.2D, 16, 8);
        this.zombie = zombie;
    }

    @Override
    public boolean func_75250_a() {
        // 1. Если нет цели — нет смысла ломать
        if (this.zombie.func_70638_az() == null) return false;

        // 2. Беспомощный зомби игнорирует все баррикады и двери
        if (((CrawlZombieEntity) this.zombie).isHelpless()) {
            return false;
        }

        // 3. Иначе ищем ближайшую баррикаду
        return super.func_75250_a();
    }

    @Override
    protected boolean func_179488_a(IWorldReader world, BlockPos pos) {
        // Accepts any AbstractBarricadeBlock or DoorBlock, or a block whose registry path (without
        // its namespace) equals one of the four names exactly, compared case-sensitively.
        BlockState state = world.func_180495_p(pos);
        Block block = state.func_177230_c();
        String name = block.getRegistryName().func_110623_a();
        return block instanceof AbstractBarricadeBlock ||
                block instanceof DoorBlock ||
                name.equals("ventilation") ||
                name.equals("WoodDoorLockBlock") ||
                name.equals("bar_one") ||
                name.equals("bar_two");
    }

    @Override
    public void func_75246_d() {
        // The parent tick runs first, so movement toward the target continues even when the zombie
        // is too far to strike or has just become helpless.
        super.func_75246_d();

        // Прямо в тике снова проверяем, не стали ли мы беспомощными
        if (((CrawlZombieEntity) this.zombie).isHelpless()) return;

        BlockPos blockPos = this.field_179494_b;
        // Squared distance to the bottom centre of the target block; below 2.25 means within 1.5
        // blocks, e.g. standing 1.2 blocks away at the same height gives 1.44 and counts as in
        // range.
        if (blockPos != null && this.zombie.func_70092_e(blockPos.func_177958_n() + 0.5D, blockPos.func_177956_o(), blockPos.func_177952_p() + 0.5D) < 2.25D) {
            World world = this.zombie.field_70170_p;
            // The arm swings on every tick in range, while damage is applied only on the throttled
            // ticks below.
            this.zombie.func_184609_a(Hand.MAIN_HAND);

            // Age modulo 20 limits hits to one per 20 ticks.
            if (this.zombie.field_70173_aa % 20 == 0) {
                // If nothing at the target position can be hit, the block directly above it is
                // tried instead; at most one of the two is hit per strike.
                if (!this.tryBreakBlock(world, blockPos)) {
                    this.tryBreakBlock(world, blockPos.func_177984_a());
                }
            }
        }
    }

    /**
     * Returns true when something at pos was damaged or destroyed, which tells the caller not to
     * try the block above.
     */
    private boolean tryBreakBlock(World world, BlockPos pos) {
        BlockState state = world.func_180495_p(pos);
        Block block = state.func_177230_c();
        String regName = block.getRegistryName().func_110623_a();

        // A BarricadeTileEntity is checked before the block type, so such a barricade loses 5 per
        // strike instead of being removed at once.
        if (world.func_175625_s(pos) instanceof BarricadeTileEntity) {
            BarricadeTileEntity bte = (BarricadeTileEntity) world.func_175625_s(pos);
            bte.damage(5);
            playAttackSound(pos);
            return true;
        }

        // This list differs from the target test: glass is accepted here and the WoodDoorLockBlock
        // name is not. Any block matched here is removed in a single strike.
        if (block instanceof DoorBlock || block instanceof GlassBlock || regName.equals("bar_one") || regName.equals("bar_two") || regName.equals("ventilation")) {
            playAttackSound(pos);
            if (regName.equals("ventilation")) {
                // Particles go through the server world only: 3 of them, spread 0.1 on each axis,
                // speed 0.05, centred on the block.
                if (world instanceof ServerWorld) {
                    ((ServerWorld)world).func_195598_a(ParticleTypes.field_197614_g, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, 3, 0.1D, 0.1D, 0.1D, 0.05D);
                }
                world.func_184133_a(null, pos, SoundEvents.field_187695_h, SoundCategory.BLOCKS, 0.5F, 1.2F);
            }
            // Removes the block and drops its items, as the second argument is true.
            world.func_175655_b(pos, true);
            return true;
        }
        return false;
    }

    /**
     * Plays at the struck block in the hostile category, volume 0.5, pitch 1.0.
     */
    private void playAttackSound(BlockPos pos) {
        this.zombie.field_70170_p.func_184133_a(null, pos, SoundEvents.field_187927_ha, SoundCategory.HOSTILE, 0.5F, 1.0F);
    }
}
