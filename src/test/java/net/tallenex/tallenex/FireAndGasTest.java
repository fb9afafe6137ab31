/*
 * Tests fire and gas items. A primitive campfire's FIRE_STAGE falls on random ticks and sets its
 * light level. Lighters and sticks restore it to 3, and a burning fire hurts and ignites a player
 * standing in it. Matchbox and propane damage decides their crafting leftovers, and a matchbox
 * gets a random damage once while in the inventory. A gas cutter spends its own durability and a
 * propane tank from the inventory to cut lampposts and barricades, and sets a hit zombie burning.
 * A pin box gives pins. Each test calls fresh itself, and the helpers read the one campfire cell,
 * POS.
 */
package net.tallenex.tallenex;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ForgeHooks;
import org.junit.jupiter.api.Test;

class FireAndGasTest extends GameTestSupport {
    ServerWorld world;
    ServerPlayerEntity player;
    static final BlockPos FLOOR = new BlockPos(0, 63, 0), POS = FLOOR.func_177984_a();

    void fresh() {
        player = addPlayer(world = new ServerWorld());
        player.func_70107_b(0.5, 64, 3.5);
        world.func_175656_a(FLOOR, Blocks.field_150348_b.func_176223_P());
    }

    /**
     * The hit point is the middle of the cell's top face, (x+0.5, y+1, z+0.5), whatever face is
     * passed.
     */
    ActionResultType click(ItemStack held, BlockPos pos, Direction face) {
        Vector3d hit = new Vector3d(pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5);
        return click(player, held, hit, face, pos);
    }

    int stage() { return world.func_180495_p(POS).func_177229_b(PrimitiveCampfireBlock.FIRE_STAGE); }

    int light() { return world.func_180495_p(POS).getLightValue(world, POS); }

    @Test
    void campfire() {
        fresh();
        // Placing the campfire item on FLOOR gives CONSUME and a fire at stage 3 with light 14.
        assertEquals(ActionResultType.CONSUME, click(new ItemStack(ModBlocks.PRIMITIVE_CAMPFIRE.get()), FLOOR, Direction.UP));
        assertEquals(3, stage());
        assertEquals(14, light());
        Block campfire = ModBlocks.PRIMITIVE_CAMPFIRE.get();
        int drops = 0;
        // A fire that has gone out is reset before each tick, so every tick starts from a lit
        // stage. 2000 ticks with an expected 400 drops means a rate near 20%. The window of 320 to
        // 480 allows 16% to 24%.
        for (int i = 0; i < 2000; i++) {
            if (stage() == 0) world.func_175656_a(POS, campfire.func_176223_P());
            int before = stage();
            world.randomTick(POS);
            if (stage() < before) drops++;
        }
        assertTrue(drops > 320 && drops < 480, "drops " + drops);
        // lights is indexed by stage: stage 0 gives light 0, stage 1 gives 4, stage 2 gives 8 and
        // stage 3 gives 14.
        int[] lights = {0, 4, 8, 14};
        BlockState s = world.func_180495_p(POS);
        for (int st = 0; st <= 3; st++) {
            world.func_175656_a(POS, s.func_206870_a(PrimitiveCampfireBlock.FIRE_STAGE, st));
            assertEquals(lights[st], light());
        }
        // A fire at stage 0 stays at 0 on a random tick. A player standing in it for one tick
        // keeps 20 health and does not burn.
        world.func_175656_a(POS, s.func_206870_a(PrimitiveCampfireBlock.FIRE_STAGE, 0));
        world.randomTick(POS);
        assertEquals(0, stage());
        player.func_70107_b(0.5, POS.func_177956_o(), 0.5);
        world.tick();
        assertEquals(20.0F, player.func_110143_aJ(), 1e-4, "an out fire burns no one");
        assertFalse(player.func_70027_ad());

        ItemStack lighter = new ItemStack(ModItems.LIGHTER.get());
        // With no fuel in the inventory, the lighter only shows the need_fuel message: the stage
        // stays 0 and the lighter takes no damage.
        click(lighter, POS, Direction.UP);
        assertEquals(new TranslationTextComponent("message.tallenex.need_fuel"), player.getActionBarMessage());
        assertEquals(0, stage());
        assertEquals(0, lighter.func_77952_i());
        // Two sticks are placed in slot 5. Lighting uses one of them and one point of lighter
        // durability.
        player.field_71071_by.func_70299_a(5, new ItemStack(Items.field_151055_y, 2));
        assertEquals(ActionResultType.SUCCESS, click(lighter, POS, Direction.UP));
        assertEquals(3, stage());
        assertEquals(1, player.field_71071_by.func_70301_a(5).func_190916_E());
        assertEquals(1, lighter.func_77952_i());

        // A fire at stage 1 clicked with sticks goes back to 3 and uses one stick from the held
        // stack of 3.
        world.func_175656_a(POS, s.func_206870_a(PrimitiveCampfireBlock.FIRE_STAGE, 1));
        ItemStack stick = new ItemStack(Items.field_151055_y, 3);
        assertEquals(ActionResultType.SUCCESS, click(stick, POS, Direction.UP));
        assertEquals(3, stage());
        assertEquals(2, stick.func_190916_E());

        // At stage 3, one tick inside the fire costs 2 health (20 to 18) and sets the player
        // burning.
        player.func_70107_b(0.5, POS.func_177956_o(), 0.5);
        world.tick();
        assertEquals(18.0F, player.func_110143_aJ(), 1e-4);
        assertTrue(player.func_70027_ad());
    }

