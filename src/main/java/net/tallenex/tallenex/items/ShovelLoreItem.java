/*
 * A LoreToolItem that gates right-click on a constructor-supplied tag, and unlike PickaxeLoreItem
 * leaves the parent's other block methods as they are.
 */
package net.tallenex.tallenex.items;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemUseContext;
import net.minecraft.tags.ITag;
import net.minecraft.util.ActionResultType;

public class ShovelLoreItem extends LoreToolItem {

    private final ITag<Block> mineableBlocks; 

    public ShovelLoreItem(ITag<Block> mineableBlocks, IItemTier tier, int damage, float speed, double reach, 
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
        
        // Untagged blocks get PASS, so neither the salvage logic nor the SwordItem use handling
        // runs for them.
        return ActionResultType.PASS;
    }
}
