/*
 * Shows how full a cement bucket item is in its tooltip, using the same "level" tag that the block
 * writes on drop.
 */
package net.tallenex.tallenex;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

public class CementBucketItem extends BlockItem {
    public CementBucketItem(Block block, Item.Properties properties) {
        super(block, properties);
    }

    @Override
    public void func_77624_a(ItemStack stack, World world, List<ITextComponent> tooltip, ITooltipFlag flag) {
        // The default of 25 matches the block's default state, so an untagged item shows "25 /
        // 25".
        int level = 25;
        if (stack.func_77942_o() && stack.func_77978_p().func_74764_b("level")) {
            level = stack.func_77978_p().func_74762_e("level");
        }
        tooltip.add(new StringTextComponent("Заполнено: " + level + " / 25").func_240699_a_(TextFormatting.GRAY));
    }
}