    @Test
    void craftingConsumables() {
        fresh();
        ItemStack matches = new ItemStack(ModItems.MATCHBOX.get());
        // A fresh matchbox leaves a matchbox with damage 1 behind. At damage 4 it leaves nothing,
        // so the box gives five uses, at damage 0 to 4.
        ItemStack left = ForgeHooks.getContainerItem(matches);
        assertEquals(ModItems.MATCHBOX.get(), left.func_77973_b());
        assertEquals(1, left.func_77952_i());
        matches.func_196085_b(4);
        assertTrue(ForgeHooks.getContainerItem(matches).func_190926_b());
        ItemStack tank = new ItemStack(ModItems.PROPANE.get());
        // A propane tank at damage 9 leaves an empty propane item.
        tank.func_196085_b(9);
        assertEquals(ModItems.EMPTY_PROPANE.get(), ForgeHooks.getContainerItem(tank).func_77973_b());

        ItemStack box = new ItemStack(ModItems.MATCHBOX.get());
        player.field_71071_by.func_70299_a(7, box);
        // One tick in inventory slot 7 sets the Initialized flag and a damage from 0 to 4.
        world.tick();
        assertTrue(box.func_77978_p().func_74767_n("Initialized"));
        int first = box.func_77952_i();
        assertTrue(first >= 0 && first < 5);
        // The damage is set to a value different from the rolled one. The next tick must keep it,
        // showing the roll happens only once.
        box.func_196085_b(first == 0 ? 1 : 0);
        int set = box.func_77952_i();
        world.tick();
        assertEquals(set, box.func_77952_i());
    }

    @Test
    void gasCutter() {
        fresh();
        Block pole = ModBlocks.LAMPPOST_DIS.get();
        ItemStack cutter = new ItemStack(ModItems.GAS_CUTTER.get());
        ItemStack tank = new ItemStack(ModItems.PROPANE.get());
        player.field_71071_by.func_70299_a(4, tank);
        // Each cut removes the pole and adds 1 to the cutter's damage. The tank's damage lags by
        // one, staying 0 after the first cut and reaching 1 after the second.
        for (int i = 1; i <= 2; i++) {
            world.func_175656_a(POS, pole.func_176223_P());
            assertEquals(ActionResultType.SUCCESS, click(cutter, POS, Direction.SOUTH));
            assertTrue(world.func_180495_p(POS).func_196958_f());
            assertEquals(i, cutter.func_77952_i());
            assertEquals(i - 1, tank.func_77952_i());
        }
        // Both cut poles drop as their block item, so the total is 2.
        assertEquals(2, dropped(world, pole.func_199767_j()));
        world.func_175656_a(POS, ModBlocks.IRON_BARRICADE.get().func_176223_P());
        assertEquals(ActionResultType.SUCCESS, click(cutter, POS, Direction.SOUTH));
        assertEquals(1, dropped(world, ModItems.IRON_BARRICADE_ITEM.get()));

        // The stone floor is not a cutter target: the click passes and the block stays.
        assertEquals(ActionResultType.PASS, click(cutter, FLOOR, Direction.UP));
        assertEquals(Blocks.field_150348_b, world.func_180495_p(FLOOR).func_177230_c());

        ZombieEntity zombie = new ZombieEntity(EntityType.field_200725_aD, world);
        zombie.func_70107_b(0.5, 64, 2.5);
        // With gas available, the hit leaves the zombie at 15 health and burning. Compare 17 for
        // the hit without gas further down.
        player.func_71059_n(zombie);
        assertEquals(15.0F, zombie.func_110143_aJ(), 1e-4);
        assertTrue(zombie.func_70027_ad());

        // Emptying slot 4 removes the tank. The cutter then fails with the no-gas message and
        // leaves the pole in place.
        player.field_71071_by.func_70299_a(4, ItemStack.field_190927_a);
        world.func_175656_a(POS, pole.func_176223_P());
        assertEquals(ActionResultType.FAIL, click(cutter, POS, Direction.SOUTH));
        assertEquals(new StringTextComponent("Нет газа!").getString(), player.getActionBarMessage().getString());
        assertEquals(pole, world.func_180495_p(POS).func_177230_c());
        ZombieEntity plain = new ZombieEntity(EntityType.field_200725_aD, world);
        player.func_71059_n(plain);
        assertEquals(17.0F, plain.func_110143_aJ(), 1e-4);
    }

    @Test
    void pinBox() {
        fresh();
        ItemStack box = new ItemStack(ModItems.PIN_BOX_ITEM.get());
        player.func_184611_a(Hand.MAIN_HAND, box);
        // Using the box gives 10 pins and uses up the box.
        assertEquals(ActionResultType.CONSUME, player.useItem(Hand.MAIN_HAND));
        assertEquals(10, player.field_71071_by.func_213901_a(ModItems.PIN.get()));
        assertTrue(box.func_190926_b());

        // With this abilities flag set, the box stack keeps its count of 1, while another 10 pins
        // are still added, for 20 in total.
        player.field_71075_bZ.field_75098_d = true;
        ItemStack kept = new ItemStack(ModItems.PIN_BOX_ITEM.get());
        player.func_184611_a(Hand.MAIN_HAND, kept);
        player.useItem(Hand.MAIN_HAND);
        assertEquals(1, kept.func_190916_E());
        assertEquals(20, player.field_71071_by.func_213901_a(ModItems.PIN.get()));
    }
}
