// Stand-in for the host game, written from the mod's calls.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Inventory;

public class ChestContainer extends Container {
    private final IInventory container;
    private final int containerRows;

    public ChestContainer(ContainerType<?> type, int windowId, PlayerInventory playerInventory, IInventory inventory, int rows) {
        super(type, windowId);
        this.container = inventory;
        this.containerRows = rows;
        // Unlike the game, the constructor neither checks that the inventory has rows times 9
        // slots nor calls its open method for the player.
        for (int r = 0; r < rows; r++)
            for (int c = 0; c < 9; c++)
                this.func_75146_a(new Slot(inventory, c + r * 9, 8 + c * 18, 18 + r * 18));
        Object pinv = playerInventory;
        if (pinv instanceof IInventory) {
            IInventory p = (IInventory) pinv;
            int off = (rows - 4) * 18;
            for (int r = 0; r < 3; r++)
                for (int c = 0; c < 9; c++)
                    this.func_75146_a(new Slot(p, c + r * 9 + 9, 8 + c * 18, 103 + r * 18 + off));
            for (int c = 0; c < 9; c++) this.func_75146_a(new Slot(p, c, 8 + c * 18, 161 + off));
        }
    }

    public static ChestContainer func_216986_a(int id, PlayerInventory inv) {
        return new ChestContainer(ContainerType.field_221507_a, id, inv, new Inventory(9), 1);
    }

    public static ChestContainer func_216992_a(int id, PlayerInventory inv) {
        return new ChestContainer(ContainerType.field_221509_c, id, inv, new Inventory(27), 3);
    }

    public static ChestContainer func_216992_a(int id, PlayerInventory inv, IInventory inventory) {
        return new ChestContainer(ContainerType.field_221509_c, id, inv, inventory, 3);
    }

    public static ChestContainer func_216984_b(int id, PlayerInventory inv, IInventory inventory) {
        return new ChestContainer(ContainerType.field_221512_f, id, inv, inventory, 6);
    }

    @Override
    public void func_75134_a(PlayerEntity player) {
        super.func_75134_a(player);
        container.func_174886_c(player);
    }

    public IInventory func_85151_d() { return container; }
    public int func_216946_f() { return containerRows; }
}
