// Stand-in for the host game, written from the mod's calls.
package net.minecraft.item;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
        this.block = block;
        // The constructor fills the block-to-item map here. In the game, that map is filled when
        // the item is registered.
        Item.field_179220_a.put(block, this);
    }

    @Override
    public ActionResultType func_195939_a(ItemUseContext context) {
        return this.func_195942_a(new BlockItemUseContext(context));
    }

    public ActionResultType func_195942_a(BlockItemUseContext context) {
        if (!context.func_196011_b()) return ActionResultType.FAIL;
        BlockState state = this.func_195945_b(context);
        if (state == null) return ActionResultType.FAIL;
        World world = context.func_195991_k();
        BlockPos pos = context.func_195995_a();
        PlayerEntity player = context.func_195999_j();
        ItemStack stack = context.func_195996_i();
        // Unlike the game, this stub does not check for entities in the way, plays no placement
        // sound and copies no block-entity data from the stack.
        if (!world.func_180501_a(pos, state, 11)) return ActionResultType.FAIL;
        BlockState placed = world.func_180495_p(pos);
        if (placed.func_177230_c() == state.func_177230_c()) {
            placed.func_177230_c().func_180633_a(world, pos, placed, player, stack);
        }
        if (player == null || !player.field_71075_bZ.field_75098_d) stack.func_190918_g(1);
        return ActionResultType.func_233537_a_(world.field_72995_K);
    }

    @Nullable
    protected BlockState func_195945_b(BlockItemUseContext context) {
        return this.block.func_196258_a(context);
    }

    @Override
    public String toString() {
        return getRegistryName() != null ? getRegistryName().toString() : "BlockItem[" + block + "]";
    }
}
