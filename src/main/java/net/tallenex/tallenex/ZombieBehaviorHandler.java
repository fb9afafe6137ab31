/*
 * Forge event handlers that replace each non-crawl ZombieEntity joining a world with a
 * CrawlZombieEntity, give crawl zombies their target and movement goals, retune every zombie's
 * follow range and speed on each update, and reshape monster spawning and despawning.
 * onEntityJoinWorld builds and adds the replacement and cancels the original, while crawl zombies
 * reaching the second branch receive the nested goals. onZombieUpdate writes the speed and range
 * attributes that navigation from those goals then runs at. BreakGlassGoal keeps its chosen block
 * and progress in fields that persist between its start, tick and stop calls.
 */
package net.tallenex.tallenex;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.RandomPositionGenerator;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.item.ArmorStandEntity;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraftforge.common.Tags;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.tallenex.tallenex.entities.CrawlZombieEntity;

@Mod.EventBusSubscriber(modid = "tallenex", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ZombieBehaviorHandler {

    @SubscribeEvent
    public static void onEntityJoinWorld(EntityJoinWorldEvent event) {
        Entity entity = event.getEntity();
        World world = event.getWorld();

        // The CrawlZombieEntity exclusion matters: without it the crawler added below would itself
        // be cancelled and replaced over and over.
        if (entity instanceof ZombieEntity && !(entity instanceof CrawlZombieEntity)) {
            // The replacement is built only when field_72995_K is false, but the original is
            // cancelled in both cases, so it never joins on either side.
            if (!world.field_72995_K) {
                CrawlZombieEntity crawler = ModEntities.CRAWL_ZOMBIE.get().func_200721_a(world);
                if (crawler != null) {
                    // Copies the original's position and both rotation fields, so the crawler
                    // appears exactly where the zombie would have stood and facing the same way.
                    crawler.func_70012_b(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), entity.field_70177_z, entity.field_70125_A);
                    // The cast to IServerWorld relies on being inside the field_72995_K-false
                    // branch; the crawler is initialised with SpawnReason.NATURAL and null for
                    // both trailing arguments.
                    crawler.func_213386_a((IServerWorld) world, world.func_175649_E(crawler.func_233580_cy_()), SpawnReason.NATURAL, null, null);
                    world.func_217376_c(crawler);
                }
            }
            // The return also skips the crawl-zombie setup below, which this entity could not
            // match anyway.
            event.setCanceled(true);
            return;
        }
        
        if (entity instanceof CrawlZombieEntity) {
            CrawlZombieEntity zombie = (CrawlZombieEntity) entity;
            // 添加自定义攻击目标
            zombie.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<LivingEntity>(zombie, LivingEntity.class, 10, true, false, targetEntity -> {
                if (targetEntity instanceof CrawlZombieEntity) return false; // 不攻击其他爬行僵尸
                // Any living entity that passes these checks is an eligible target, so the goal is
                // not limited to players.
                if (targetEntity.func_200600_R() == EntityType.field_200791_e) return false;
                if (targetEntity.func_82150_aj() || targetEntity instanceof ArmorStandEntity) return false; // 排除隐形实体和盔甲架
                return true;
            }));

            // Lower priority numbers win, so the crawl check at 0 can interrupt the breaking goals
            // at 1 and ApproachWallGoal at 2 wherever their mutex flags overlap.
            zombie.field_70714_bg.func_75776_a(0, new ZombieCrawlGoal(zombie)); // 判断是否进入匍匐状态
            zombie.field_70714_bg.func_75776_a(1, new BreakBarricadeGoal(zombie));
            zombie.field_70714_bg.func_75776_a(1, new BreakGlassGoal(zombie));
            zombie.field_70714_bg.func_75776_a(2, new ApproachWallGoal(zombie));
        }
    }

    @SubscribeEvent
    public static void onZombieUpdate(LivingEvent.LivingUpdateEvent event) {
        // Runs for every ZombieEntity, crawl zombies included, and on both world sides up to the
        // early return below.
        if (!(event.getEntityLiving() instanceof ZombieEntity)) return;

        ZombieEntity zombie = (ZombieEntity) event.getEntityLiving();
        World world = zombie.field_70170_p;

        // 白天熄灭僵尸身上的火
        if (!world.field_72995_K && world.func_72935_r() && zombie.func_70027_ad()) {
            zombie.func_70066_B();
        }

        // Everything below, including attribute writes and forced pathing, happens only when
        // field_72995_K is false.
        if (world.field_72995_K) return;

        // 获取速度和跟随距离属性
        ModifiableAttributeInstance speedAttr = zombie.func_110148_a(Attributes.field_233821_d_);
        ModifiableAttributeInstance rangeAttr = zombie.func_110148_a(Attributes.field_233819_b_);
        
        // If either attribute instance is missing, the zombie is left untouched for this update.
        if (speedAttr == null || rangeAttr == null) return;
        
        boolean isDay = world.func_72935_r();
        LivingEntity target = zombie.func_70638_az();
        // A target that fails func_70089_S counts as none, so a dead target drops the zombie into
        // the idle branches.
        boolean hasTarget = target != null && target.func_70089_S();
        
        // These defaults equal the isDay-with-target values, so that branch leaves them unchanged.
        double targetRange = 16.0D;
        double targetSpeed = 0.23D;

        if (isDay) {
            if (hasTarget) {
                // 白天有目标：16 跟随距离 / 0.23 速度
                targetRange = 16.0D;
                targetSpeed = 0.23D;
            } else {
                // 白天无目标：3 跟随距离 / 停止移动
                targetRange = 3.0D;
                targetSpeed = 0.0D; // 白天无目标站着不动
                
                // 寻找 3 格内的玩家
                PlayerEntity nearPlayer = world.func_217362_a(zombie, 3.0D);
                // A player within 3 blocks for whom func_184812_l_ or func_175149_v is true does
                // not count, so the zombie freezes as if nobody were near.
                boolean isPlayerNear = nearPlayer != null && !nearPlayer.func_184812_l_() && !nearPlayer.func_175149_v();
                
                if (!isPlayerNear) {
                    // 停止当前寻路
                    if (!zombie.func_70661_as().func_75500_f()) {
                        zombie.func_70661_as().func_75499_g();
                    }
                    // 清除水平速度，保留竖直速度
                    zombie.func_213317_d(zombie.func_213322_ci().func_216372_d(0, 1, 0));
                    
                    // 视线保持上一帧的朝向
                    zombie.func_70671_ap().func_75650_a(
                        zombie.func_226277_ct_() + Math.sin(Math.toRadians(-zombie.field_70126_B)),
                        zombie.func_226280_cw_(),
                        zombie.func_226281_cx_() + Math.cos(Math.toRadians(-zombie.field_70126_B)),
                        0.0F, 0.0F
                    );
                    
                    // 将朝向固定为上一帧的值
                    zombie.field_70177_z = zombie.field_70126_B;
                    // Copying each prior-tick rotation over the current one undoes any turn made
                    // this tick, so the idle zombie keeps its heading.
                    zombie.field_70759_as = zombie.field_70758_at;
                    zombie.field_70761_aq = zombie.field_70760_ar;

                    // Motion is zeroed horizontally again after the look and rotation updates,
                    // keeping only the current vertical component.
                    zombie.func_213293_j(0, zombie.func_213322_ci().field_72448_b, 0);
                } else {
                    // 看向附近的玩家
                    zombie.func_70671_ap().func_75651_a(nearPlayer, 30.0F, 30.0F);
                }
            }
        } else {
            // 晚上：40 跟随距离 / 0.4 速度
            targetRange = 40.0D;
            targetSpeed = 0.4D;
            
            // 无目标时强行寻找
            if (!hasTarget) {
                // Without a target the closest qualifying player within 30 blocks is forced as the
                // target, a smaller radius than the 40 follow range set above.
                PlayerEntity closestPlayer = world.func_217362_a(zombie, 30.0D);
                if (closestPlayer != null && !closestPlayer.func_184812_l_() && !closestPlayer.func_175149_v()) {
                    zombie.func_70624_b(closestPlayer);
                } else if (zombie.func_70661_as().func_75500_f()) {
                    // 闲逛寻路
                    Vector3d randomPos = RandomPositionGenerator.func_75463_a(zombie, 10, 7);
                    // When no random position is found the zombie just waits and tries again on a
                    // later update.
                    if (randomPos != null) {
                        zombie.func_70661_as().func_75492_a(randomPos.field_72450_a, randomPos.field_72448_b, randomPos.field_72449_c, 1.0D);
                    }
                }
            } else {
                // With a live target the navigator is re-aimed at it on every update at speed
                // factor 1.0, alongside whatever the zombie's own goals do.
                zombie.func_70661_as().func_75497_a(target, 1.0D);
            }

            if (zombie instanceof CrawlZombieEntity && targetSpeed > 0.0D) {
                // 根据肢体状态调整爬行僵尸的速度
                CrawlZombieEntity crawler = (CrawlZombieEntity) zombie;
                // Bits 4 and 8 of getLimbMask are checked as legs and bit 16 for standing speed, a
                // clear bit counting as missing; for example mask 23 has bit 8 clear, so a
                // crawling crawler gets 0.15 and jumping is turned off.
                int mask = crawler.getLimbMask();
                // 任意一条腿缺失
                boolean isLegMissing = (mask & 4) == 0 || (mask & 8) == 0;
                
                if (isLegMissing) {
                    // 缺腿时不能跳跃
                    zombie.func_70637_d(false);
                }

                if (crawler.isCrawling()) {
                    if (isLegMissing) {
                        targetSpeed = 0.15D;
                    } else {
                        // Crawling with both leg bits set gives 0.22, while a standing crawler
                        // keeps 0.4 unless bit 16 is clear, which drops it to 0.15 whatever the
                        // leg bits say.
                        targetSpeed = 0.22D;
                    }
                } else {
                    // 站立状态
                    if ((mask & 16) == 0) {
                        targetSpeed = 0.15D;
                    }
                }
            }
        }

        // 仅在值有变化时写入属性
        if (Math.abs(rangeAttr.func_111125_b() - targetRange) > 0.001D) {
            // With a 0.001 tolerance, a current value of 0.4 against a target of 0.4 writes
            // nothing, while 0.23 against 0.4 writes 0.4.
            rangeAttr.func_111128_a(targetRange);
        }
        if (Math.abs(speedAttr.func_111125_b() - targetSpeed) > 0.001D) {
            speedAttr.func_111128_a(targetSpeed);
        }
    }

    @SubscribeEvent
    public static void onCheckSpawn(LivingSpawnEvent.CheckSpawn event) {
        // 阻止所有敌对生物生成（除了僵尸）
        if (event.getEntityLiving() instanceof IMob && !(event.getEntityLiving() instanceof ZombieEntity)) {
            // Zombie subclasses, crawl zombies included, pass this check because they are
            // ZombieEntity instances.
            event.setResult(Event.Result.DENY);
        }
    }

    @SubscribeEvent
    public static void onAllowDespawn(LivingSpawnEvent.AllowDespawn event) {
        // 僵尸在白天不消失
        if (event.getEntityLiving() instanceof ZombieEntity) {
            // Otherwise the result stays at its default, so despawning follows the usual rules.
            if (event.getEntityLiving().field_70170_p.func_72935_r()) {
                event.setResult(Event.Result.DENY);
            }
        }
    }

    @SubscribeEvent
    public static void onPotentialSpawns(net.minecraftforge.event.world.WorldEvent.PotentialSpawns event) {
        // Only World instances are handled since func_72935_r is called on them; any other world
        // object keeps its list unchanged.
        if (event.getWorld() instanceof World) {
            World world = (World) event.getWorld();
            if (event.getType() == EntityClassification.MONSTER && !world.func_72935_r()) {
                List<MobSpawnInfo.Spawners> spawns = event.getList();
                // Appends an entry with weight 100 and group size 4 to 4 to each night-time
                // monster query, so existing entries keep their own weights and the new one
                // competes by share.
                spawns.add(new MobSpawnInfo.Spawners(EntityType.field_200725_aD, 100, 4, 4)); // 添加僵尸生成
            }
        }
    }

    // 破坏前方玻璃的 AI 目标
    public static class BreakGlassGoal extends Goal {
        private final ZombieEntity zombie;
        private BlockPos glassPos = BlockPos.field_177992_a;
        /**
         * glassPos holds the block chosen by func_75250_a, breakProgress counts ticks toward 100
         * and lastBreakProgress remembers the last crack stage sent; both counters sit at -1 while
         * idle.
         */
        private int breakProgress = -1;
        private int lastBreakProgress = -1;
        
        public BreakGlassGoal(ZombieEntity entity) {
            this.zombie = entity;
            this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
        }

        @Override
        public boolean func_75250_a() {
            if (this.zombie.func_70638_az() == null) return false;
            if (this.zombie.func_70638_az().func_70068_e(zombie) > 256.0D) return false; // 目标需在 16 格内
            if (this.zombie instanceof CrawlZombieEntity && ((CrawlZombieEntity)this.zombie).isHelpless()) return false;
            if (this.zombie.func_70638_az() == null) return false;
            
            // 平均每 10 tick 尝试寻找一次玻璃
            if (this.zombie.func_70681_au().nextInt(10) == 0) {
                for(int y = 0; y <= 1; y++) {
                    // Checks the block one step in the func_174811_aO direction at feet level,
                    // then one above, and keeps the first glass match.
                    BlockPos checkPos = this.zombie.func_233580_cy_().func_177972_a(this.zombie.func_174811_aO()).func_177981_b(y);
                    if (isGlass(this.zombie.field_70170_p.func_180495_p(checkPos))) {
                        this.glassPos = checkPos;
                        return true;
                    }
                }
            }
            return false;
        }

        /**
         * Both Forge glass tags count, plus the mod's WHOLE_GLASS and BROKEN_GLASS blocks.
         */
        private boolean isGlass(net.minecraft.block.BlockState state) {
            return state.func_235714_a_(net.minecraftforge.common.Tags.Blocks.GLASS) || 
                   state.func_235714_a_(net.minecraftforge.common.Tags.Blocks.GLASS_PANES) ||
                   state.func_177230_c() == ModBlocks.WHOLE_GLASS.get() ||
                   state.func_177230_c() == ModBlocks.BROKEN_GLASS.get();
        }

        @Override
        public boolean func_75253_b() {
            // The goal continues only while the block is still glass, a target exists and glassPos
            // lies within 2.5 of the zombie; losing any one stops it, and func_75251_c then clears
            // the crack overlay.
            return isGlass(this.zombie.field_70170_p.func_180495_p(this.glassPos)) && this.zombie.func_70638_az() != null 
                   && this.glassPos.func_218137_a(this.zombie.func_213303_ch(), 2.5);
        }

        @Override
        public void func_75249_e() {
            this.breakProgress = 0;
        }

        @Override
        public void func_75251_c() {
            // Sending stage -1 under this zombie's id removes its overlay on glassPos, and
            // resetting both counters lets the next start begin from zero.
            this.zombie.field_70170_p.func_175715_c(this.zombie.func_145782_y(), this.glassPos, -1);
            this.breakProgress = -1;
            this.lastBreakProgress = -1;
        }

        @Override
        public void func_75246_d() {
            this.zombie.func_70671_ap().func_75650_a(this.glassPos.func_177958_n() + 0.5D, this.glassPos.func_177956_o() + 0.5D, this.glassPos.func_177952_p() + 0.5D, 30.0F, 30.0F);
            
            // 随机播放敲击声音：平均每 20 tick 一次
            if (this.zombie.func_70681_au().nextInt(20) == 0) {
                this.zombie.field_70170_p.func_184133_a(null, this.glassPos, SoundEvents.field_187565_bO, SoundCategory.BLOCKS, 0.5F, 1.0F);
                // 确保僵尸播放挥手动作动画
                this.zombie.func_184609_a(Hand.MAIN_HAND);
            }

            ++this.breakProgress;
            // The stage is breakProgress divided by 10, truncated: tick 25 gives 2.5, so 2, and
            // tick 100 gives 10, so stages 0 to 10 are each sent once as they change.
            int crackStage = (int)(this.breakProgress / 100.0F * 10.0F);
            if (crackStage != this.lastBreakProgress) {
                this.zombie.field_70170_p.func_175715_c(this.zombie.func_145782_y(), this.glassPos, crackStage);
                this.lastBreakProgress = crackStage;
            }

            if (this.breakProgress >= 100) {
                // At 100 ticks the block is removed through func_175655_b with false, then
                // func_75251_c clears the overlay and counters directly; on the next check the
                // spot is no longer glass, so the goal ends.
                this.zombie.field_70170_p.func_175655_b(this.glassPos, false);
                this.zombie.field_70170_p.func_184133_a(null, this.glassPos, SoundEvents.field_187561_bM, SoundCategory.BLOCKS, 1.0F, 1.0F);
                this.func_75251_c();
            }
        }
    }

    // 没有寻路时直接走向一定距离内目标的 AI
    public static class ApproachWallGoal extends Goal {
        private final ZombieEntity zombie;

        public ApproachWallGoal(ZombieEntity zombie) {
            this.zombie = zombie;
            this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
        }

        @Override
        public boolean func_75250_a() {
            LivingEntity target = this.zombie.func_70638_az();
            if (target == null) return false;
            
            double distance = this.zombie.func_70068_e(target);
            // 距离平方需在 5 到 256 之间（约 2.2 到 16 格）
            if (distance > 256.0D) return false;
            if (distance < 5.0D) return false;
            
            // 仅在当前没有寻路时启用
            return this.zombie.func_70661_as().func_75500_f();
        }

        @Override
        public void func_75246_d() {
            LivingEntity target = this.zombie.func_70638_az();
            if (target != null) {
                this.zombie.func_70671_ap().func_75651_a(target, 30.0F, 30.0F);
                // A fresh path to the target's current position is issued on every tick at speed
                // factor 1.0, so the zombie follows a moving target.
                this.zombie.func_70661_as().func_75492_a(target.func_226277_ct_(), target.func_226278_cu_(), target.func_226281_cx_(), 1.0D);
            }
        }
    }
}
