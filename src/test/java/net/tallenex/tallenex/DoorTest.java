/*
 * Tests the two-cell door blocks. Placing the item on the top of the ground cell fills lower and
 * upper with the matching HALF values. A click on either half toggles OPEN on both, and breaking
 * either half clears both. Placement is refused if the upper cell is taken. The lock variant is
 * placed locked, refuses to open with a message, and clears LOCKED on both halves after a crowbar
 * click, without opening. setUp puts one solid cell at y 63, so lower is y 64 and upper is y 65.
 */
package net.tallenex.tallenex;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.state.properties.DoubleBlockHalf;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DoorTest extends GameTestSupport {
    private ServerWorld world;
    private ServerPlayerEntity player;
    private final BlockPos ground = new BlockPos(0, 63, 0);
    private final BlockPos lower = ground.func_177984_a();
    private final BlockPos upper = lower.func_177984_a();

    @BeforeEach
    void setUp() {
        player = addPlayer(world = new ServerWorld());
        world.func_175656_a(ground, Blocks.field_150348_b.func_176223_P());
    }

    /**
     * Every click hits the UP face, even when it targets a door half rather than the ground.
     */
    private void click(BlockPos pos, ItemStack held) {
        click(player, held, pos, Direction.UP);
    }

    /**
     * The click lands on the top of ground, so the lower half goes into the cell above it and the
     * upper half one cell higher.
     */
    private void placeDoor(Item item, Block block) {
        click(ground, new ItemStack(item));
        assertSame(block, world.func_180495_p(lower).func_177230_c());
        assertEquals(DoubleBlockHalf.LOWER, world.func_180495_p(lower).func_177229_b(AbstractDoorBarricadeBlock.HALF));
        assertSame(block, world.func_180495_p(upper).func_177230_c());
        assertEquals(DoubleBlockHalf.UPPER, world.func_180495_p(upper).func_177229_b(AbstractDoorBarricadeBlock.HALF));
    }

    /**
     * Both halves are checked, so a toggle that updates only the clicked half fails here.
     */
    private void assertOpen(boolean open) {
        assertEquals(open, world.func_180495_p(lower).func_177229_b(AbstractDoorBarricadeBlock.OPEN));
        assertEquals(open, world.func_180495_p(upper).func_177229_b(AbstractDoorBarricadeBlock.OPEN));
    }

    @Test
    void doorBarricadeAndPhDoorPlaceTwoCellsToggleAndBreakTogether() {
        placeDoor(ModItems.WOODEN_DOOR_BARRICADE_ITEM.get(), ModBlocks.WOODEN_DOOR_BARRICADE.get());
        click(lower, ItemStack.field_190927_a);
        assertOpen(true);
        click(lower, ItemStack.field_190927_a);
        assertOpen(false);
        click(upper, ItemStack.field_190927_a);
        assertOpen(true);
        // Breaking the upper half must also remove the lower one. This leaves both cells empty for
        // the next door.
        player.breakBlock(upper);
        assertTrue(world.func_180495_p(lower).func_196958_f());
        assertTrue(world.func_180495_p(upper).func_196958_f());

        placeDoor(ModItems.PH_DOOR_0_ITEM.get(), ModBlocks.PH_DOOR_0.get());
        click(upper, ItemStack.field_190927_a);
        assertOpen(true);
        click(lower, ItemStack.field_190927_a);
        assertOpen(false);
        // Here the lower half is broken, covering the other direction of the shared removal.
        player.breakBlock(lower);
        assertTrue(world.func_180495_p(upper).func_196958_f());

        // With the upper cell occupied, the door item must place nothing at all, not even a lone
        // lower half.
        world.func_175656_a(upper, Blocks.field_150348_b.func_176223_P());
        click(ground, new ItemStack(ModItems.PH_DOOR_0_ITEM.get()));
        assertTrue(world.func_180495_p(lower).func_196958_f(), "no room for the upper half");
        assertSame(Blocks.field_150348_b, world.func_180495_p(upper).func_177230_c());
    }

    @Test
    void woodDoorLockOpensOnlyAfterSalvageTool() {
        placeDoor(ModItems.WOOD_DOOR_LOCK_ITEM.get(), ModBlocks.WOOD_DOOR_LOCK.get());
        assertTrue(world.func_180495_p(upper).func_177229_b(WoodDoorLockBlock.LOCKED));
        click(lower, ItemStack.field_190927_a);
        assertOpen(false);
        assertEquals("Заперто на засов!", player.getActionBarMessage().getString());

        // The crowbar clears LOCKED on both halves but leaves the door shut. A separate click is
        // still needed to open it.
        click(upper, new ItemStack(ModItems.CROWBAR.get()));
        assertFalse(world.func_180495_p(lower).func_177229_b(WoodDoorLockBlock.LOCKED));
        assertFalse(world.func_180495_p(upper).func_177229_b(WoodDoorLockBlock.LOCKED));
        assertOpen(false);

        // Once unlocked, either half toggles the pair, as with the plain doors.
        click(lower, ItemStack.field_190927_a);
        assertOpen(true);
        click(upper, ItemStack.field_190927_a);
        assertOpen(false);
    }
}
