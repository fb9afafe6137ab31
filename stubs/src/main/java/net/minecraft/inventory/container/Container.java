// Stand-in for the host game, written from the mod's calls.
package net.minecraft.inventory.container;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;

public abstract class Container {
    public final List<Slot> field_75151_b = new ArrayList<>();
    public final int field_75152_c;
    @Nullable private final ContainerType<?> menuType;

    protected Container(@Nullable ContainerType<?> type, int windowId) {
        this.menuType = type;
        this.field_75152_c = windowId;
    }

    protected Slot func_75146_a(Slot slot) {
        slot.field_75222_d = field_75151_b.size();
        field_75151_b.add(slot);
        return slot;
    }

    public Slot func_75139_a(int index) { return field_75151_b.get(index); }

    /**
     * Empty here, while the game drops the stack the player holds on the cursor.
     */
    public void func_75134_a(PlayerEntity player) {}
}
