package net.tallenex.tallenex;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.tallenex.tallenex.items.CraftingToolItem;

/**
 * Acts as a crafting tool that comes back from recipes with one more point of damage, turning into
 * an empty propane item once damage reaches max. For example, with max 4, a tank at 3 becomes 4
 * and returns empty.
 */
public class PropaneTankItem extends CraftingToolItem {

    public PropaneTankItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public boolean hasContainerItem(ItemStack stack) {
        return true;
    }

    @Override
    public boolean isRepairable(ItemStack stack) {
        // Blocks repair so that damage only ever rises.
        return false;
    }

    @Override
    public ItemStack getContainerItem(ItemStack itemStack) {
        ItemStack copy = itemStack.func_77946_l();
        copy.func_196085_b(itemStack.func_77952_i() + 1);
        if (copy.func_77952_i() >= copy.func_77958_k()) {
            return new ItemStack(ModItems.EMPTY_PROPANE.get());
        }
        return copy;
    }
}
