/*
 * Tests shovel digging on the upgrade ground blocks. A first click turns the top cell into dirt at
 * STAGE 1 and throws one dirt pile onto a free cell one level above a horizontal neighbour. If an
 * empty iron bucket is near, the bucket is filled with that ground's material and no pile is
 * thrown. Later clicks raise STAGE until the cell is dug out. Other tests fill the iron bucket
 * item from a water source, and use a cement bucket block to turn held bricks into cement bricks.
 * freshWorld gives each test a new world, and can also be called mid-test to start over.
 */
package net.tallenex.tallenex;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DiggingTest extends GameTestSupport {
    ServerWorld world;
    ServerPlayerEntity player;

    @BeforeEach
    void freshWorld() {
        // world is assigned inside the argument before addPlayer runs, so the player joins the
        // same world the helpers read.
        player = addPlayer(world = new ServerWorld());
        player.func_70107_b(0.5, 1, 4.5);
    }

    /**
     * A null item leaves the hand as it is, because the base click skips setting the hand on null.
     * That is why the bare clicks after the first shovel click still dig with the shovel.
     */
    void click(BlockPos pos, Direction face, Item held, int count) {
        click(player, held == null ? null : new ItemStack(held, count), pos, face);
    }

    Block at(int x, int y, int z) { return world.func_180495_p(new BlockPos(x, y, z)).func_177230_c(); }

    /**
     * Scans every stored block state in the world. The count therefore includes the dug cell and
     * every pile, not just a local area.
     */
    int count(Block block) {
        int n = 0;
        for (BlockState s : world.getBlockStates().values()) if (s.func_177230_c() == block) n++;
        return n;
    }

    int stage(BlockPos pos) { return world.func_180495_p(pos).func_177229_b(UpgradeBaseBlock.STAGE); }

    /**
     * Lays an 11 by 11 layer at y 0, from x and z -5 to 5. The cells at y 1 stay free, so a pile
     * always has somewhere to land.
     */
    void ground(Block block) {
        for (int x = -5; x <= 5; x++)
            for (int z = -5; z <= 5; z++) world.func_175656_a(new BlockPos(x, 0, z), block.func_176223_P());
    }

    @Test
    void digGround() {
        Item shovel = ModItems.SHOVEL.get();
        Block dirt = ModBlocks.UPGRADE_DIRT.get();
        ground(ModBlocks.UPGRADE_GRASS.get());
        BlockPos pos = BlockPos.field_177992_a;
        click(pos, Direction.UP, shovel, 1);
        assertSame(dirt, at(0, 0, 0));
        assertEquals(1, stage(pos));
        // The ground is grass, so exactly two dirt cells can exist here: the one just dug and the
        // single pile.
        assertEquals(2, count(dirt), "the dug block and one pile");
        BlockPos pile = null;
        // Looks one level above each of the four horizontal neighbours of the origin, and keeps
        // the one that holds dirt.
        for (Direction d : Direction.Plane.HORIZONTAL) if (at(d.func_82601_c(), 1, d.func_82599_e()) == dirt) pile = pos.func_177972_a(d).func_177984_a();
        assertNotNull(pile, "a pile on a free neighbouring cell");
        // With the shovel still held, these clicks move the stage from 1 to 2 to 3. The fourth
        // click removes the cell, so 3 is the last stage a cell reaches.
        click(pos, Direction.UP, null, 0);
        assertEquals(2, stage(pos));
        click(pos, Direction.UP, null, 0);
        assertEquals(3, stage(pos));
        click(pos, Direction.UP, null, 0);
        assertSame(Blocks.field_150350_a, at(0, 0, 0), "dug out at max stage");

        // An empty iron bucket within reach is filled instead of throwing a pile.
        int piles = count(dirt);
        // piles was counted before this dig at (2,0,0) with a bucket at (3,1,1). A rise of exactly
        // one means the only new dirt is the dug cell, and the spoil went into the bucket.
        world.func_175656_a(new BlockPos(3, 1, 1), ModBlocks.IRON_BUCKET_BLOCK.get().func_176223_P());
        click(new BlockPos(2, 0, 0), Direction.UP, null, 0);
        assertSame(ModBlocks.IRON_BUCKET_DIRT_BLOCK.get(), at(3, 1, 1));
        assertEquals(piles + 1, count(dirt), "only the dug block became dirt");

        // With a block on top nothing changes.
        world.func_175656_a(new BlockPos(-3, 1, 0), Blocks.field_150348_b.func_176223_P());
        // The cell above is occupied, so the ground keeps its grass block and the player is sent
        // the expected action-bar text instead.
        click(new BlockPos(-3, 0, 0), Direction.UP, null, 0);
        assertSame(ModBlocks.UPGRADE_GRASS.get(), at(-3, 0, 0));
        assertEquals("Сначала уберите блок сверху!", player.getActionBarMessage().getString());

        // Sand next to an empty bucket fills it with sand.
        freshWorld();
        // freshWorld replaced the world and player, so the ground is laid again, this time with
        // sand.
        ground(ModBlocks.UPGRADE_SAND.get());
        world.func_175656_a(new BlockPos(1, 1, 0), ModBlocks.IRON_BUCKET_BLOCK.get().func_176223_P());
        click(pos, Direction.UP, shovel, 1);
        assertSame(ModBlocks.IRON_BUCKET_SAND_BLOCK.get(), at(1, 1, 0));
        assertEquals(1, stage(pos));
    }

    @Test
    void ironBucket() {
        Item bucket = ModItems.IRON_BUCKET.get();
        // A water source below the player, who looks straight down at it.
        world.func_175656_a(new BlockPos(0, 0, 4), Blocks.field_150355_j.func_176223_P());
        player.field_70125_A = 90;
        player.func_184611_a(Hand.MAIN_HAND, new ItemStack(bucket, 2));
        // Of the two buckets held, one is used on the water below. That leaves 1 in the hand and
        // adds a water bucket to the inventory.
        player.useItem(Hand.MAIN_HAND);
        assertEquals(1, player.func_184614_ca().func_190916_E(), "one empty bucket used");
        assertSame(bucket, player.func_184614_ca().func_77973_b());
        assertTrue(player.field_71071_by.func_70431_c(new ItemStack(ModItems.IRON_BUCKET_WATER.get())), "the water bucket is given");

        world.func_175656_a(new BlockPos(5, 0, 0), Blocks.field_150348_b.func_176223_P());
        // The hand still holds the remaining empty bucket. Clicking the top of a block places the
        // bucket block in the cell above, at (5,1,0).
        click(new BlockPos(5, 0, 0), Direction.UP, null, 0);
        assertSame(ModBlocks.IRON_BUCKET_BLOCK.get(), at(5, 1, 0));
    }

    @Test
    void cementBucket() {
        ItemStack filled = new ItemStack(ModItems.CEMENT_BUCKET.get());
        // A level tag of 5 gives the tooltip "5 / 25", so the tooltip's capacity is 25.
        filled.func_196082_o().func_74768_a("level", 5);
        List<ITextComponent> tooltip = new ArrayList<ITextComponent>();
        filled.func_77973_b().func_77624_a(filled, world, tooltip, ITooltipFlag.TooltipFlags.NORMAL);
        assertEquals("Заполнено: 5 / 25", tooltip.get(0).getString());

        BlockPos floor = new BlockPos(0, 0, 0), pos = floor.func_177984_a();
        world.func_175656_a(floor, Blocks.field_150348_b.func_176223_P());
        player.func_184611_a(Hand.MAIN_HAND, filled);
        // Placing the filled bucket carries its level of 5 into the block's LEVEL property.
        click(floor, Direction.UP, null, 0);
        assertEquals(5, (int) world.func_180495_p(pos).func_177229_b(CementBucketBlock.LEVEL));

        Item brick = ModItems.BRICK.get(), cement = ModItems.CEMENT_BRICK.get();
        // Slots 1 to 35 are filled with full board stacks, so the cement brick has nowhere to go
        // and lands as an entity that dropped can count.
        for (int i = 1; i < 36; i++) player.field_71071_by.func_70299_a(i, new ItemStack(ModItems.BOARD.get(), 64));
        // One click uses one brick and one level: LEVEL goes from 5 to 4 and the stack from 5 to
        // 4.
        click(pos, Direction.UP, brick, 5);
        assertEquals(4, (int) world.func_180495_p(pos).func_177229_b(CementBucketBlock.LEVEL));
        assertEquals(4, player.func_184614_ca().func_190916_E(), "the brick is used");
        assertEquals(1, dropped(world, cement), "one cement brick given, at the feet from a full inventory");
        for (int i = 1; i < 36; i++) player.field_71071_by.func_70299_a(i, ItemStack.field_190927_a);
        // The four remaining bricks use levels 4 to 1. The block turns back into an empty iron
        // bucket, the 4 cement bricks go into the now free slots, and the hand ends up empty.
        for (int i = 0; i < 4; i++) click(pos, Direction.UP, null, 0);
        assertSame(ModBlocks.IRON_BUCKET_BLOCK.get(), at(0, 1, 0), "empty once level 1 is used");
        assertEquals(4, player.field_71071_by.func_213901_a(cement));
        assertTrue(player.func_184614_ca().func_190926_b());
    }
}
