// Stand-in for the host game, written from the mod's calls.
package net.minecraft.entity.player;

import net.minecraft.block.BlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;

public class ServerPlayerEntity extends PlayerEntity {
    public ServerPlayerEntity(ServerWorld world) {
        super(world);
    }

    // The game's handling of a right-click on a block: the block's use first (skipped when
    // sneaking with an item in hand), then, unless that consumed the click, the held item's use
    // on the block.
    public ActionResultType useItemOn(Hand hand, BlockRayTraceResult hit) {
        World world = this.field_70170_p;
        ItemStack stack = this.func_184586_b(hand);
        boolean holding = !this.func_184614_ca().func_190926_b() || !this.func_184592_cb().func_190926_b();
        if (!(this.func_225608_bj_() && holding)) {
            ActionResultType result = world.func_180495_p(hit.func_216350_a()).func_227031_a_(world, this, hand, hit);
            if (result == ActionResultType.SUCCESS || result == ActionResultType.CONSUME) return result;
        }
        if (stack.func_190926_b()) return ActionResultType.PASS;
        return stack.func_77973_b().func_195939_a(new ItemUseContext(this, hand, hit));
    }

    // The game's handling of a right-click on an entity.
    public ActionResultType interactOn(net.minecraft.entity.Entity entity, Hand hand) {
        return entity.func_184230_a(this, hand);
    }

    // The game's handling of a right-click in the air.
    public ActionResultType useItem(Hand hand) {
        ActionResult<ItemStack> result = this.func_184586_b(hand).func_77973_b().func_77659_a(this.field_70170_p, this, hand);
        this.func_184611_a(hand, result.func_188398_b());
        return result.func_188397_a();
    }

    // The game's handling of a left-click starting to mine a block: the block's click hook.
    public void punchBlock(BlockPos pos) {
        this.field_70170_p.func_180495_p(pos).func_196942_a(this.field_70170_p, pos, this);
    }

    // The game's handling of a player breaking a block: the break event, the held item's veto,
    // the block's player-will-destroy hook, then removal (with drops unless in creative, and for a
    // block that needs the right tool only when the held item can harvest it).
    public boolean breakBlock(BlockPos pos) {
        World world = this.field_70170_p;
        BlockState state = world.func_180495_p(pos);
        ItemStack held = this.func_184614_ca();
        if (MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(world, pos, state, this))) return false;
        if (!held.func_190926_b() && held.func_77973_b().onBlockStartBreak(held, pos, this)) return false;
        state.func_177230_c().func_176208_a(world, pos, state, this);
        if (this.func_184812_l_()) return world.func_217377_a(pos, false);
        return world.func_225521_a_(pos, !state.func_235783_q_() || held.func_150998_b(state), this);
    }
}
