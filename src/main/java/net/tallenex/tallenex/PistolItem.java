package net.tallenex.tallenex;

import java.util.concurrent.Callable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.renderer.tileentity.ItemStackTileEntityRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.tallenex.tallenex.client.renderer.Pistol1911Renderer;
import net.tallenex.tallenex.entities.BulletEntity;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

/**
 * Runs a one-per-stack pistol whose state (Ammo, SlideLocked, IsReloading, LastShotTick,
 * ReloadEndTime) lives in the stack's tag, so gameplay and animation read the same values. The
 * packet handlers shootFromPacket and reloadFromPacket check that state before acting. executeShot
 * then spends a round, sets a cooldown, plays a sound and spawns a bullet on the server, while
 * inventoryTick finishes or cancels reloads on the server. Two GeckoLib controllers turn the tag
 * and the local player's movement into animations: a looping movement layer and an action layer
 * for reload, settle and shot clips. The one field of mutable state, animatedShotTick, belongs to
 * the Item instance and so is shared by every stack of it.
 */
public class PistolItem extends Item implements IAnimatable {

    private final AnimationFactory factory = new AnimationFactory(this);
    /**
     * -1 marks that no shot has been animated yet, so a first shot at any tick from zero up counts
     * as new.
     */
    private long animatedShotTick = -1;

    public PistolItem(Item.Properties properties) {
        // The stack size is forced to 1 because ammo and reload state are held per stack in its
        // tag.
        super(properties.func_200917_a(1));
    }

    /**
     * Returns a constructor reference rather than a renderer, so the renderer is only built when
     * the callable is invoked.
     */
    public static Callable<ItemStackTileEntityRenderer> getRenderer() {
        return Pistol1911Renderer::new;
    }

    @Override
    public void registerControllers(AnimationData data) {
        // The movement layer blends over 4 ticks between loops, while the action layer uses 0 so
        // that shots and reloads switch on the frame they are set.
        data.addAnimationController(new AnimationController(this, "move_controller", 4, this::movePredicate));
        data.addAnimationController(new AnimationController(this, "action_controller", 0, this::actionPredicate));
    }

    /**
     * Picks a loop from the local player rather than from whoever holds the stack: crouching gives
     * focus, horizontal speed gives run or walk by sprint state, and anything else gives idle,
     * each with _empty appended while the slide is locked.
     */
    private <P extends IAnimatable> PlayState movePredicate(AnimationEvent<P> event) {
        ClientPlayerEntity player = Minecraft.func_71410_x().field_71439_g;
        if (player == null)
            return PlayState.CONTINUE;

        // Relies on GeckoLib passing the rendered stack as the first extra-data entry.
        ItemStack stack = event.getExtraDataOfType(ItemStack.class).get(0);
        AnimationController<?> controller = event.getController();
        // An empty string when nothing is playing, so the comparison below sets an animation on
        // the first call.
        String currentAnim = controller.getCurrentAnimation() != null ? controller.getCurrentAnimation().animationName : "";

        boolean isLocked = stack.func_196082_o().func_74767_n("SlideLocked");
        String suffix = isLocked ? "_empty" : "";

        // Only X and Z count, so jumping or falling in place stays idle; for example, 0.03 on X
        // and 0.02 on Z gives 0.0013, which is above 0.001, so walk.
        double speedSq = player.func_213322_ci().field_72450_a * player.func_213322_ci().field_72450_a + player.func_213322_ci().field_72449_c * player.func_213322_ci().field_72449_c;
        String nextAnim;

        if (player.func_213453_ef()) {
            nextAnim = "animation.1911.focus" + suffix;
        } else if (speedSq > 0.001) {
            nextAnim = player.func_70051_ag() ? "animation.1911.run" + suffix : "animation.1911.walk" + suffix;
        } else {
            nextAnim = "animation.1911.idle" + suffix;
        }

        // Setting the animation only on a change keeps a looping clip from restarting every frame.
        if (!currentAnim.equals(nextAnim)) {
            controller.setAnimation(new AnimationBuilder().addAnimation(nextAnim, true));
        }
        return PlayState.CONTINUE;
    }

