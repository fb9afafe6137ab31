// Stand-in for the host game, written from the mod's calls.
package net.minecraft.item;

import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;

public class BlockItemUseContext extends ItemUseContext {
    private final BlockPos placePos;
    protected boolean field_196007_a;

    public BlockItemUseContext(ItemUseContext context) {
        super(context);
        this.field_196007_a = true;
        BlockPos clicked = context.func_195995_a();
        this.field_196007_a = context.func_195991_k().func_180495_p(clicked).func_196953_a(this);
        this.placePos = this.field_196007_a ? clicked : clicked.func_177972_a(context.func_196000_l());
    }

    @Override
    public BlockPos func_195995_a() { return placePos == null ? super.func_195995_a() : placePos; }

    public boolean func_196011_b() {
        return field_196007_a || func_195991_k().func_180495_p(func_195995_a()).func_196953_a(this);
    }

    public boolean func_196012_c() { return field_196007_a; }

    public Direction func_196010_d() { return func_196000_l().func_176734_d(); }
}
