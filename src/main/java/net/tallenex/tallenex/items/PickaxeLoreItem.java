/*
 * A LoreToolItem whose right-click and block checks are bound to a tag given at construction. Use
 * on an untagged block returns PASS without reaching the parent. Tagged blocks still have to pass
 * the parent's name and salvageable-tag checks before any salvage happens.
 */
package net.tallenex.tallenex.items;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.tags.ITag;
import net.minecraft.util.ActionResultType;

public class PickaxeLoreItem extends LoreToolItem {

    private final ITag<Block> mineableBlocks; 

    public PickaxeLoreItem(ITag<Block> mineableBlocks, IItemTier tier, int damage, float speed, double reach, 
    	    String desc, Item.Properties properties) {
    	super(tier, damage, speed, reach, desc, properties);
    	this.mineableBlocks = mineableBlocks;
    	}

    @Override
    public ActionResultType func_195939_a(ItemUseContext context) {
        boolean isMineable = context.func_195991_k().func_180495_p(context.func_195995_a()).func_235714_a_(this.mineableBlocks);
        if (isMineable) {
            return super.func_195939_a(context);
        }
        return ActionResultType.PASS;
    }

    @Override
    public boolean func_150897_b(BlockState state) {
        // Tag membership alone decides here; the tier is not consulted.
        return state.func_235714_a_(this.mineableBlocks);
    }

    @Override
    public float func_150893_a(ItemStack stack, BlockState state) {
        // Blocks in the tag get 4.0 and every other block gets 1.0.
        return state.func_235714_a_(this.mineableBlocks) ? 4.0F : 1.0F;
    }
}
