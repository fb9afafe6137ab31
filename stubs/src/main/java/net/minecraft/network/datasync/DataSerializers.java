// Stand-in for the host game, written from the mod's calls.
package net.minecraft.network.datasync;

import java.util.Optional;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Pose;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;

public class DataSerializers {
    private static <T> IDataSerializer<T> plain() {
        return new IDataSerializer<T>() {
            @Override public T func_192717_a(T value) { return value; }
        };
    }

    public static final IDataSerializer<Byte> field_187191_a = plain();
    public static final IDataSerializer<Integer> field_187192_b = plain();
    public static final IDataSerializer<Float> field_187193_c = plain();
    public static final IDataSerializer<String> field_187194_d = plain();
    public static final IDataSerializer<ItemStack> field_187196_f = new IDataSerializer<ItemStack>() {
        @Override public ItemStack func_192717_a(ItemStack value) { return value.func_77946_l(); }
    };
    public static final IDataSerializer<Optional<BlockState>> field_187197_g = plain();
    public static final IDataSerializer<Boolean> field_187198_h = plain();
    public static final IDataSerializer<BlockPos> field_187200_j = plain();
    public static final IDataSerializer<Optional<BlockPos>> field_187201_k = plain();
    public static final IDataSerializer<CompoundNBT> field_192734_n = new IDataSerializer<CompoundNBT>() {
        @Override public CompoundNBT func_192717_a(CompoundNBT value) { return value.func_74737_b(); }
    };
    public static final IDataSerializer<Pose> field_214041_q = plain();
}
