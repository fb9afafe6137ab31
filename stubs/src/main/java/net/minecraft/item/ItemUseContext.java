// Stand-in for the host game, written from the mod's calls.
package net.minecraft.item;

import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class ItemUseContext {
    @Nullable private final PlayerEntity player;
    private final Hand hand;
    private final World world;
    private final ItemStack stack;
    private final BlockPos pos;
    private final Direction face;
    private final Vector3d hitVec;

    public ItemUseContext(PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
        this(player.field_70170_p, player, hand, player.func_184586_b(hand), hit);
    }

    public ItemUseContext(World world, @Nullable PlayerEntity player, Hand hand, ItemStack stack, BlockRayTraceResult hit) {
        this.world = world;
        this.player = player;
        this.hand = hand;
        this.stack = stack;
        this.pos = hit.func_216350_a();
        this.face = hit.func_216354_b();
        this.hitVec = hit.func_216347_e();
    }

    protected ItemUseContext(ItemUseContext other) {
        this.world = other.world;
        this.player = other.player;
        this.hand = other.hand;
        this.stack = other.stack;
        this.pos = other.pos;
        this.face = other.face;
        this.hitVec = other.hitVec;
    }

    public BlockPos func_195995_a() { return pos; }
    public Direction func_196000_l() { return face; }
    public Vector3d func_221532_j() { return hitVec; }
    public ItemStack func_195996_i() { return stack; }
    @Nullable public PlayerEntity func_195999_j() { return player; }
    public Hand func_221531_n() { return hand; }
    public World func_195991_k() { return world; }
    public Direction func_195992_f() { return player == null ? Direction.NORTH : player.func_174811_aO(); }
}
