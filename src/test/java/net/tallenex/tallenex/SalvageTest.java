/*
 * Checks taking mod blocks apart with tools, plus a few related item behaviours. Each use sets a
 * block at POS and clicks the centre of its south face through the inherited click helper. The
 * result type, what is left at POS and the counted drops then show whether the tool took the block
 * apart. Dropped items stay in the world for the whole test, so each count includes items from
 * earlier steps. gasStoveExplodes fixes the world's random seed before the fire-axe click so that
 * its outcome repeats on every run.
 */
package net.tallenex.tallenex;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Blocks;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.Style;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.server.ServerWorld;
import org.junit.jupiter.api.Test;

class SalvageTest extends GameTestSupport {
    ServerWorld world;
    ServerPlayerEntity player;
    static final BlockPos POS = new BlockPos(0, 64, 0);

    /**
     * Builds a new world and player; the player stands twelve blocks south of POS.
     */
    void fresh() {
        player = addPlayer(world = new ServerWorld());
        player.func_70107_b(0.5, 64, 12.5);
    }

    ActionResultType use(ItemStack tool, net.minecraft.block.Block block) {
        world.func_175656_a(POS, block.func_176223_P());
        return click(tool);
    }

    ActionResultType click(ItemStack tool) {
        // (0.5, 64.5, 1.0) is the centre of the south face of POS, matching the face passed with
        // it.
        return click(player, tool, new Vector3d(0.5, 64.5, 1.0), Direction.SOUTH, POS);
    }

    @Test
    void salvage() {
        fresh();
        ItemStack crowbar = new ItemStack(ModItems.CROWBAR.get());
        // The crowbar takes the table apart: the click returns CONSUME, POS becomes air and the
        // crowbar takes one point of damage.
        assertEquals(ActionResultType.CONSUME, use(crowbar, ModBlocks.WOODEN_TABLE.get()));
        assertTrue(world.func_180495_p(POS).func_196958_f());
        assertEquals(2, dropped(world, ModItems.BOARD.get())); // blocks/wooden_table: 2 boards, 3 pins
        assertEquals(3, dropped(world, ModItems.PIN.get()));
        assertEquals(1, crowbar.func_77952_i());

        // On plain stone the crowbar does nothing: PASS, the stone stays and the damage is still
        // 1.
        assertEquals(ActionResultType.PASS, use(crowbar, Blocks.field_150348_b));
        assertEquals(Blocks.field_150348_b, world.func_180495_p(POS).func_177230_c());
        assertEquals(1, crowbar.func_77952_i());

        ItemStack screwdriver = new ItemStack(ModItems.SCREWDRIVER.get());
        assertEquals(ActionResultType.CONSUME, use(screwdriver, ModBlocks.RADIO.get()));
        assertTrue(world.func_180495_p(POS).func_196958_f());
        assertEquals(2, dropped(world, ModItems.PLASTIC_SCRAP.get())); // blocks/radio: 2 plastic, 1 scrap metal
        assertEquals(1, dropped(world, ModItems.SCRAP_METAL.get()));
        assertEquals(1, screwdriver.func_77952_i());

        ItemStack pickaxe = new ItemStack(ModItems.PICKAXE.get());
        // The pickaxe refuses the table but takes the bath apart.
        assertEquals(ActionResultType.PASS, use(pickaxe, ModBlocks.WOODEN_TABLE.get()));
        assertEquals(ModBlocks.WOODEN_TABLE.get(), world.func_180495_p(POS).func_177230_c());
        assertEquals(ActionResultType.CONSUME, use(pickaxe, ModBlocks.BATH.get()));
        assertTrue(world.func_180495_p(POS).func_196958_f());
        // The counts are cumulative: scrap metal is 1 from the radio + 2 from the bath = 3, and
        // pins are 3 from the table + 2 from the bath = 5.
        assertEquals(3, dropped(world, ModItems.SCRAP_METAL.get())); // blocks/bath: 2 scrap metal, 2 pins
        assertEquals(5, dropped(world, ModItems.PIN.get()));

        // The old wall is broken twice, once with a pickaxe and once with an empty hand, and only
        // one wall item is dropped across both breaks.
        world.func_175656_a(POS, ModBlocks.OLD_WALL.get().func_176223_P());
        player.func_184611_a(Hand.MAIN_HAND, new ItemStack(ModItems.PICKAXE.get()));
        player.breakBlock(POS);
        world.func_175656_a(POS, ModBlocks.OLD_WALL.get().func_176223_P());
        player.func_184611_a(Hand.MAIN_HAND, ItemStack.field_190927_a);
        player.breakBlock(POS);
        assertTrue(world.func_180495_p(POS).func_196958_f());
        assertEquals(1, dropped(world, ModItems.OLD_WALL_ITEM.get()));

        ItemStack axe = new ItemStack(ModItems.FIRE_AXE.get());
        List<ITextComponent> tooltip = new ArrayList<>();
        // The fire axe's first tooltip line must have exactly this text, styled gray and italic.
        axe.func_77973_b().func_77624_a(axe, world, tooltip, ITooltipFlag.TooltipFlags.NORMAL);
        assertEquals("Без него как без рук", tooltip.get(0).getString());
        assertEquals(Style.field_240709_b_.func_240721_b_(TextFormatting.GRAY).func_240721_b_(TextFormatting.ITALIC), tooltip.get(0).func_150256_b());
    }

    @Test
    void gasStoveExplodes() {
        fresh();
        // The zombie stands one block east of the stove, within reach of the blast.
        ZombieEntity zombie = (ZombieEntity) ModEntities.CRAWL_ZOMBIE.get().func_200721_a(world);
        zombie.func_70107_b(1.5, 64, 0.5);
        world.func_217376_c(zombie);
        // Starting at 0, counts up to the first seed whose first nextFloat is below 0.3.
        long seed = 0;
        while (new Random(seed).nextFloat() >= 0.3F) seed++;
        world.func_175656_a(POS, ModBlocks.GAS_STOVE.get().func_176223_P());
        // Seeding the world's random with that seed makes the click's result repeat on every run.
        world.field_73012_v.setSeed(seed);
        // The stove vanishes, sets the zombie burning and hurts it, and drops no scrap metal.
        assertEquals(ActionResultType.SUCCESS, click(new ItemStack(ModItems.FIRE_AXE.get())));
        assertTrue(world.func_180495_p(POS).func_196958_f());
        assertTrue(zombie.func_70027_ad());
        assertTrue(zombie.func_110143_aJ() < zombie.func_110138_aP());
        assertEquals(0, dropped(world, ModItems.SCRAP_METAL.get()));
    }
}
