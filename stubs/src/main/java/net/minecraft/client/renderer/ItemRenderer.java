// Stand-in for the host game, written from the mod's calls.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.function.Supplier;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.client.renderer.tileentity.ItemStackTileEntityRenderer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemRenderer {
    public final List<DrawCall> drawn = new ArrayList<DrawCall>();
    private final Map<Item, ItemStackTileEntityRenderer> custom = new HashMap<Item, ItemStackTileEntityRenderer>();

    /**
     * Records every non-empty stack and calls the item's custom renderer whenever one exists; the
     * game calls it only for built-in models.
     */
    public void func_229110_a_(ItemStack stack, ItemCameraTransforms.TransformType transformType, int combinedLight, int combinedOverlay, MatrixStack matrixStack, IRenderTypeBuffer buffer) {
        if (stack.func_190926_b()) return;
        drawn.add(new DrawCall(stack, transformType, combinedLight, combinedOverlay, matrixStack, buffer));
        ItemStackTileEntityRenderer r = getCustomRenderer(stack.func_77973_b());
        if (r != null) r.func_239207_a_(stack, transformType, matrixStack, buffer, combinedLight, combinedOverlay);
    }

    public ItemStackTileEntityRenderer getCustomRenderer(Item item) {
        if (custom.containsKey(item)) return custom.get(item);
        ItemStackTileEntityRenderer r = null;
        Supplier<Callable<ItemStackTileEntityRenderer>> ister = item.getISTER();
        if (ister != null) {
            try {
                r = ister.get().call();
            } catch (Exception e) {
                throw new RuntimeException("Custom item renderer of " + item + " failed to build", e);
            }
        }
        custom.put(item, r);
        return r;
    }
}
