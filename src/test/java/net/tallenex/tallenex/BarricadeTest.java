/*
 * Checks barricades placed against a stone wall: facing and panel shape, starting health by type,
 * damage stages, hammer repair that spends boards, the full-health message, removal at zero
 * health, and a repair attempt with no boards.
 */
package net.tallenex.tallenex;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class BarricadeTest extends GameTestSupport {
    private ServerWorld world;
    private ServerPlayerEntity player;
    private final BlockPos wall = new BlockPos(0, 64, 0);

    @BeforeEach
    void setUp() {
        player = addPlayer(world = new ServerWorld());
        // The stone block at wall gives a face to click; each placement lands in the cell beside
        // the clicked face.
        world.func_175656_a(wall, Blocks.field_150348_b.func_176223_P());
    }

    private BarricadeTileEntity place(ItemStack item, Direction face) {
        click(player, item, wall, face);
        return (BarricadeTileEntity) world.func_175625_s(wall.func_177972_a(face));
    }

    private BarricadeTileEntity damagedBarricade() {
        BarricadeTileEntity te = place(new ItemStack(ModItems.WOODEN_BARRICADE_ITEM.get()), Direction.SOUTH);
        // 500 minus 100 leaves 400 health.
        te.damage(100);
        return te;
    }

    @Test
    void barricadeHealthDamageStagesAndHammerRepair() {
        BlockPos pos = wall.func_177968_d();
        BarricadeTileEntity te = place(new ItemStack(ModItems.WOODEN_BARRICADE_ITEM.get()), Direction.SOUTH);
        BlockState state = world.func_180495_p(pos);
        assertSame(ModBlocks.WOODEN_BARRICADE.get(), state.func_177230_c());
        assertEquals(Direction.NORTH, state.func_177229_b(AbstractBarricadeBlock.FACING));
        // The panel spans z 0 to 1/16, the north edge of its cell, so it touches the wall to its
        // north.
        AxisAlignedBB panel = state.func_196954_c(world, pos).func_197756_d().get(0);
        assertEquals(0.0, panel.field_72339_c, 1e-9);
        assertEquals(1.0 / 16, panel.field_72334_f, 1e-9);
        assertEquals(500, te.getHealth());
        assertEquals(1000, place(new ItemStack(ModItems.IRON_BARRICADE_ITEM.get()), Direction.EAST).getHealth());

        te.damage(5);
        assertEquals(495, te.getHealth());
        assertEquals(0, (int) world.func_180495_p(pos).func_177229_b(AbstractBarricadeBlock.DAMAGE_STAGE));
        // Damage of 5 plus 245 leaves 250 of 500, which is half health and reads as stage 2.
        te.damage(245);
        assertEquals(2, (int) world.func_180495_p(pos).func_177229_b(AbstractBarricadeBlock.DAMAGE_STAGE));
        // A stage change keeps the same tile entity.
        assertSame(te, world.func_175625_s(pos));

        ItemStack hammer = new ItemStack(ModItems.HAMMER.get());
        player.field_71071_by.func_70299_a(5, new ItemStack(ModItems.BOARD.get()));
        player.field_71071_by.func_70299_a(6, new ItemStack(ModItems.BOARD.get()));
        // One repair adds 45 health (250 to 295), empties the board in slot 5, leaves slot 6 alone
        // and costs the hammer one point of damage.
        click(player, hammer, pos, Direction.SOUTH);
        assertEquals(295, te.getHealth());
        assertTrue(player.field_71071_by.func_70301_a(5).func_190926_b());
        assertEquals(ModItems.BOARD.get(), player.field_71071_by.func_70301_a(6).func_77973_b());
        assertEquals(1, hammer.func_77952_i());

        te.repair(1000);
        // repair(1000) stops at 500. A click with no item then reports HP 500, and the hammer's
        // damage stays at 1.
        click(player, null, pos, Direction.SOUTH);
        assertEquals("Баррикада полностью исправна (HP: 500)", player.getActionBarMessage().getString());
        assertEquals(1, hammer.func_77952_i());

        // Damage of 500 removes both the block and its tile entity.
        te.damage(500);
        assertTrue(world.func_180495_p(pos).func_196958_f());
        assertNull(world.func_175625_s(pos));
    }

    @Test
    void repairWithoutMaterialShowsMessage() {
        BarricadeTileEntity te = damagedBarricade();
        BlockPos pos = wall.func_177968_d();
        ItemStack hammer = new ItemStack(ModItems.BAD_HAMMER.get());
        // With no boards in the inventory, health stays at 400, the no-materials message shows and
        // the hammer takes no damage.
        click(player, hammer, pos, Direction.SOUTH);
        assertEquals(400, te.getHealth());
        assertEquals("Нет материалов!", player.getActionBarMessage().getString());
        assertEquals(0, hammer.func_77952_i());
    }
}
