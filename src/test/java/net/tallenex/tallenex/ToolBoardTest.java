/*
 * Drives tool boards and tin cans through simulated right-clicks in a ServerWorld built by
 * GameTestSupport helpers. fresh() rebuilds the world and player, so each scenario starts empty.
 * click() turns a fraction across a block's south face into a hit point and passes it, with the
 * held stack, to the shared click helper. The board checks follow one stack from hand to slot,
 * through a save and reload, and back to the hand. They then require both halves of a large board
 * to break together and drop their contents once.
 */
package net.tallenex.tallenex;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.state.properties.DoubleBlockHalf;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerWorld;
import net.tallenex.tallenex.tileentity.LargeBoardTileEntity;
import net.tallenex.tallenex.tileentity.SmallBoardTileEntity;
import org.junit.jupiter.api.Test;

class ToolBoardTest extends GameTestSupport {
    ServerWorld world;
    ServerPlayerEntity player;

    void fresh() {
        player = addPlayer(world = new ServerWorld());
        player.func_70107_b(0.5, 64, 3.5);
        player.field_70177_z = 180; // looking north, at the south face
    }

    /**
     * x and y are fractions of the block across and up its face, while z is fixed at pos + 0.1.
     * With pos (0, 64, 0), x 0.2 and y 0.5 give the hit point (0.2, 64.5, 0.1).
     */
    ActionResultType click(ItemStack held, BlockPos pos, double x, double y) {
        Vector3d hit = new Vector3d(pos.func_177958_n() + x, pos.func_177956_o() + y, pos.func_177952_p() + 0.1);
        return click(player, held, hit, Direction.SOUTH, pos);
    }

    @Test
    void hangToolsOnABoard() {
        fresh();
        BlockPos pos = new BlockPos(0, 64, 0);
        world.func_175656_a(pos, ModBlocks.SMALL_BOARD.get().func_176223_P().func_206870_a(SmallToolBoardBlock.FACING, Direction.SOUTH));
        SmallBoardTileEntity board = (SmallBoardTileEntity) world.func_175625_s(pos);
        ItemStack hammer = new ItemStack(ModItems.HAMMER.get());
        // The 7 given here must come back from func_77952_i after the hammer is taken off the
        // board, so the board has to keep the stack's data intact.
        hammer.func_196085_b(7);
        assertEquals(ActionResultType.SUCCESS, click(hammer, pos, 0.2, 0.5));
        assertEquals(ModItems.HAMMER.get(), board.getInventory().getStackInSlot(0).func_77973_b());
        assertTrue(player.func_184614_ca().func_190926_b());
        // The saved tile entity carries the hammer.
        TileEntity loaded = TileEntity.func_235657_b_(world.func_180495_p(pos), board.func_189515_b(new CompoundNBT()));
        assertEquals(ModItems.HAMMER.get(), ((SmallBoardTileEntity) loaded).getInventory().getStackInSlot(0).func_77973_b());

        // An empty hand clicking the same point must take the hammer back into the main hand.
        click(ItemStack.field_190927_a, pos, 0.2, 0.5);
        assertEquals(ModItems.HAMMER.get(), player.func_184614_ca().func_77973_b());
        assertEquals(7, player.func_184614_ca().func_77952_i());
        assertTrue(board.getInventory().getStackInSlot(0).func_190926_b());

        ItemStack stick = new ItemStack(Items.field_151055_y, 5);
        // The centre of the face with an ordinary item is refused: the player keeps all 5, and
        // none of slots 0 to 2 fill.
        click(stick, pos, 0.5, 0.5);
        assertEquals(5, player.func_184614_ca().func_190916_E());
        for (int i = 0; i < 3; i++) assertTrue(board.getInventory().getStackInSlot(i).func_190926_b());

        // Large board: placed by a player, two cells, fire axe in the lower right; either half breaks both.
        for (int upperFirst = 0; upperFirst < 2; upperFirst++) {
            // Each pass starts a new world; pass 0 breaks the upper half and pass 1 the lower.
            fresh();
            BlockPos wall = new BlockPos(0, 65, -1), upper = new BlockPos(0, 65, 0), lower = new BlockPos(0, 64, 0);
            world.func_175656_a(wall, Blocks.field_150348_b.func_176223_P());
            // Clicking the south face of the block at wall must place the board in front of it,
            // upper half at y 65 and lower half at y 64.
            click(new ItemStack(ModItems.LARGE_BOARD_ITEM.get()), wall, 0.5, 0.5);
            BlockState up = world.func_180495_p(upper), low = world.func_180495_p(lower);
            assertEquals(DoubleBlockHalf.UPPER, up.func_177229_b(LargeToolBoardBlock.HALF));
            assertEquals(DoubleBlockHalf.LOWER, low.func_177229_b(LargeToolBoardBlock.HALF));
            assertEquals(Direction.SOUTH, low.func_177229_b(LargeToolBoardBlock.FACING));
            // A hit at x 0.8 on the lower half is expected to fill slot 3.
            click(new ItemStack(ModItems.FIRE_AXE.get()), lower, 0.8, 0.5);
            assertEquals(ModItems.FIRE_AXE.get(), ((LargeBoardTileEntity) world.func_175625_s(lower)).getInventory().getStackInSlot(3).func_77973_b());

            player.breakBlock(upperFirst == 0 ? upper : lower);
            assertTrue(world.func_180495_p(upper).func_196958_f() && world.func_180495_p(lower).func_196958_f());
            assertEquals(1, dropped(world, ModItems.LARGE_BOARD_ITEM.get()));
            assertEquals(1, dropped(world, ModItems.FIRE_AXE.get()));
        }
    }

    @Test
    void tinnedFood() {
        fresh();
        BlockPos pos = new BlockPos(0, 64, 0);
        world.func_175656_a(pos, ModBlocks.BEEF_TIN_BLOCK.get().func_176223_P());
        assertEquals(ActionResultType.PASS, click(ItemStack.field_190927_a, pos, 0.5, 0.2));
        assertFalse(world.func_180495_p(pos).func_177229_b(TinCanBlock.OPEN));

        ItemStack opener = new ItemStack(ModItems.CAN_OPENER.get());
        click(opener, pos, 0.5, 0.2);
        assertTrue(world.func_180495_p(pos).func_177229_b(TinCanBlock.OPEN));
        // After one use, the opener in hand must report 1 from func_77952_i.
        assertEquals(1, player.func_184614_ca().func_77952_i());

        click(ItemStack.field_190927_a, pos, 0.5, 0.2);
        assertTrue(world.func_180495_p(pos).func_196958_f());
        assertTrue(player.field_71071_by.func_70431_c(new ItemStack(ModItems.OPEN_BEEF.get())));
        assertEquals(0, world.getEntities().stream().filter(e -> e instanceof ItemEntity).count());
    }
}
