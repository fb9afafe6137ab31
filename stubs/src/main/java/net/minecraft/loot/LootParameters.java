// Stand-in for the host game, written from the mod's calls.
package net.minecraft.loot;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3d;

/**
 * Only a subset of the game's parameters exists here, without, for example, the last-damage player
 * or direct killer.
 */
public class LootParameters {
    public static final LootParameter<Entity> field_216281_a = create("this_entity");
    public static final LootParameter<DamageSource> field_216283_c = create("damage_source");
    public static final LootParameter<Entity> field_216284_d = create("killer_entity");
    public static final LootParameter<Vector3d> field_237457_g_ = create("origin");
    public static final LootParameter<BlockState> field_216287_g = create("block_state");
    public static final LootParameter<TileEntity> field_216288_h = create("block_entity");
    public static final LootParameter<ItemStack> field_216289_i = create("tool");
    public static final LootParameter<Float> field_216290_j = create("explosion_radius");

    private static <T> LootParameter<T> create(String id) {
        return new LootParameter<>(new ResourceLocation("minecraft", id));
    }
}
