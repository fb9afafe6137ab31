/*
 * Base class for the game tests. It loads the mod once per test class, creates players already
 * added to a world, and turns a click into useItemOn on the main hand with a block ray trace
 * result. dropped sums the item entities in a world. The tests read world state only through these
 * helpers and direct world calls.
 */
package net.tallenex.tallenex;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.loading.StandInLauncher;
import org.junit.jupiter.api.BeforeAll;

/** Base of the game tests: loads the mod once; world, player, click and drop helpers. */
class GameTestSupport {

    /**
     * Runs once before each subclass's tests. Each subclass inherits this load, so no test runs
     * before the mod is loaded.
     */
    @BeforeAll
    static void load() { StandInLauncher.load(); }

    static ServerPlayerEntity addPlayer(ServerWorld w) {
        ServerPlayerEntity p = new ServerPlayerEntity(w);
        w.func_217376_c(p);
        return p;
    }

    static ServerPlayerEntity player(ServerWorld w, double z) {
        ServerPlayerEntity p = new ServerPlayerEntity(w);
        // Unlike addPlayer, this variant also places the player at x 0.5, y 64 and the given z,
        // passing 0 for the last two arguments.
        p.func_70012_b(0.5, 64, z, 0, 0);
        w.func_217376_c(p);
        return p;
    }

    static ActionResultType click(ServerPlayerEntity p, ItemStack held, BlockPos pos, Direction face) {
        // The hit point comes from pos through Vector3d.func_237489_a_, while the face is passed
        // through unchanged.
        return click(p, held, Vector3d.func_237489_a_(pos), face, pos);
    }

    static ActionResultType click(ServerPlayerEntity p, ItemStack held, Vector3d hit, Direction face, BlockPos pos) {
        // A null item keeps whatever the main hand holds. An empty stack, by contrast, empties the
        // hand.
        if (held != null) p.func_184611_a(Hand.MAIN_HAND, held);
        return p.useItemOn(Hand.MAIN_HAND, new BlockRayTraceResult(hit, face, pos, false));
    }

    /**
     * Adds up the stack sizes of all item entities carrying this item, anywhere in the world. Two
     * entities of 1 and 3 give 4.
     */
    static int dropped(ServerWorld w, Item item) {
        int n = 0;
        for (Entity e : w.getEntities())
            if (e instanceof ItemEntity && ((ItemEntity) e).func_92059_d().func_77973_b() == item) n += ((ItemEntity) e).func_92059_d().func_190916_E();
        return n;
    }
}