    /**
     * Works in priority order: reload, then a short settle after the reload, then a 40-tick shot
     * window. Returning STOP outside these leaves only the movement layer visible.
     */
    private <P extends IAnimatable> PlayState actionPredicate(AnimationEvent<P> event) {
        ClientPlayerEntity player = Minecraft.func_71410_x().field_71439_g;
        if (player == null)
            return PlayState.STOP;

        ItemStack stack = event.getExtraDataOfType(ItemStack.class).get(0);
        CompoundNBT nbt = stack.func_196082_o();
        AnimationController<?> controller = event.getController();

        long currentTime = player.field_70170_p.func_82737_E();
        boolean isLocked = nbt.func_74767_n("SlideLocked");

        if (nbt.func_74767_n("IsReloading")) {
            int ammo = nbt.func_74762_e("Ammo");
            // Tactical when rounds remain, otherwise empty or full by SlideLocked; for example,
            // Ammo 0 with an unlocked slide gives reload_full.
            String reloadAnim = ammo > 0 ? "animation.1911.reload_tactical" : (isLocked ? "animation.1911.reload_empty" : "animation.1911.reload_full");
            controller.setAnimation(new AnimationBuilder().addAnimation(reloadAnim, false));
            return PlayState.CONTINUE;
        }

        // Short settle period right after a reload finishes
        if (currentTime < (nbt.func_74763_f("ReloadEndTime") + 5)) {
            // Despite its name, this plays the walk loop; a reload ending at tick T holds it until
            // T+5, and a cancelled reload (end 0) only covers ticks 0 to 4.
            String idleAnim = isLocked ? "animation.1911.walk_empty" : "animation.1911.walk";
            controller.setAnimation(new AnimationBuilder().addAnimation(idleAnim, true));
            return PlayState.CONTINUE;
        }

        long lastShot = nbt.func_74763_f("LastShotTick");
        long diff = currentTime - lastShot;

        // A missing LastShotTick reads as 0, so once game time passes 40 no shot plays until a
        // real shot writes the tag.
        if (diff < 40) {
            boolean isFocus = player.func_213453_ef();
            // diff is 0 only on the tick LastShotTick was written. The predicate can run several
            // times in that tick, so the shot it was set for is kept and the shot animation is set
            // once per shot. markNeedsReload lets a repeated shot restart it.
            if (diff == 0 && lastShot != animatedShotTick) {
                animatedShotTick = lastShot;
                controller.markNeedsReload();

                // executeShot writes Ammo in the same call that sets LastShotTick, so 0 here means
                // the round just fired was the last.
                boolean isLast = nbt.func_74762_e("Ammo") <= 0;
                String currentShotAnim = isFocus ? (isLast ? "animation.1911.focus_shot_last" : "animation.1911.focus_shot")
                        : (isLast ? "animation.1911.shot_last" : "animation.1911.shot");

                AnimationBuilder builder = new AnimationBuilder();
                builder.addAnimation(currentShotAnim, false);

                // Hip fire queues a looping wait pose after the shot; focus fire queues none and
                // ends early below.
                if (!isFocus) {
                    String waitAnim = isLocked ? "animation.1911.shot_wait_empty" : "animation.1911.shot_wait";
                    builder.addAnimation(waitAnim, true);
                }
                controller.setAnimation(builder);
            }
            // For example, a focused shot 12 ticks ago returns STOP and hands back to the focus
            // loop, while hip fire holds its wait loop until tick 40.
            if (isFocus && diff >= 10) return PlayState.STOP;
            return PlayState.CONTINUE;
        }
        return PlayState.STOP;
    }

    /**
     * Refuses while empty, reloading or on cooldown, and only the empty case plays a sound.
     * LastShotTick is written before executeShot, so the action layer sees diff 0 on this tick.
     */
    public void shootFromPacket(ItemStack stack, PlayerEntity player) {
        CompoundNBT nbt = stack.func_196082_o();
        if (nbt.func_74762_e("Ammo") <= 0 || nbt.func_74767_n("IsReloading") || player.func_184811_cZ().func_185141_a(this)) {
            if (nbt.func_74762_e("Ammo") <= 0)
                player.func_184185_a(SoundEvents.field_187909_gi, 0.8f, 1.2f);
            return;
        }

        nbt.func_74772_a("LastShotTick", player.field_70170_p.func_82737_E());
        executeShot(stack, player);
    }

    /**
     * Ignored when already at 9 rounds, when reloading, or when sprinting, and it needs at least
     * one ammo item present. No rounds move here; inventoryTick loads them once ReloadEndTime is
     * reached.
     */
    public void reloadFromPacket(ItemStack stack, PlayerEntity player) {
        CompoundNBT nbt = stack.func_196082_o();
        if (nbt.func_74762_e("Ammo") >= 9 || nbt.func_74767_n("IsReloading") || player.func_70051_ag())
            return;

        if (player.field_71071_by.func_70431_c(new ItemStack(ModItems.PISTOL_AMMO.get()))) {
            nbt.func_74757_a("IsReloading", true);
            // A reload with rounds left takes 56 ticks; one from empty takes 70.
            int delay = (nbt.func_74762_e("Ammo") > 0) ? 56 : 70;
            nbt.func_74772_a("ReloadEndTime", player.field_70170_p.func_82737_E() + delay);
        }
    }

