/*
 * Exercises the crawl zombie in GameTestSupport's ServerWorld. It covers replacement of ordinary
 * zombies, saved traits, breaking through blocks, behaviour under two time settings, spawn
 * entries, crawling pose and animation, and melee damage and knockback. floored() gives a
 * platform, crawler() adds a crawler beside block (0, 64, 0), and last() fetches the newest
 * entity, such as the crawler that replaced a zombie. Random traits are pinned by seeding the
 * world's Random before each add, so seed loops reach the variants.
 */
package net.tallenex.tallenex;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.Pose;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.PrioritizedGoal;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.item.Items;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.server.ServerWorld;
import net.tallenex.tallenex.entities.CrawlZombieEntity;
import org.junit.jupiter.api.Test;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;

class ZombieTest extends GameTestSupport {

    /**
     * Lays field_150348_b at y 63 for x -3 to 3 and z -3 to 25, a 7 by 29 floor beneath entities
     * placed at y 64.
     */
    static ServerWorld floored() {
        ServerWorld w = new ServerWorld();
        for (int x = -3; x <= 3; x++) for (int z = -3; z <= 25; z++) w.func_175656_a(new BlockPos(x, 63, z), Blocks.field_150348_b.func_176223_P());
        return w;
    }

    // A crawler made directly (no spawn roll, all limbs) at (0.5, 64, 1.5), facing north.
    static CrawlZombieEntity crawler(ServerWorld w) {
        CrawlZombieEntity c = ModEntities.CRAWL_ZOMBIE.get().func_200721_a(w);
        c.func_70012_b(0.5, 64, 1.5, 180, 0);
        w.func_217376_c(c);
        return c;
    }

    /**
     * Casts the last listed entity, so it throws if the world is empty or the newest entity is not
     * a crawler.
     */
    static CrawlZombieEntity last(ServerWorld w) {
        List<?> all = w.getEntities();
        return (CrawlZombieEntity) all.get(all.size() - 1);
    }

    /**
     * Each goal becomes its func_220772_j value, a space and its class's simple name, giving
     * strings such as "2 ApproachWallGoal".
     */
    static List<String> goals(GoalSelector s) {
        List<String> out = new java.util.ArrayList<>();
        for (PrioritizedGoal g : s.getGoals()) out.add(g.func_220772_j() + " " + g.func_220775_j().getClass().getSimpleName());
        return out;
    }

    @Test
    void everyZombieBecomesACrawler() {
        ServerWorld w = new ServerWorld();
        // Adding a plain zombie reports false, yet one entity exists afterwards: the crawler that
        // took its place.
        assertFalse(w.func_217376_c(EntityType.field_200725_aD.func_200721_a(w)));
        assertEquals(1, w.getEntities().size());
        CrawlZombieEntity c = last(w);
        assertTrue(goals(c.field_70714_bg).containsAll(java.util.Arrays.asList("0 ZombieCrawlGoal", "1 BreakBarricadeGoal", "1 BreakGlassGoal", "2 ApproachWallGoal")));
        List<String> targets = goals(c.field_70715_bh), plain = goals(new net.minecraft.entity.monster.ZombieEntity(w).field_70715_bh);
        // List.remove drops one match per plain goal, so a goal the crawler holds twice still
        // leaves a copy. The single leftover must be the extra targeting goal at 2.
        for (String g : plain) targets.remove(g);
        assertEquals(java.util.Arrays.asList("2 " + NearestAttackableTargetGoal.class.getSimpleName()), targets);
        Set<String> rolls = new HashSet<>();
        for (long seed = 0; seed < 30; seed++) {
            ServerWorld sw = new ServerWorld();
            sw.field_73012_v.setSeed(seed);
            net.minecraft.entity.monster.ZombieEntity z = new net.minecraft.entity.monster.ZombieEntity(sw);
            z.func_70012_b(3.5, 64, 7.5, 90, 0);
            sw.func_217376_c(z);
            CrawlZombieEntity r = last(sw);
            assertEquals(3.5, r.func_226277_ct_());
            assertEquals(7.5, r.func_226281_cx_());
            assertTrue(r.getZombieStyle() < (r.isService() ? 9 : 12) && r.getIdleType() < 4);
            if (r.isService()) assertEquals(0xFFFFFF, r.getShirtColor());
            else assertTrue(((r.getShirtColor() >> 16) & 255) >= 40 && ((r.getPantsColor() >> 8) & 255) < 160);
            if (r.isHeadMissing()) assertEquals(4.0, r.func_110148_a(Attributes.field_233819_b_).func_111125_b());
            CompoundNBT saved = r.func_189511_e(new CompoundNBT());
            // The id key is written into the saved tag before EntityType.func_220330_a reads it,
            // and the cast demands a CrawlZombieEntity back.
            saved.func_74778_a("id", "tallenex:crawl_zombie");
            CrawlZombieEntity back = (CrawlZombieEntity) EntityType.func_220330_a(saved, sw).get();
            assertArrayEquals(new Object[] {r.getLimbMask(), r.getZombieStyle(), r.isService(), r.getShirtColor(), r.getPantsColor(), r.getIdleType()},
                    new Object[] {back.getLimbMask(), back.getZombieStyle(), back.isService(), back.getShirtColor(), back.getPantsColor(), back.getIdleType()}, "reloaded");
            rolls.add(r.isService() ? "service" : "dirty");
            rolls.add("mask" + r.getLimbMask());
        }
        // Across seeds 0 to 29, both kinds and the masks 31, 15 and 27 (binary 11111, 01111 and
        // 11011) must all appear.
        assertTrue(rolls.containsAll(java.util.Arrays.asList("service", "dirty", "mask31", "mask15", "mask27")), rolls.toString());
    }

