/*
 * Drives the 1911 pistol through both a server world and a client Minecraft instance. It covers
 * firing by attack click, the cooldown between shots, bullet hits and lifetime, and the R-key
 * reload that draws rounds from the inventory. setUp rebuilds the client world and player and
 * resets the server player before every test. hold() then puts the same pistol in both players'
 * hands and returns the server stack's tag, so reads of Ammo, IsReloading and ReloadEndTime follow
 * the server-side stack. Time advances only through ticks(), which ticks the server world, so
 * cooldowns, bullet flight and reload end are all counted in those ticks.
 */
package net.tallenex.tallenex;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.loading.StandInLauncher;
import net.tallenex.tallenex.client.Keybindings;
import net.tallenex.tallenex.entities.BulletEntity;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class PistolTest {
    /**
     * Reassigned by setUp before every test, so nothing held here carries from one test into the
     * next.
     */
    Minecraft mc;
    ServerPlayerEntity player;
    ServerWorld world;

    @BeforeEach
    void setUp() {
        StandInLauncher.load();
        mc = Minecraft.func_71410_x();
        mc.field_71441_e = new ClientWorld();
        mc.field_71439_g = new ClientPlayerEntity(mc.field_71441_e);
        // A null current screen leaves no GUI open while the tests call clickMouse and pressKey.
        mc.field_71462_r = null;
        player = StandInLauncher.getServerPlayer();
        world = StandInLauncher.getServerWorld();
        // Empties the inventory and clears the pistol's cooldown, so ammo counts and the first
        // shot of each test don't depend on an earlier test.
        player.field_71071_by.func_174888_l();
        player.func_184811_cZ().func_185142_b(ModItems.PISTOL_1911.get());
        // Sprinting is switched on at the end of shootHitAndReload to cancel a reload, so it is
        // switched off here.
        player.func_70031_b(false);
        // Stone under the player's feet at y 199, with zero motion, yaw 0 and pitch 0, keeps the
        // player still and looking level toward +z, where the zombie is later placed at z 3.
        world.func_175656_a(new BlockPos(0, 199, 0), Blocks.field_150348_b.func_176223_P());
        player.func_70107_b(0, 200, 0);
        player.func_213317_d(Vector3d.field_186680_a);
        player.field_70177_z = 0;
        player.field_70125_A = 0;
    }

    /**
     * The server player gets the stack itself and the client player gets a copy. The returned tag
     * belongs to the server stack, so later getInt and getBoolean calls see what the server does
     * to it.
     */
    CompoundNBT hold(int ammo) {
        ItemStack stack = new ItemStack(ModItems.PISTOL_1911.get());
        stack.func_196082_o().func_74768_a("Ammo", ammo);
        player.func_184611_a(Hand.MAIN_HAND, stack);
        mc.field_71439_g.func_184611_a(Hand.MAIN_HAND, stack.func_77946_l());
        return stack.func_196082_o();
    }

    long bullets() {
        // Counts only live bullets, so a bullet removed after a hit or timeout no longer adds to
        // the count.
        return world.getEntities().stream().filter(e -> e instanceof BulletEntity && e.func_70089_S()).count();
    }

    Entity newest() {
        // Takes the last bullet in the order getEntities streams them, dead ones included; get()
        // throws if the world holds no bullet.
        return world.getEntities().stream().filter(e -> e instanceof BulletEntity).reduce((a, b) -> b).get();
    }

    void ticks(int n) {
        for (int i = 0; i < n; i++) world.tick();
    }

    @Test
    void shootHitAndReload() {
        CompoundNBT nbt = hold(3);
        ZombieEntity zombie = ModEntities.CRAWL_ZOMBIE.get().func_200721_a(world);
        zombie.func_70107_b(0, 200, 3);
        world.func_217376_c(zombie);
        long before = bullets();
        // A melee hit with the pistol leaves the zombie at full health, and breaking the stone
        // below returns false and leaves it in place.
        player.func_71059_n(zombie);
        assertEquals(zombie.func_110138_aP(), zombie.func_110143_aJ());
        assertFalse(player.breakBlock(new BlockPos(0, 199, 0)));
        assertEquals(Blocks.field_150348_b, world.func_180495_p(new BlockPos(0, 199, 0)).func_177230_c());

        // The attack click fires: Ammo drops 3 to 2 and one live bullet appears, while the click
        // itself reports false.
        assertFalse(mc.clickMouse(0), "the attack click is cancelled");
        assertEquals(2, nbt.func_74762_e("Ammo"));
        assertEquals(before + 1, bullets());
        Entity bullet = newest();
        // A second click in the same tick is blocked by the cooldown, so Ammo stays at 2.
        assertFalse(mc.clickMouse(0));
        assertEquals(2, nbt.func_74762_e("Ammo"), "cooldown");

        // One tick carries the bullet to the zombie three blocks ahead; the zombie ends at 12
        // health and the bullet is removed on the hit.
        ticks(1);
        assertEquals(12f, zombie.func_110143_aJ(), 1e-4f);
        assertFalse(world.getEntities().contains(bullet), "gone after the hit");
        // Removing the zombie lets the next bullet fly without hitting anything, so its lifetime
        // can be measured.
        zombie.func_70106_y();

        // That makes 1 + 8 = 9 ticks since the first shot, past the 8-tick cooldown shown in
        // emptyMagazineAndCooldown, so this click fires and Ammo goes 2 to 1.
        ticks(8);
        mc.clickMouse(0);
        assertEquals(1, nbt.func_74762_e("Ammo"));
        bullet = newest();
        // The bullet still exists after 60 ticks and is gone after the 61st.
        ticks(60);
        assertTrue(world.getEntities().contains(bullet));
        ticks(1);
        assertFalse(world.getEntities().contains(bullet), "gone after 60 ticks");

        // Two stacks give 4 + 5 = 9 loose rounds.
        player.field_71071_by.func_70441_a(new ItemStack(ModItems.PISTOL_AMMO.get(), 4));
        player.field_71071_by.func_70441_a(new ItemStack(ModItems.PISTOL_AMMO.get(), 5));
        long start = world.func_82737_E();
        assertEquals(1, ClientRegistry.getKeyBindings().stream().filter(k -> k == Keybindings.RELOAD_KEY).count());
        // R starts a reload whose end time is the game time at the press plus 56.
        mc.pressKey(GLFW.GLFW_KEY_R);
        assertTrue(nbt.func_74767_n("IsReloading"));
        assertEquals(start + 56, nbt.func_74763_f("ReloadEndTime"));
        // Ammo stays at 1 through 55 ticks and the reload finishes on the 56th. It fills 1 to 9
        // using 8 of the 9 loose rounds, which leaves 1 in the inventory.
        ticks(55);
        assertEquals(1, nbt.func_74762_e("Ammo"));
        ticks(1);
        assertFalse(nbt.func_74767_n("IsReloading"));
        assertEquals(9, nbt.func_74762_e("Ammo"));
        assertEquals(1, player.field_71071_by.func_213901_a(ModItems.PISTOL_AMMO.get()));

        // The shot takes Ammo from 9 to 8; the reload is started first and sprinting is switched
        // on afterward.
        mc.clickMouse(0);
        mc.pressKey(GLFW.GLFW_KEY_R);
        assertTrue(nbt.func_74767_n("IsReloading"));
        player.func_70031_b(true);
        // 70 ticks is longer than the 56-tick reload, yet it ends without loading: Ammo stays 8
        // and the inventory keeps its single round.
        ticks(70);
        assertFalse(nbt.func_74767_n("IsReloading"), "sprinting cancels the reload");
        assertEquals(8, nbt.func_74762_e("Ammo"));
        assertEquals(1, player.field_71071_by.func_213901_a(ModItems.PISTOL_AMMO.get()));
    }

    @Test
    void emptyMagazineAndCooldown() {
        CompoundNBT nbt = hold(0);
        long before = bullets();
        // With an empty magazine the click fires nothing: Ammo stays 0 and the bullet count is
        // unchanged.
        assertFalse(mc.clickMouse(0));
        assertEquals(0, nbt.func_74762_e("Ammo"));
        assertEquals(before, bullets());

        // A fresh stack with 3 rounds replaces the empty one; the next click fires, taking Ammo to
        // 2.
        nbt = hold(3);
        mc.clickMouse(0);
        // A click 7 ticks after that shot is still blocked, while the click after the 8th tick
        // fires (2 to 1), so the cooldown is 8 ticks.
        ticks(7);
        mc.clickMouse(0);
        assertEquals(2, nbt.func_74762_e("Ammo"), "still cooling down after 7 ticks");
        ticks(1);
        mc.clickMouse(0);
        assertEquals(1, nbt.func_74762_e("Ammo"));
    }
}
