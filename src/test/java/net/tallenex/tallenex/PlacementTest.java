/*
 * Places mod blocks the way a player would and checks the resulting block, its facing, that the
 * item is used up, and its outline shape. place() puts stone at a support position and stands the
 * player three blocks south of it, turned to the wanted look direction. It then clicks the centre
 * of the chosen face through the inherited click helper, and the new block appears one step from
 * the support in that face's direction. shape() reads the outline boxes at a position, and the
 * tests compare those boxes across facings to tell which blocks change outline when turned.
 */
package net.tallenex.tallenex;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.SlabBlock;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.state.properties.SlabType;
import net.minecraft.util.Direction;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.RegistryObject;
import org.junit.jupiter.api.Test;

class PlacementTest extends GameTestSupport {
    /**
     * The order matters to the tests: index 0 north, 1 east, 2 south, 3 west.
     */
    static final Direction[] LOOKS = {Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST};

    /**
     * Wraps the block in a stack of one and places it like any held stack.
     */
    static BlockState place(ServerWorld world, ServerPlayerEntity player, Block block, BlockPos support, Direction face, Direction look) {
        return place(world, player, new ItemStack(block), support, face, look);
    }

    static BlockState place(ServerWorld world, ServerPlayerEntity player, ItemStack held, BlockPos support, Direction face, Direction look) {
        // The support is always overwritten with stone, whatever stood there, so every click has a
        // solid face to hit.
        world.func_175656_a(support, Blocks.field_150348_b.func_176223_P());
        player.func_70107_b(support.func_177958_n() + 0.5, 60, support.func_177952_p() + 3.5);
        // The yaw comes from the look direction's horizontal angle, which the placed block reads
        // to pick its facing.
        player.field_70177_z = look.func_185119_l();
        // The hit point is the centre of the clicked face. For example, support (4, 0, 0) with
        // face UP gives (4.5, 0.5, 0.5) + (0, 0.5, 0) = (4.5, 1.0, 0.5).
        Vector3d hit = new Vector3d(support.func_177958_n() + 0.5, support.func_177956_o() + 0.5, support.func_177952_p() + 0.5)
                .func_72441_c(face.func_82601_c() * 0.5, face.func_96559_d() * 0.5, face.func_82599_e() * 0.5);
        click(player, held, hit, face, support);
        // Returns the state one step from the support toward the clicked face, where the block
        // should now be.
        return world.func_180495_p(support.func_177972_a(face));
    }

    static List<AxisAlignedBB> shape(ServerWorld world, BlockPos pos) {
        // Returns the outline as a list of boxes relative to the block's own cell.
        return world.func_180495_p(pos).func_196954_c(world, pos).func_197756_d();
    }

