/*
 * Throws a brick on use. Only the logical server spawns the projectile and shrinks the stack,
 * while both sides return the same stack as the result.
 */
package net.tallenex.tallenex;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.tallenex.tallenex.entities.BrickProjectileEntity;

/**
 * A brick that is thrown on use: the server spawns a BrickProjectileEntity along the player's look.
 */
public class ThrowableBrickItem extends Item {

    public ThrowableBrickItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        if (!worldIn.field_72995_K) {
            BrickProjectileEntity brick = new BrickProjectileEntity(worldIn, playerIn);
            // Launched from the player's pitch and yaw at speed 1.5 with inaccuracy 1.0. BrickTest
            // checks that the flight stays within a cosine of 0.99 of the look vector.
            brick.func_234612_a_(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0f, 1.5f, 1.0f);
            worldIn.func_217376_c(brick);
            // Creative players keep their brick.
            if (!playerIn.field_71075_bZ.field_75098_d) {
                itemstack.func_190918_g(1);
            }
        }
        return ActionResult.func_233538_a_(itemstack, worldIn.func_201670_d());
    }
}