    @Test
    void crawlersBreakIn() {
        ServerWorld w = floored();
        BlockPos at = new BlockPos(0, 64, 0);
        w.func_180501_a(at, ModBlocks.WOODEN_BARRICADE.get().func_176223_P(), 3);
        CrawlZombieEntity hunter = crawler(w);
        // With no target, the barricade keeps 500 after 100 ticks. Once the crawler has a target,
        // it must fall to 475, a loss of 25 in 100 ticks.
        for (int i = 0; i < 100; i++) w.tick();
        assertEquals(500, ((BarricadeTileEntity) w.func_175625_s(at)).getHealth());
        hunter.func_70624_b(player(w, 8.5));
        for (int i = 0; i < 100; i++) w.tick();
        assertEquals(475, ((BarricadeTileEntity) w.func_175625_s(at)).getHealth());
        for (int i = 0; i < 4000 && !w.func_175623_d(at); i++) w.tick();
        assertTrue(w.func_175623_d(at));

        // Each block gets a new floored world, and an untargeted crawler must leave it standing.
        // WHOLE_GLASS gets no idle ticks and the others get 100.
        for (Block b : new Block[] {ModBlocks.WHOLE_GLASS.get(), ModBlocks.BAR_ONE.get(), ModBlocks.VENTILATION.get()}) {
            ServerWorld g = floored();
            g.func_180501_a(at, b.func_176223_P(), 3);
            crawler(g);
            for (int i = 0; i < 100 && b != ModBlocks.WHOLE_GLASS.get(); i++) g.tick();
            assertFalse(g.func_175623_d(at), "no target, " + b);
            // A second, targeted crawler must then clear the block within 1000 ticks. Glass may go
            // no sooner than 100 ticks and the others within 20; BAR_ONE must drop one
            // BAR_ONE_ITEM.
            crawler(g).func_70624_b(player(g, 8.5));
            int t = 0;
            while (t < 1000 && !g.func_175623_d(at)) { g.tick(); t++; }
            assertTrue(g.func_175623_d(at), b.toString());
            assertTrue(b == ModBlocks.WHOLE_GLASS.get() ? t >= 100 : t <= 20, b + " after " + t);
            if (b == ModBlocks.BAR_ONE.get()) assertEquals(1, dropped(g, ModItems.BAR_ONE_ITEM.get()));
        }
    }

    @Test
    void dayAndNight() {
        ServerWorld w = floored();
        CrawlZombieEntity c = crawler(w);
        // Despite the path and motion just given, one tick must leave func_70027_ad false,
        // navigation done, the crawler still at (0.5, 1.5) and the attribute base at 3.0.
        c.func_70015_d(5);
        c.func_70661_as().func_75492_a(0.5, 64, 20, 1.0);
        c.func_213293_j(0.3, 0, 0.3);
        w.tick();
        assertFalse(c.func_70027_ad());
        assertTrue(c.func_70661_as().func_75500_f());
        assertEquals(0.5, c.func_226277_ct_());
        assertEquals(1.5, c.func_226281_cx_());
        assertEquals(3.0, c.func_110148_a(Attributes.field_233819_b_).func_111125_b());

        ServerPlayerEntity p = player(w, 21.5);
        // After func_72877_b(18000) and two ticks, the player set up at 21.5 must be both target
        // and navigation target, and the attribute base must rise to 40.0.
        w.func_72877_b(18000);
        w.tick();
        w.tick();
        assertSame(p, c.func_70638_az());
        assertSame(p, c.func_70661_as().getTargetEntity());
        assertEquals(40.0, c.func_110148_a(Attributes.field_233819_b_).func_111125_b());
    }

    @Test
    void spawnRules() {
        ServerWorld w = new ServerWorld();
        assertFalse(w.spawnNaturally(EntityType.field_200797_k.func_200721_a(w), 0.5, 64, 0.5));
        assertTrue(w.getEntities().isEmpty());
        w.spawnNaturally(EntityType.field_200725_aD.func_200721_a(w), 0.5, 64, 0.5);
        CrawlZombieEntity c = last(w);
        // Under the first time setting, a tick with a player at 300 keeps the crawler, and the
        // list has no matching zombie entry. After func_72877_b(18000), the crawler is gone and
        // the entry exists.
        player(w, 300);
        w.tick();
        assertTrue(w.getEntities().contains(c));
        assertFalse(hasZombieEntry(w.getPotentialSpawns(EntityClassification.MONSTER, BlockPos.field_177992_a)));
        w.func_72877_b(18000);
        w.tick();
        assertFalse(w.getEntities().contains(c));
        assertTrue(hasZombieEntry(w.getPotentialSpawns(EntityClassification.MONSTER, BlockPos.field_177992_a)));
    }

