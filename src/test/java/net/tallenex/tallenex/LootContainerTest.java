/*
 * Tests loot containers. A box rolls its loot once: opening it again, or saving and reloading its
 * tile entity, shows the same slots. A crowbar opens nothing, and breaking the box drops every
 * stored stack. A newly placed box is empty. On the client, the air drop block spawns four smoke
 * and four red dust particles above itself. An iron locker stays locked, with a message and no
 * menu, until a crowbar click clears LOCKED. openMenu reduces each menu to a list of slot strings
 * so that openings can be compared directly.
 */
package net.tallenex.tallenex;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.ChestContainer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerWorld;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class LootContainerTest extends GameTestSupport {
    ServerWorld world;
    ServerPlayerEntity player;
    /**
     * The block sits at y 1, and the player is placed two cells away in z at the same height.
     */
    final BlockPos pos = new BlockPos(0, 1, 0);

    @BeforeEach
    void newWorld() {
        player = addPlayer(world = new ServerWorld());
        player.func_70107_b(0.5, 1, 2.5);
    }

    BlockRayTraceResult hit() { return new BlockRayTraceResult(Vector3d.func_237489_a_(pos), Direction.UP, pos, false); }

    ActionResultType click(ItemStack held) {
        return click(player, held, pos, Direction.UP);
    }

    /** Opens the block with an empty hand and returns the menu's 27 container stacks, checked against the loot table. */
    List<String> openMenu(Item... table) {
        player.func_71053_j();
        assertEquals(ActionResultType.CONSUME, click(ItemStack.field_190927_a));
        ChestContainer menu = (ChestContainer) player.field_71070_bA;
        // A 3-row menu holds 27 slots, and openMenu checks each of them.
        assertEquals(3, menu.func_216946_f());
        assertEquals(27, menu.func_85151_d().func_70302_i_());
        List<String> stacks = new ArrayList<>();
        for (int i = 0; i < 27; i++) {
            ItemStack s = menu.func_75139_a(i).func_75211_c();
            assertTrue(s.func_190926_b() || Arrays.asList(table).contains(s.func_77973_b()), s.toString());
            // Each entry is slot, registry name and count, so equal lists mean the same items in
            // the same slots with the same counts.
            if (!s.func_190926_b()) stacks.add(i + ":" + s.func_77973_b().getRegistryName() + "x" + s.func_190916_E());
        }
        return stacks;
    }

    @Test
    void boxOpensItsLootOnceDropsItAndAirDropSmokes() {
        world.func_175656_a(pos, ModBlocks.BOX.get().func_176223_P());
        List<String> first = openMenu(ModItems.BOARD.get(), ModItems.PIN.get(), ModItems.ROPE_ITEM.get(), ModItems.CLOTH_ITEM.get());
        assertFalse(first.isEmpty());
        // The second opening must show the same stacks, so the loot is rolled only on the first
        // opening.
        assertEquals(first, openMenu(ModItems.BOARD.get(), ModItems.PIN.get(), ModItems.ROPE_ITEM.get(), ModItems.CLOTH_ITEM.get()));
        // Saves the tile entity into a new compound and creates a new one from it, to check that a
        // reload does not roll loot again.
        world.func_175690_a(pos, TileEntity.func_235657_b_(world.func_180495_p(pos), world.func_175625_s(pos).func_189515_b(new CompoundNBT())));
        assertEquals(first, openMenu(ModItems.BOARD.get(), ModItems.PIN.get(), ModItems.ROPE_ITEM.get(), ModItems.CLOTH_ITEM.get()), "a reload brings no new loot");

        player.func_71053_j();
        player.func_184611_a(Hand.MAIN_HAND, new ItemStack(ModItems.CROWBAR.get()));
        // A crowbar click on the box gives PASS and leaves no menu open.
        assertEquals(ActionResultType.PASS, world.func_180495_p(pos).func_227031_a_(world, player, Hand.MAIN_HAND, hit()));
        assertNull(player.field_71070_bA);

        player.breakBlock(pos);
        int dropped = 0;
        // Every item entity except the box item itself is counted. Anything that is not an item
        // entity counts as an empty stack of size 0.
        for (Entity e : world.getEntities()) {
            ItemStack s = e instanceof ItemEntity ? ((ItemEntity) e).func_92059_d() : ItemStack.field_190927_a;
            if (s.func_77973_b() != ModItems.BOX_ITEM.get()) dropped += s.func_190916_E();
        }
        int stored = 0;
        // The count follows the last 'x' in each entry, so an x inside the registry name does not
        // break the parse.
        for (String s : first) stored += Integer.parseInt(s.substring(s.lastIndexOf('x') + 1));
        assertEquals(stored, dropped);
        world.func_175656_a(pos.func_177977_b(), Blocks.field_150348_b.func_176223_P());
        player.func_71053_j();
        click(player, new ItemStack(ModItems.BOX_ITEM.get()), pos.func_177977_b(), Direction.UP);
        // With no items listed as allowed, any filled slot would fail openMenu's check. The placed
        // box must therefore have no loot.
        assertTrue(openMenu().isEmpty(), "a placed box is empty");

        ClientWorld client = new ClientWorld();
        BlockState airDrop = ModBlocks.AIR_DROP.get().func_176223_P();
        // A fixed Random(0) makes the particle count and positions repeatable. Element 0 of each
        // record is the particle data, element 1 is x and element 2 is y.
        airDrop.func_177230_c().func_180655_c(airDrop, client, pos, new Random(0));
        int smoke = 0, red = 0;
        for (Object[] p : client.spawnedParticles) {
            // Every particle starts 0.9 above pos, and within 0.16 of the cell's middle, x 0.5.
            assertEquals(pos.func_177956_o() + 0.9, (Double) p[2], 1e-9);
            assertEquals(0.5, (Double) p[1], 0.16);
            IParticleData data = (IParticleData) p[0];
            if (data == ParticleTypes.field_218417_ae) smoke++;
            if (data.func_197555_a().startsWith("minecraft:dust 1.0 0.0 0.0")) red++;
        }
        assertEquals(4, smoke);
        assertEquals(4, red);
    }

    @Test
    void ironLockerStaysLockedUntilASalvageToolBreaksTheLock() {
        world.func_175656_a(pos, ModBlocks.IRON_LOCKER.get().func_176223_P());
        // A vanilla item against the locked locker gives CONSUME, the locked message and no menu.
        assertEquals(ActionResultType.CONSUME, click(new ItemStack(Items.field_151025_P)));
        assertEquals("Закрыто!", player.getActionBarMessage().getString());
        assertNull(player.field_71070_bA);
        assertTrue(world.func_180495_p(pos).func_177229_b(IronLockerBlock.LOCKED));

        assertEquals(ActionResultType.SUCCESS, click(new ItemStack(ModItems.CROWBAR.get())));
        // LOCKED is checked only after ten ticks, so the unlock may complete on a later tick than
        // the crowbar click.
        for (int i = 0; i < 10; i++) world.tick();
        assertFalse(world.func_180495_p(pos).func_177229_b(IronLockerBlock.LOCKED));
        // The locker's loot must come only from these four items.
        assertFalse(openMenu(ModItems.HINGES_ITEM.get(), ModItems.SCRAP_METAL.get(), ModItems.SCREWDRIVER.get(),
                ModItems.PISTOL_AMMO.get()).isEmpty());
    }
}
