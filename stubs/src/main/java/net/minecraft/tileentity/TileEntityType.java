// Stand-in for the host game, written from the mod's calls.
package net.minecraft.tileentity;

import com.google.common.collect.ImmutableSet;
import java.util.Set;
import java.util.function.Supplier;
import javax.annotation.Nullable;
import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class TileEntityType<T extends TileEntity> extends ForgeRegistryEntry<TileEntityType<?>> {
    public static final TileEntityType<BarrelTileEntity> field_222846_E = register("barrel",
            Builder.<BarrelTileEntity>func_223042_a(new Supplier<BarrelTileEntity>() {
                public BarrelTileEntity get() { return new BarrelTileEntity(); }
            }));

    private final Supplier<? extends T> factory;
    private final Set<Block> validBlocks;

    /**
     * The data-fixer type is ignored in this stub; the game's constructor stores it.
     */
    public TileEntityType(Supplier<? extends T> factory, Set<Block> validBlocks, @Nullable Object dataType) {
        this.factory = factory;
        this.validBlocks = validBlocks;
    }

    private static <T extends TileEntity> TileEntityType<T> register(String name, Builder<T> builder) {
        TileEntityType<T> type = builder.func_206865_a(null);
        type.setRegistryName(new ResourceLocation("minecraft", name));
        ForgeRegistries.TILE_ENTITIES.register(type);
        return type;
    }

    @Nullable
    public T func_200968_a() {
        return factory.get();
    }

    @Override
    public String toString() {
        return "TileEntityType{" + getRegistryName() + "}";
    }

    public static final class Builder<T extends TileEntity> {
        private final Supplier<? extends T> factory;
        private final Set<Block> validBlocks;

        private Builder(Supplier<? extends T> factory, Set<Block> validBlocks) {
            this.factory = factory;
            this.validBlocks = validBlocks;
        }

        public static <T extends TileEntity> Builder<T> func_223042_a(Supplier<? extends T> factory, Block... validBlocks) {
            return new Builder<T>(factory, ImmutableSet.copyOf(validBlocks));
        }

        public TileEntityType<T> func_206865_a(@Nullable Object dataType) {
            return new TileEntityType<T>(factory, validBlocks, dataType);
        }
    }
}