    /**
     * Matches only an entry for field_200725_aD whose field_76292_a is 100 and whose two other
     * checked fields are both 4.
     */
    static boolean hasZombieEntry(List<MobSpawnInfo.Spawners> list) {
        for (MobSpawnInfo.Spawners s : list)
            if (s.field_242588_c == EntityType.field_200725_aD && s.field_76292_a == 100 && s.field_242589_d == 4 && s.field_242590_e == 4) return true;
        return false;
    }

    @Test
    void crawlerVariants() {
        ServerWorld w = floored();
        CrawlZombieEntity whole = crawler(w);
        CrawlZombieEntity legless = null;
        // Tries seeds from 0 until a crawler lacks bit 2 or bit 3 of its limb mask: 27 & 12 is 8
        // and qualifies, while 31 & 12 and 15 & 12 are 12. Crawlers that do not qualify stay in
        // the world.
        for (long seed = 0; legless == null; seed++) {
            w.field_73012_v.setSeed(seed);
            w.func_217376_c(new net.minecraft.entity.monster.ZombieEntity(w));
            if ((last(w).getLimbMask() & 12) != 12) legless = last(w);
        }
        w.tick();
        assertTrue(legless.isCrawling());
        assertEquals(Pose.SWIMMING, legless.func_213283_Z());
        // After one tick, the legless crawler's box must measure 0.5 and 0.7 on the two compared
        // axes, within 1e-6.
        assertEquals(0.5, legless.func_174813_aQ().field_72337_e - legless.func_174813_aQ().field_72338_b, 1e-6);
        assertEquals(0.7, legless.func_174813_aQ().field_72336_d - legless.func_174813_aQ().field_72340_a, 1e-6);

        CrawlZombieModel model = new CrawlZombieModel();
        assertEquals("crawl_low", anim(model, legless, 0.5f));
        assertEquals("walk", anim(model, whole, 0.5f));
        assertEquals("idle_stand", anim(model, whole, 0f));
        // The crawler stands in block (0, 64, 1), so y 65 is the block right above it. Water there
        // must not make it crawl, while field_150348_b there must switch it to "crawl".
        w.func_175656_a(new BlockPos(0, 65, 1), Blocks.field_150355_j.func_176223_P());
        w.tick();
        assertFalse(whole.isCrawling(), "water overhead is no ceiling");
        w.func_175656_a(new BlockPos(0, 65, 1), Blocks.field_150348_b.func_176223_P());
        w.tick();
        assertEquals("crawl", anim(model, whole, 0.5f));
    }

    /**
     * Runs the model with an event whose moving flag is swing > 0. It then reads the current
     * animation name of "move_controller" from the data keyed by c.func_145782_y().
     */
    static String anim(CrawlZombieModel model, CrawlZombieEntity c, float swing) {
        model.setLivingAnimations(c, c.func_145782_y(), new AnimationEvent<CrawlZombieEntity>(c, 0, swing, 0, swing > 0, null));
        return c.getFactory().getOrCreateAnimationData(c.func_145782_y()).getAnimationControllers().get("move_controller").getCurrentAnimation().animationName;
    }

    @Test
    void knockback() {
        ServerWorld w = floored();
        ServerPlayerEntity p = player(w, 3.5);
        CrawlZombieEntity z = crawler(w);
        assertTrue(z.func_70652_k(p));
        assertEquals(17.0f, p.func_110143_aJ());
        assertEquals(0.0, p.func_213322_ci().field_72449_c);
        CrawlZombieEntity bare = crawler(w), axed = crawler(w);
        p.func_71059_n(bare);
        p.func_184611_a(Hand.MAIN_HAND, new ItemStack(ModItems.FIRE_AXE.get()));
        p.func_71059_n(axed);
        // After one hit each, a bare hand leaves 19.0 and the fire axe leaves 12.0.
        assertEquals(19.0f, bare.func_110143_aJ());
        assertEquals(12.0f, axed.func_110143_aJ());

        p.func_184611_a(Hand.MAIN_HAND, new ItemStack(Items.field_151040_l));
        p.func_71059_n(z);
        assertTrue(z.func_213322_ci().field_72449_c < 0, "pushed away from the player");

        CrawlZombieEntity other = crawler(w);
        p.func_184611_a(Hand.MAIN_HAND, new ItemStack(Items.field_151055_y));
        p.func_71059_n(other);
        assertTrue(other.func_110143_aJ() < 20.0f);
        assertEquals(0.0, other.func_213322_ci().field_72449_c);

        // field_70172_ad is zeroed before each of at most 30 swings. Once func_70089_S turns
        // false, exactly one field_151078_bh must have dropped.
        for (int i = 0; i < 30 && other.func_70089_S(); i++) {
            other.field_70172_ad = 0;
            p.func_71059_n(other);
        }
        assertEquals(1, dropped(w, Items.field_151078_bh));
    }
}
