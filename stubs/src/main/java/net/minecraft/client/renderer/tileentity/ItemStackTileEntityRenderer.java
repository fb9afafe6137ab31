// Stand-in for the host game, written from the mod's calls.
package net.minecraft.client.renderer.tileentity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.DrawCall;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.item.ItemStack;

public class ItemStackTileEntityRenderer {
    public final List<DrawCall> drawn = new ArrayList<DrawCall>();

    /**
     * Only records the call; the game's version draws built-in item models.
     */
    public void func_239207_a_(ItemStack stack, ItemCameraTransforms.TransformType transformType, MatrixStack matrixStack, IRenderTypeBuffer buffer, int combinedLight, int combinedOverlay) {
        drawn.add(new DrawCall(stack, transformType, combinedLight, combinedOverlay, matrixStack, buffer));
    }
}
