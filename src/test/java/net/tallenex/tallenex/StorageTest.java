/*
 * Exercises the storage blocks (basket, shelving, cart, vegetable box) and the moving storage
 * entity, with a new server world for each test. Items go in and come out by clicking a block's
 * top face through the inherited click helper. tile() reads the stored stacks as a
 * ShelvingTileEntity, a cast that every storage block used here must pass. Time moves only through
 * world.tick(), which drives both the delayed loot fill of world shelving and the removal of a
 * parked storage entity.
 */
package net.tallenex.tallenex;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.NBTUtil;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;
import net.minecraft.world.server.ServerWorld;
import net.tallenex.tallenex.common.enums.ShelvingType;
import net.tallenex.tallenex.tileentity.ShelvingTileEntity;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class StorageTest extends GameTestSupport {
    ServerWorld world;
    ServerPlayerEntity player;

    @BeforeEach
    void newWorld() {
        // Runs before each test, so every test starts with an empty world and a new player.
        player = addPlayer(world = new ServerWorld());
    }

    ActionResultType click(BlockPos pos, ItemStack held) {
        // Always clicks the top face of pos.
        return click(player, held, pos, Direction.UP);
    }

    /**
     * Throws ClassCastException if the block entity at pos is some other type.
     */
    ShelvingTileEntity tile(BlockPos pos) { return (ShelvingTileEntity) world.func_175625_s(pos); }

    List<ItemStack> drops() {
        List<ItemStack> out = new ArrayList<>();
        // Gathers the stacks of every item entity in the world, in any state.
        for (Entity e : world.getEntities()) if (e instanceof ItemEntity) out.add(((ItemEntity) e).func_92059_d());
        return out;
    }

    @Test
    void basketStoresTakesBackAndDropsItems() {
        BlockPos ground = new BlockPos(0, 0, 0), pos = ground.func_177984_a();
        world.func_175656_a(ground, Blocks.field_150348_b.func_176223_P());
        player.func_70107_b(0.5, 1, 3.5);
        player.field_70177_z = 180f; // looking north
        click(ground, new ItemStack(ModItems.BASKET_ITEM.get()));
        // The basket faces south, back toward the player who placed it.
        assertEquals(Direction.SOUTH, world.func_180495_p(pos).func_177229_b(BasketBlock.FACING));

        ItemStack bread = new ItemStack(Items.field_151025_P, 3);
        // Each click stores one bread: 3 becomes 2, then 1.
        assertEquals(ActionResultType.SUCCESS, click(pos, bread));
        assertEquals(2, bread.func_190916_E());
        assertEquals(ActionResultType.SUCCESS, click(pos, bread));
        click(pos, new ItemStack(ModItems.CLOTH_ITEM.get()));
        // An empty-hand click gives back the cloth, the last item stored, while bread still sits
        // in slot 1.
        assertEquals(ActionResultType.SUCCESS, click(pos, ItemStack.field_190927_a));
        assertEquals(ModItems.CLOTH_ITEM.get(), player.func_184614_ca().func_77973_b());
        assertEquals(Items.field_151025_P, tile(pos).inventory.getStackInSlot(1).func_77973_b());

        world.tick();
        // Breaking the basket drops the 2 bread it still holds.
        player.breakBlock(pos);
        assertTrue(world.func_180495_p(pos).func_196958_f());
        assertEquals(2, drops().stream().filter(s -> s.func_77973_b() == Items.field_151025_P).mapToInt(ItemStack::func_190916_E).sum());

        // A shelving on top of another: the lower one turns BOTTOM, the new one TOP.
        world.func_175656_a(pos, Blocks.field_150348_b.func_176223_P());
        // Sneaking lets the second click on the first shelving place a new one on top of it
        // instead of using it.
        player.func_226284_e_(true);
        // The first shelving goes to (0, 2, 0) above the stone at (0, 1, 0), and the second to (0,
        // 3, 0).
        click(ground.func_177982_a(0, 1, 0), new ItemStack(ModItems.SHELVING.get()));
        click(ground.func_177982_a(0, 2, 0), new ItemStack(ModItems.SHELVING.get()));
        assertEquals(ShelvingType.BOTTOM, world.func_180495_p(ground.func_177982_a(0, 2, 0)).func_177229_b(ShelvingBlock.TYPE));
        assertEquals(ShelvingType.TOP, world.func_180495_p(ground.func_177982_a(0, 3, 0)).func_177229_b(ShelvingBlock.TYPE));
        // Breaking the lower one leaves the upper SINGLE; a new one beneath it pairs them again.
        player.breakBlock(ground.func_177982_a(0, 2, 0));
        assertEquals(ShelvingType.SINGLE, world.func_180495_p(ground.func_177982_a(0, 3, 0)).func_177229_b(ShelvingBlock.TYPE));
        // Clicking the stone again refills (0, 2, 0), under the lone shelving.
        click(ground.func_177982_a(0, 1, 0), new ItemStack(ModItems.SHELVING.get()));
        assertEquals(ShelvingType.BOTTOM, world.func_180495_p(ground.func_177982_a(0, 2, 0)).func_177229_b(ShelvingBlock.TYPE));
        assertEquals(ShelvingType.TOP, world.func_180495_p(ground.func_177982_a(0, 3, 0)).func_177229_b(ShelvingBlock.TYPE));
    }

    @Test
    void toolsSwordsAndForbiddenItemsAreRefused() {
        BlockState[] blocks = {ModBlocks.SHELVING_BLOCK.get().func_176223_P(), ModBlocks.BASKET.get().func_176223_P(),
                ModBlocks.CART.get().func_176223_P(), ModBlocks.VEGETABLE_BOX.get().func_176223_P()};
        // Iron sword, crowbar, pickaxe and propane.
        Item[] refused = {Items.field_151040_l, ModItems.CROWBAR.get(), ModItems.PICKAXE.get(), ModItems.PROPANE.get()};
        for (int i = 0; i < blocks.length; i++) {
            // Each block is two cells apart on x so no two clicks reach the same block.
            BlockPos pos = new BlockPos(i * 2, 1, 0);
            world.func_175656_a(pos, blocks[i]);
            for (Item item : refused) {
                ItemStack held = new ItemStack(item);
                click(pos, held);
                // The held count stays 1, so nothing was taken into the block.
                assertEquals(1, held.func_190916_E(), blocks[i] + " " + item);
            }
            assertTrue(tile(pos).getItems().stream().allMatch(ItemStack::func_190926_b));
        }
    }

    @Test
    void worldShelvingFillsFromLootOnceAndAResetOneNever() {
        BlockPos pos = new BlockPos(0, 1, 0), reset = new BlockPos(3, 1, 0);
        world.func_175656_a(pos, ModBlocks.SHELVING_BLOCK.get().func_176223_P());
        world.func_175656_a(reset, ModBlocks.SHELVING_BLOCK.get().func_176223_P());
        player.func_71033_a(GameType.CREATIVE);
        player.func_226284_e_(true);
        // A sneaking empty-hand click from a creative player returns SUCCESS; that shelving then
        // stays empty through every later tick.
        assertEquals(ActionResultType.SUCCESS, click(reset, ItemStack.field_190927_a));

        // The shelving is still empty after 5 ticks and filled after the 6th.
        for (int i = 0; i < 5; i++) world.tick();
        assertTrue(tile(pos).getItems().stream().allMatch(ItemStack::func_190926_b));
        world.tick();
        List<Item> table = Arrays.asList(ModItems.BEEF_TIN.get(), ModItems.TUNA_TIN.get(), ModItems.MATCHBOX.get(), ModItems.ROPE_ITEM.get());
        List<ItemStack> rolled = tile(pos).getItems();
        assertTrue(rolled.stream().anyMatch(s -> !s.func_190926_b()));
        // At least one slot is filled, and every filled slot holds one of the four table items.
        assertTrue(rolled.stream().allMatch(s -> s.func_190926_b() || table.contains(s.func_77973_b())), rolled.toString());

        // After its first four slots are cleared, 20 more ticks leave it empty, so the fill
        // happens only once.
        for (int i = 0; i < 4; i++) tile(pos).inventory.setStackInSlot(i, ItemStack.field_190927_a);
        for (int i = 0; i < 20; i++) world.tick();
        assertTrue(tile(pos).getItems().stream().allMatch(ItemStack::func_190926_b));
        assertTrue(tile(reset).getItems().stream().allMatch(ItemStack::func_190926_b));
    }

    @Test
    void movingStorageIsPushedFallsAndParksAsACart() {
        BlockState cart = ModBlocks.CART.get().func_176223_P().func_206870_a(CartBlock.FACING, Direction.EAST);
        // Built like a saved moving storage entity: an id, the cart state facing east as
        // OriginBlock, and 27 slots with 5 bread in slot 0 and 2 rope in slot 1.
        CompoundNBT nbt = new CompoundNBT();
        nbt.func_74778_a("id", "tallenex:moving_storage");
        nbt.func_218657_a("OriginBlock", NBTUtil.func_190009_a(cart));
        NonNullList<ItemStack> items = NonNullList.func_191197_a(27, ItemStack.field_190927_a);
        items.set(0, new ItemStack(Items.field_151025_P, 5));
        items.set(1, new ItemStack(ModItems.ROPE_ITEM.get(), 2));
        ItemStackHelper.func_191282_a(nbt, items);
        // Loading returns an Optional; get() throws if the id matches no entity type.
        Entity storage = EntityType.func_220330_a(nbt, world).get();
        assertTrue(storage instanceof MovingStorageEntity);
        storage.func_70107_b(0.5, 10, 0.5);
        world.func_217376_c(storage);

        // The player stands 0.4 east of the storage, so the collision and one tick push it west
        // below x 0.5 while it falls below y 10.
        player.func_70107_b(0.9, 10, 0.5);
        storage.func_70108_f(player);
        world.tick();
        assertTrue(storage.func_226277_ct_() < 0.5, "pushed away from the player");
        assertTrue(storage.func_226278_cu_() < 10, "falls");

        player.func_70107_b(5, 20, 5);
        // Without sneaking, interacting gives PASS and leaves the entity alone.
        assertEquals(ActionResultType.PASS, player.interactOn(storage, Hand.MAIN_HAND));
        player.func_226284_e_(true);
        // The storage's block position after its fall; stone is put there so the cart has ground
        // to park on, one cell above.
        BlockPos at = storage.func_233580_cy_();
        world.func_175656_a(at, Blocks.field_150348_b.func_176223_P());
        player.interactOn(storage, Hand.MAIN_HAND);
        BlockPos parked = at.func_177984_a();
        // The parked state equals the cart state from OriginBlock, east facing included.
        assertEquals(cart, world.func_180495_p(parked));
        assertFalse(storage.func_70089_S());
        // The entity is dead at once and gone from the world's list within 10 ticks.
        for (int i = 0; i < 10; i++) world.tick();
        assertFalse(world.getEntities().contains(storage));
        // The stored items carry over into the parked block's slots in the same order.
        List<ItemStack> held = tile(parked).getItems();
        assertEquals(5, held.get(0).func_190916_E());
        assertEquals(ModItems.ROPE_ITEM.get(), held.get(1).func_77973_b());
        assertTrue(held.get(2).func_190926_b() && held.get(3).func_190926_b());

        Entity blocked = EntityType.func_220330_a(nbt, world).get();
        // Spawned in the stone's cell, with the parked cart in the cell above; the interaction
        // gives the action-bar message and the entity stays alive.
        blocked.func_70107_b(at.func_177958_n() + 0.5, at.func_177956_o(), at.func_177952_p() + 0.5);
        world.func_217376_c(blocked);
        player.interactOn(blocked, Hand.MAIN_HAND);
        assertEquals("Нет места для парковки!", player.getActionBarMessage().getString());
        assertTrue(blocked.func_70089_S());
    }
}
