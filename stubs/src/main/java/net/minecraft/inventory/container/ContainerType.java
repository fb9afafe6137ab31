// Stand-in for the host game, written from the mod's calls.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class ContainerType<T extends Container> extends ForgeRegistryEntry<ContainerType<?>> {
    public static final ContainerType<ChestContainer> field_221507_a = register("generic_9x1", ChestContainer::func_216986_a);
    public static final ContainerType<ChestContainer> field_221509_c = register("generic_9x3", ChestContainer::func_216992_a);
    public static final ContainerType<ChestContainer> field_221512_f = register("generic_9x6", (id, inv) -> ChestContainer.func_216984_b(id, inv, new net.minecraft.inventory.Inventory(54)));

    private final IFactory<T> factory;

    public ContainerType(IFactory<T> factory) {
        this.factory = factory;
    }

    /**
     * Only named here; unlike the game, the type is not added to the menu registry.
     */
    private static <T extends Container> ContainerType<T> register(String id, IFactory<T> factory) {
        ContainerType<T> t = new ContainerType<>(factory);
        t.setRegistryName(new ResourceLocation("minecraft", id));
        return t;
    }

    public interface IFactory<T extends Container> {
        T create(int windowId, PlayerInventory inv);
    }
}
