/*
 * Throws bricks through the item's use path. It checks the start height and direction, the effect
 * on a crawl zombie that gets hit, and that whole glass in the brick's path breaks.
 */
package net.tallenex.tallenex;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerWorld;
import net.tallenex.tallenex.entities.BrickProjectileEntity;
import net.tallenex.tallenex.entities.CrawlZombieEntity;
import org.junit.jupiter.api.Test;

class BrickTest extends GameTestSupport {

    /**
     * Puts one brick in the main hand and uses it. The hand must be empty afterwards, and the
     * first BrickProjectileEntity found in the world is returned.
     */
    static BrickProjectileEntity throwBrick(ServerWorld w, ServerPlayerEntity p) {
        p.func_184611_a(Hand.MAIN_HAND, new ItemStack(ModItems.BRICK.get()));
        p.useItem(Hand.MAIN_HAND);
        assertTrue(p.func_184614_ca().func_190926_b());
        for (Entity e : w.getEntities()) if (e instanceof BrickProjectileEntity) return (BrickProjectileEntity) e;
        return fail("no brick in the world");
    }

    @Test
    void throwABrick() {
        ServerWorld w = new ServerWorld();
        ServerPlayerEntity p = player(w, 0.5);
        CrawlZombieEntity z = ModEntities.CRAWL_ZOMBIE.get().func_200721_a(w);
        // The zombie stands at z 3.5, where the brick must reach it within 10 ticks.
        z.func_70012_b(0.5, 64, 3.5, 180, 0);
        w.func_217376_c(z);

        BrickProjectileEntity brick = throwBrick(w, p);
        assertEquals(p.func_226280_cw_() - 0.1, brick.func_226278_cu_(), 1e-6);
        Vector3d m = brick.func_213322_ci(), look = p.func_70040_Z();
        double dot = m.field_72450_a * look.field_72450_a + m.field_72448_b * look.field_72448_b + m.field_72449_c * look.field_72449_c;
        // The look vector has unit length, so the dot product over the motion's length is the
        // cosine between them; above 0.99 means nearly parallel.
        assertTrue(dot / Math.sqrt(m.field_72450_a * m.field_72450_a + m.field_72448_b * m.field_72448_b + m.field_72449_c * m.field_72449_c) > 0.99, "flies along the look");
        for (int i = 0; i < 10 && w.getEntities().contains(brick); i++) w.tick();
        assertFalse(w.getEntities().contains(brick));
        // The hit leaves 17 health, records a thrown damage source with the player as attacker,
        // and applies the slowing effect.
        assertEquals(17.0f, z.func_110143_aJ());
        assertEquals("thrown", z.func_189748_bU().func_76355_l());
        assertSame(p, z.func_189748_bU().func_76346_g());
        assertNotNull(z.func_70660_b(Effects.field_76421_d), "head hit slows");

        ServerWorld g = new ServerWorld();
        ServerPlayerEntity q = player(g, 0.5);
        BlockPos glass = new BlockPos(0, 65, 3);
        // A whole-glass block at (0, 65, 3) sits in the brick's path and must be air afterwards.
        g.func_175656_a(glass, ModBlocks.WHOLE_GLASS.get().func_176223_P());
        BrickProjectileEntity b = throwBrick(g, q);
        for (int i = 0; i < 10 && g.getEntities().contains(b); i++) g.tick();
        assertTrue(g.func_175623_d(glass));
    }
}
