// Stand-in for the host game, written from the mod's calls.
package net.minecraft.network.datasync;

import java.util.Optional;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Pose;
import net.minecraft.item.ItemStack;

public class DataSerializers {
    /**
     * These serializers have no write, read or copy logic, unlike the game's.
     */
    private static <T> IDataSerializer<T> plain() {
        return new IDataSerializer<T>() {
        };
    }

    public static final IDataSerializer<Byte> field_187191_a = plain();
    public static final IDataSerializer<Integer> field_187192_b = plain();
    public static final IDataSerializer<Float> field_187193_c = plain();
    public static final IDataSerializer<ItemStack> field_187196_f = plain();
    public static final IDataSerializer<Optional<BlockState>> field_187197_g = plain();
    public static final IDataSerializer<Boolean> field_187198_h = plain();
    public static final IDataSerializer<Pose> field_214041_q = plain();
}
