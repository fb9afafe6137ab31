package net.tallenex.tallenex.items;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.tallenex.tallenex.ModItems;

/**
 * Using the box gives 10 pins and takes one box from the held stack.
 */
public class PinBoxItem extends Item {

    public PinBoxItem(Properties properties) {
        super(properties);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        
        // Pins are given and the box reduced only when field_72995_K is false. The result below is
        // returned either way.
        if (!worldIn.field_72995_K) {
            
            // Создаем предмет через ModItems, указываем количество 10
            ItemStack pins = new ItemStack(ModItems.PIN.get(), 10);

            // Пытаемся добавить в инвентарь игрока
            if (!playerIn.field_71071_by.func_70441_a(pins)) {
                // Если инвентарь полон — выбрасываем пины к ногам игрока
                playerIn.func_71019_a(pins, false);
            }

            // Забираем короб, если игрок не в Креативе
            if (!playerIn.field_71075_bZ.field_75098_d) {
                // The box is reduced only after the pins were inserted or dropped, so the pins are
                // never lost.
                itemstack.func_190918_g(1);
            }
        }

        // Возвращаем результат успеха (на клиенте проигрывается анимация взмаха)
        return ActionResult.func_233538_a_(itemstack, worldIn.func_201670_d());
    }
}