    @Test
    void furniturePlacedFacingThePlayerWithItsOutline() {
        ServerWorld world = new ServerWorld();
        ServerPlayerEntity player = addPlayer(world);
        RegistryObject<?>[] furniture = {ModBlocks.LAMP_0, ModBlocks.LAMP_1, ModBlocks.LAMP_2, ModBlocks.SPEAKER,
                ModBlocks.GAS_STOVE, ModBlocks.MICROWAVE, ModBlocks.TV_OLD, ModBlocks.RADIO, ModBlocks.WARDROBE,
                ModBlocks.BATH, ModBlocks.WASHING_MACHINE, ModBlocks.STOVE, ModBlocks.TOILET, ModBlocks.WASHSTAND,
                ModBlocks.WOODEN_TABLE, ModBlocks.PALLET_ONE, ModBlocks.CASSA, ModBlocks.BASKET, ModBlocks.CART,
                ModBlocks.VEGETABLE_BOX, ModBlocks.RUBBISH_PILE, ModBlocks.LAMPPOST_FOUR};
        // x grows by 4 before each placement and is shared across all blocks. Block k with look i
        // lands at x = 4 * (4k + i + 1), so no two placements share a cell.
        int x = 0;
        for (RegistryObject<?> ro : furniture) {
            Block block = (Block) ro.get();
            List<?>[] shapes = new List<?>[4];
            for (int i = 0; i < 4; i++) {
                BlockPos support = new BlockPos(x += 4, 0, 0);
                BlockState placed = place(world, player, block, support, Direction.UP, LOOKS[i]);
                assertSame(block, placed.func_177230_c(), ro.getId().toString());
                // The block faces away from where the player looks; looking north gives a block
                // facing south.
                assertEquals(LOOKS[i].func_176734_d(), placed.func_177229_b(HorizontalBlock.field_185512_D), ro.getId() + " looking " + LOOKS[i]);
                assertTrue(player.func_184614_ca().func_190926_b(), "the placed item is used up");
                shapes[i] = shape(world, support.func_177984_a());
                assertFalse(shapes[i].isEmpty());
            }
            // Compares the east-facing and south-facing outlines to tell whether the shape turns
            // with the block.
            boolean turns = !shapes[1].equals(shapes[2]);
            // The radio and microwave must have a different outline when turned.
            if (block instanceof RadioBlock || block instanceof MicrowaveBlock) assertTrue(turns, ro.getId().toString());
            // The lamps and the gas stove keep one outline for every facing, checked on east
            // against south and north against west.
            if (block instanceof LampOneBlock || block instanceof LampTwoBlock || block instanceof LampThreeBlock || block instanceof GasStoveBlock) {
                assertFalse(turns, ro.getId().toString());
                assertEquals(shapes[0], shapes[3]);
            }
            // The wardrobe's first box reaches y 2.0, two blocks above its base.
            if (block instanceof WardrobeBlock) assertEquals(2.0, ((AxisAlignedBB) shapes[0].get(0)).field_72337_e, 1e-9);
        }
        // Cement bag: bottom slab on a floor, top slab under a ceiling, a second bag doubles it.
        Block bag = ModBlocks.CEMENT_BAG.get();
        // Negative x keeps the bag tests clear of the furniture placed at positive x.
        BlockPos floor = new BlockPos(-10, 0, 0), ceiling = new BlockPos(-20, 5, 0);
        assertEquals(SlabType.BOTTOM, place(world, player, bag, floor, Direction.UP, Direction.NORTH).func_177229_b(SlabBlock.field_196505_a));
        assertEquals(8.0 / 16, shape(world, floor.func_177984_a()).get(0).field_72337_e, 1e-9);
        // Clicking the bottom face of the ceiling stone puts the bag at (-20, 4, 0) as a top slab
        // whose box starts halfway up.
        assertEquals(SlabType.TOP, place(world, player, bag, ceiling, Direction.DOWN, Direction.NORTH).func_177229_b(SlabBlock.field_196505_a));
        assertEquals(8.0 / 16, shape(world, ceiling.func_177977_b()).get(0).field_72338_b, 1e-9);
        BlockPos slab = floor.func_177984_a();
        // (-9.5, 1.5, 0.5) is the centre of the top of the bottom slab at (-10, 1, 0). Clicking
        // that slab again with another bag turns it into a full-height double.
        click(player, new ItemStack(bag), new Vector3d(-9.5, 1.5, 0.5), Direction.UP, slab);
        assertEquals(SlabType.DOUBLE, world.func_180495_p(slab).func_177229_b(SlabBlock.field_196505_a));
        assertEquals(16.0 / 16, shape(world, slab).get(0).field_72337_e, 1e-9);
    }

    @Test
    void windowAndWallPiecesPlacedWithFacingAndOutline() {
        ServerWorld world = new ServerWorld();
        ServerPlayerEntity player = addPlayer(world);
        // Mixes a plain Item with Blocks, so the stack below is built from whichever type each
        // entry is.
        Object[] panels = {ModItems.CEMENT_BRICK.get(), ModBlocks.BAR_ONE.get(), ModBlocks.MIRROR.get(), ModBlocks.BAR_TWO.get(),
                ModBlocks.VENTILATION.get(), ModBlocks.WALL_0.get(), ModBlocks.WALL_10.get()};
        int x = 0;
        for (Object o : panels) {
            ItemStack held = o instanceof Block ? new ItemStack((Block) o) : new ItemStack((Item) o);
            // Clicked on the south face of a wall block: it lies flat against that wall, facing north.
            BlockPos wall = new BlockPos(x += 4, 0, 0);
            // Placing a copy leaves the original stack whole for the floor placement below.
            BlockState state = place(world, player, held.func_77946_l(), wall, Direction.SOUTH, Direction.NORTH);
            assertTrue(state.func_177230_c() instanceof AbstractWallBlock, o.toString());
            assertEquals(Direction.NORTH, state.func_177229_b(HorizontalBlock.field_185512_D), o.toString());
            // Against a wall to its north, the piece fills the whole width and height but only the
            // northmost sixteenth of its cell.
            assertEquals(new AxisAlignedBB(0, 0, 0, 1, 1, 1 / 16.0), shape(world, wall.func_177968_d()).get(0), o.toString());
            // Set on a floor by a player looking east: it faces east, against the east side of its cell.
            BlockPos floor = new BlockPos(x, 0, 10);
            // The same x as the wall placement, but at z 10, so the two placements never meet.
            state = place(world, player, held, floor, Direction.UP, Direction.EAST);
            assertEquals(Direction.EAST, state.func_177229_b(HorizontalBlock.field_185512_D), o.toString());
            // Facing east, the piece lies along the east side of its cell, from x 15/16 to 1.
            assertEquals(new AxisAlignedBB(15 / 16.0, 0, 0, 1, 1, 1), shape(world, floor.func_177984_a()).get(0), o.toString());
        }
        // The first panel, the cement brick item, was placed at x 4, and its floor placement at
        // (4, 1, 10) holds the cement wall block.
        assertSame(ModBlocks.CEMENT_WALL_BLOCK.get(), world.func_180495_p(new BlockPos(4, 1, 10)).func_177230_c());
    }
}
