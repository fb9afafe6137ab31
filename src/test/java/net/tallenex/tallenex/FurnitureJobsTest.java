/*
 * Tests furniture blocks that react to tools and players. Curtains, lampposts, a bed and a bench
 * break down into items or simpler variants. A triple ladder fills three cells, or none. Chairs
 * seat one player through a ChairEntity that is removed once empty. Broken glass deals damage, a
 * rubbish pile slows walkers, and logs need an axe. Each test gets a new world from fresh, and
 * newPlayer adds more players to that same world. dropped counts every item entity still in the
 * world, so the cloth totals in one test add up.
 */
package net.tallenex.tallenex;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.LadderBlock;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.tallenex.tallenex.entities.ChairEntity;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class FurnitureJobsTest extends GameTestSupport {
    ServerWorld world;
    ServerPlayerEntity player;
    final BlockPos pos = new BlockPos(0, 64, 0);

    @BeforeEach
    void fresh() {
        world = new ServerWorld();
        player = newPlayer(0.5, 65, 3.5);
    }

    /**
     * Every player is set up the same way, with the position passed in and 180 on field_70177_z.
     */
    ServerPlayerEntity newPlayer(double x, double y, double z) {
        ServerPlayerEntity p = addPlayer(world);
        p.func_70107_b(x, y, z);
        p.field_70177_z = 180;
        return p;
    }

    void set(BlockPos p, Block b) { world.func_175656_a(p, b.func_176223_P()); }

    ActionResultType click(ItemStack held, BlockPos at) { return click(player, held, at, Direction.UP); }

    @Test
    void curtains() {
        set(pos, ModBlocks.CURTAIN.get());
        // An empty hand does nothing to a curtain: the result is PASS and the block stays.
        assertEquals(ActionResultType.PASS, click(ItemStack.field_190927_a, pos));
        assertEquals(ModBlocks.CURTAIN.get(), world.func_180495_p(pos).func_177230_c());
        click(new ItemStack(ModItems.KITCHEN_KNIFE.get()), pos);
        assertTrue(world.func_180495_p(pos).func_196958_f());
        assertEquals(2, dropped(world, ModItems.CLOTH_ITEM.get()));
        set(pos, ModBlocks.TALL_CURTAIN.get());
        click(new ItemStack(ModItems.KITCHEN_KNIFE.get()), pos);
        // Drop counts add up in the world: the first curtain gave 2 cloth, so 6 means the tall
        // curtain gave 4.
        assertEquals(6, dropped(world, ModItems.CLOTH_ITEM.get()));
        set(pos, ModBlocks.CURTAIN.get());
        click(new ItemStack(ModItems.SCREWDRIVER.get()), pos);
        // The screwdriver turns a curtain into 2 cloth (8 minus 6) and 1 board.
        assertEquals(8, dropped(world, ModItems.CLOTH_ITEM.get()));
        assertEquals(1, dropped(world, ModItems.BOARD.get()));
        set(pos, ModBlocks.TALL_CURTAIN.get());
        ItemStack hammer = new ItemStack(ModItems.BAD_HAMMER.get());
        click(hammer, pos);
        assertTrue(world.func_180495_p(pos).func_196958_f());
        // The hammer gives 2 more cloth from the tall curtain and takes one point of damage.
        assertEquals(10, dropped(world, ModItems.CLOTH_ITEM.get()));
        assertEquals(1, hammer.func_77952_i());
    }

    @Test
    void tripleLadder() {
        set(pos.func_177977_b(), Blocks.field_150348_b);
        // The click lands on the top of the block below pos, so the ladder fills pos and the two
        // cells above it, each facing SOUTH.
        click(new ItemStack(ModItems.TRIPLE_LADDER_ITEM.get()), pos.func_177977_b());
        for (int i = 0; i < 3; i++) {
            BlockState s = world.func_180495_p(pos.func_177981_b(i));
            assertEquals(ModBlocks.TRIPLE_LADDER.get(), s.func_177230_c());
            assertEquals(Direction.SOUTH, s.func_177229_b(LadderBlock.field_176382_a));
        }
        // Breaking only the middle cell clears all three.
        player.breakBlock(pos.func_177984_a());
        for (int i = 0; i < 3; i++) assertTrue(world.func_180495_p(pos.func_177981_b(i)).func_196958_f());

        set(pos.func_177981_b(2), Blocks.field_150348_b);
        // With the top cell taken, the ladder places nothing and the player gets the no-room
        // message.
        click(new ItemStack(ModItems.TRIPLE_LADDER_ITEM.get()), pos.func_177977_b());
        assertTrue(world.func_180495_p(pos).func_196958_f());
        assertEquals("Нет места", player.getActionBarMessage().getString());
    }

    @Test
    void lampposts() {
        BlockPos above = pos.func_177984_a();
        set(pos, ModBlocks.LAMPPOST_ONE.get());
        set(above, ModBlocks.LAMPPOST_FOUR.get());
        // The sledgehammer replaces the lower lamppost with its LAMPPOST_DIS variant, drops 2
        // bricks, and leaves the cell above untouched.
        click(new ItemStack(ModItems.SLEDGEHAMMER.get()), pos);
        assertEquals(ModBlocks.LAMPPOST_DIS.get(), world.func_180495_p(pos).func_177230_c());
        assertEquals(2, dropped(world, ModItems.BRICK.get()));
        assertEquals(ModBlocks.LAMPPOST_FOUR.get(), world.func_180495_p(above).func_177230_c());
        // Removing the lower cell also clears the LAMPPOST_FOUR above it and drops it as one item.
        world.func_217377_a(pos, false);
        assertTrue(world.func_180495_p(above).func_196958_f());
        assertEquals(1, dropped(world, ModItems.LAMPPOST_FOUR_ITEM.get()));
    }

    @Test
    void bench() {
        world.func_175656_a(pos, ModBlocks.BLOCK_BENCH.get().func_176223_P().func_206870_a(BenchBlock.FACING, Direction.EAST));
        // Removing the bench leaves the BLOCK_BENCH_DIS variant in its place, with the same
        // FACING.
        world.func_217377_a(pos, false);
        BlockState s = world.func_180495_p(pos);
        assertEquals(ModBlocks.BLOCK_BENCH_DIS.get(), s.func_177230_c());
        assertEquals(Direction.EAST, s.func_177229_b(BenchDisBlock.FACING));
    }

    @Test
    void chairs() {
        set(pos, ModBlocks.WOODEN_CHAIR.get());
        // An empty-hand click seats the player on a ChairEntity.
        assertEquals(ActionResultType.SUCCESS, click(ItemStack.field_190927_a, pos));
        Entity seat = player.func_184187_bx();
        assertTrue(seat instanceof ChairEntity);
        ServerPlayerEntity other = newPlayer(1.5, 65, 1.5);
        // A second player gets CONSUME but is not seated, because the chair already has a rider.
        assertEquals(ActionResultType.CONSUME, click(other, ItemStack.field_190927_a, pos, Direction.UP));
        assertNull(other.func_184187_bx());
        world.tick();
        assertTrue(seat.func_70089_S());
        // Once the rider leaves through func_184210_p, the next tick removes the seat entity from
        // the world.
        player.func_184210_p();
        world.tick();
        assertFalse(world.getEntities().contains(seat));
    }

    @Test
    void largeScrapBed() {
        set(pos, ModBlocks.LARGE_SCRAP_BED.get());
        // A kitchen knife is not enough to take the bed apart; the fire axe removes it, drops its
        // item and takes 1 damage.
        click(new ItemStack(ModItems.KITCHEN_KNIFE.get()), pos);
        assertEquals(ModBlocks.LARGE_SCRAP_BED.get(), world.func_180495_p(pos).func_177230_c());
        click(new ItemStack(ModItems.FIRE_AXE.get()), pos);
        assertTrue(world.func_180495_p(pos).func_196958_f());
        assertEquals(1, dropped(world, ModItems.LARGE_SCRAP_BED_ITEM.get()));
        assertEquals(1, player.func_184614_ca().func_77952_i());
    }

    @Test
    void brokenGlassAndRubbishPile() {
        set(pos, ModBlocks.BROKEN_GLASS.get());
        player.func_70107_b(0.3, 65, 0.5);
        // Moving across the glass for one tick costs 1 health (20 to 19). Punching the glass from
        // a distance also costs 1.
        player.func_213293_j(0.2, 0, 0);
        world.tick();
        assertEquals(19f, player.func_110143_aJ());
        ServerPlayerEntity puncher = newPlayer(0.5, 65, 3.5);
        puncher.punchBlock(pos);
        assertEquals(19f, puncher.func_110143_aJ());

        // Two walkers on a floor, one brushing a rubbish pile, the other in the open.
        for (int x = -3; x <= 12; x++) for (int z = -2; z <= 6; z++) set(new BlockPos(x, 63, z), Blocks.field_150348_b);
        set(pos, ModBlocks.RUBBISH_PILE.get());
        // The slowed player starts at x 0, beside the pile at pos; the free player starts at x 10,
        // in the open. Both get the same push for three ticks on the floor laid above.
        ServerPlayerEntity slowed = newPlayer(0.0, 64, 0.5), free = newPlayer(10.0, 64, 0.5);
        for (int t = 0; t < 3; t++) {
            slowed.func_213293_j(0, 0, 0.1);
            free.func_213293_j(0, 0, 0.1);
            world.tick();
        }
        // The slowed player must still move more than 0.6, but at least 0.01 less than the free
        // player.
        assertTrue(slowed.func_226281_cx_() > 0.6, "moved " + slowed.func_226281_cx_());
        assertTrue(slowed.func_226281_cx_() < free.func_226281_cx_() - 0.01, "vs " + free.func_226281_cx_());
    }

    @Test
    void logsNeedAnAxe() {
        set(pos, Blocks.field_196617_K);
        // Breaking a log with an empty hand fails, keeps the block, and shows a message starting
        // with the red formatting code.
        assertFalse(player.breakBlock(pos));
        assertEquals(Blocks.field_196617_K, world.func_180495_p(pos).func_177230_c());
        assertTrue(player.getActionBarMessage().getString().startsWith("§c"));
        player.func_184611_a(Hand.MAIN_HAND, new ItemStack(Items.field_151036_c));
        assertTrue(player.breakBlock(pos));
        set(pos, Blocks.field_196617_K);
        player.func_184611_a(Hand.MAIN_HAND, ItemStack.field_190927_a);
        // With the abilities flag set, an empty hand can break the log.
        player.field_71075_bZ.field_75098_d = true;
        assertTrue(player.breakBlock(pos));
        assertTrue(world.func_180495_p(pos).func_196958_f());
    }
}
