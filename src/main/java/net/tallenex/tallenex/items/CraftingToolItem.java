/*
 * A crafting tool that stays in the grid and wears down instead of being consumed: each craft
 * returns a copy that is one point more damaged. The first time func_77663_a runs with the world
 * flag false on a stack with no Initialized tag, the stack gets a random starting damage.
 */
package net.tallenex.tallenex.items;

import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class CraftingToolItem extends Item {

    public CraftingToolItem(Properties properties) {
        super(properties);
    }

    @Override
    public boolean hasContainerItem(ItemStack stack) {
        return true;
    }

    @Override
    public ItemStack getContainerItem(ItemStack itemStack) {
        // Example: max damage 10 and current damage 9 set the copy to 10. That meets the limit, so
        // an empty stack is returned and the tool leaves the grid.
        ItemStack copy = itemStack.func_77946_l();
        // Устанавливаем урон, увеличивая его на 1
        copy.func_196085_b(itemStack.func_77952_i() + 1);
        // Если предмет сломался, возвращаем пустоту
        if (copy.func_77952_i() >= copy.func_77958_k()) {
            return ItemStack.field_190927_a;
        }
        return copy;
    }

    @Override
    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean isSelected) {
        // The Initialized tag makes the randomising happen once per stack, because later calls see
        // it set and skip. The random value lies in 0..max-1, so a new stack never starts broken.
        if (!world.field_72995_K) {
            // Проверяем, не инициализирован ли уже предмет
            if (!stack.func_77942_o() || !stack.func_77978_p().func_74767_n("Initialized")) {
                
                // Просто генерируем случайный урон
                int randomDamage = world.field_73012_v.nextInt(stack.func_77958_k());
                stack.func_196085_b(randomDamage);
                
                // Помечаем, что инициализация прошла
                stack.func_196082_o().func_74757_a("Initialized", true);
            }
        }
    }
}
