// Stand-in for the host game, written from the mod's calls.
package net.minecraftforge.fml.client.registry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;

public class ClientRegistry {
    private static final List<KeyBinding> keyBindings = new ArrayList<KeyBinding>();
    private static final Map<TileEntityType<?>, Function<? super TileEntityRendererDispatcher, ?>> tileEntityRenderers =
            new LinkedHashMap<TileEntityType<?>, Function<? super TileEntityRendererDispatcher, ?>>();

    public static synchronized void registerKeyBinding(KeyBinding key) {
        keyBindings.add(key);
    }

    /** The game's Controls list. */
    public static synchronized List<KeyBinding> getKeyBindings() {
        return Collections.unmodifiableList(new ArrayList<KeyBinding>(keyBindings));
    }

    public static synchronized <T extends TileEntity> void bindTileEntityRenderer(TileEntityType<T> tileEntityType,
            Function<? super TileEntityRendererDispatcher, ? extends TileEntityRenderer<? super T>> rendererFactory) {
        tileEntityRenderers.put(tileEntityType, rendererFactory);
    }

    public static synchronized Map<TileEntityType<?>, Function<? super TileEntityRendererDispatcher, ?>> getTileEntityRenderers() {
        return Collections.unmodifiableMap(new LinkedHashMap<TileEntityType<?>, Function<? super TileEntityRendererDispatcher, ?>>(tileEntityRenderers));
    }
}