    /**
     * Returning true from this and the next two Forge hooks cancels the vanilla swing, block
     * breaking and melee attack for this item.
     */
    @Override
    public boolean onEntitySwing(ItemStack stack, LivingEntity entity) {
        return true;
    }

    @Override
    public boolean onBlockStartBreak(ItemStack itemstack, BlockPos pos, PlayerEntity player) {
        return true;
    }

    @Override
    public boolean onLeftClickEntity(ItemStack stack, PlayerEntity player, Entity entity) {
        return true;
    }

    /**
     * Never drops Ammo below zero, and locks the slide when the shot empties it. The method runs
     * on whichever side calls it: the recoil applies only on the client and the bullet spawns only
     * on the server.
     */
    private void executeShot(ItemStack stack, PlayerEntity player) {
        CompoundNBT nbt = stack.func_196082_o();
        int ammo = Math.max(0, nbt.func_74762_e("Ammo") - 1);
        nbt.func_74768_a("Ammo", ammo);
        if (ammo <= 0) nbt.func_74757_a("SlideLocked", true);

        // Sets a cooldown of 10 ticks when crouched and 8 otherwise; shootFromPacket checks this
        // cooldown before the next shot.
        player.func_184811_cZ().func_185145_a(this, player.func_213453_ef() ? 10 : 8);
        // The pitch is random in the range from 1.4 to 1.8.
        float pitch = 1.4f + player.field_70170_p.field_73012_v.nextFloat() * 0.4f;
        player.field_70170_p.func_184148_a(null, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(),
                SoundEvents.field_187539_bB, SoundCategory.PLAYERS, 0.8f, pitch);

        // Recoil kick on the client
        if (player.field_70170_p.field_72995_K) {
            player.field_70125_A -= 2f;
        }

        if (!player.field_70170_p.field_72995_K) {
            BulletEntity bullet = new BulletEntity(player.field_70170_p, player);
            // The bullet spawns 0.1 below eye height at the player's X and Z.
            double spawnY = player.func_226278_cu_() + player.func_70047_e() - 0.1;
            bullet.func_70107_b(player.func_226277_ct_(), spawnY, player.func_226281_cx_());
            float inaccuracy = player.func_213453_ef() ? 0.2f : 0.6f;
            // Speed is 3.8, with spread 0.2 when crouched and 0.6 standing, taken from the
            // player's current pitch and yaw.
            bullet.func_234612_a_(player, player.field_70125_A, player.field_70177_z, 0.0f, 3.8f, inaccuracy);
            player.field_70170_p.func_217376_c(bullet);
        }
    }

    /**
     * Server-side only, and it runs for any carried stack whether it is selected or not. Sprinting
     * cancels a reload; once game time reaches ReloadEndTime, rounds are pulled from the
     * inventory.
     */
    @Override
    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean isSelected) {
        if (entity instanceof PlayerEntity && !world.field_72995_K) {
            PlayerEntity player = (PlayerEntity) entity;
            CompoundNBT nbt = stack.func_196082_o();
            if (nbt.func_74767_n("IsReloading")) {
                if (player.func_70051_ag()) {
                    nbt.func_74757_a("IsReloading", false);
                    // A cancelled reload has nothing to settle from.
                    nbt.func_74772_a("ReloadEndTime", 0L);
                    return;
                }
                if (world.func_82737_E() >= nbt.func_74763_f("ReloadEndTime")) {
                    // For example, Ammo 3 needs 6, and slots holding 4 and 5 ammo give 4 then 2,
                    // ending at Ammo 9; a short inventory leaves Ammo below 9 by the shortfall.
                    int ammoNeeded = 9 - nbt.func_74762_e("Ammo");
                    for (int i = 0; i < player.field_71071_by.func_70302_i_() && ammoNeeded > 0; i++) {
                        ItemStack invStack = player.field_71071_by.func_70301_a(i);
                        if (invStack.func_77973_b() == ModItems.PISTOL_AMMO.get()) {
                            int take = Math.min(invStack.func_190916_E(), ammoNeeded);
                            invStack.func_190918_g(take);
                            ammoNeeded -= take;
                        }
                    }
                    // The reload ends here even if no ammo was found, and Ammo then stays where it
                    // was.
                    nbt.func_74757_a("IsReloading", false);
                    nbt.func_74757_a("SlideLocked", false);
                    nbt.func_74768_a("Ammo", 9 - ammoNeeded);
                }
            }
        }
    }

    @Override
    public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
        // Only a slot change replays the equip animation, so tag writes from shots and reloads do
        // not.
        return slotChanged;
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }
}
