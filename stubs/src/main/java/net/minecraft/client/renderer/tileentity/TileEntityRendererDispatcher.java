// Stand-in for the host game, written from the mod's calls.
package net.minecraft.client.renderer.tileentity;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.fml.client.registry.ClientRegistry;

public class TileEntityRendererDispatcher {
    public static final TileEntityRendererDispatcher field_147556_a = new TileEntityRendererDispatcher();

    private final Map<TileEntityType<?>, TileEntityRenderer<?>> renderers = new HashMap<TileEntityType<?>, TileEntityRenderer<?>>();

    @SuppressWarnings("unchecked")
    public <E extends TileEntity> TileEntityRenderer<E> func_147547_b(E tileEntity) {
        return (TileEntityRenderer<E>) getRenderer(tileEntity.func_200662_C());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public TileEntityRenderer<?> getRenderer(TileEntityType<?> type) {
        TileEntityRenderer<?> r = renderers.get(type);
        if (r == null) {
            Function factory = ClientRegistry.getTileEntityRenderers().get(type);
            if (factory != null) {
                r = (TileEntityRenderer<?>) factory.apply(this);
                renderers.put(type, r);
            }
        }
        return r;
    }

    /**
     * Light comes from the caller, and no view distance check is made.
     */
    public <E extends TileEntity> boolean render(E tileEntity, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int light) {
        TileEntityRenderer<E> r = func_147547_b(tileEntity);
        if (r == null) return false;
        r.func_225616_a_(tileEntity, partialTicks, matrixStack, buffer, light, OverlayTexture.field_229196_a_);
        return true;
    }
}
