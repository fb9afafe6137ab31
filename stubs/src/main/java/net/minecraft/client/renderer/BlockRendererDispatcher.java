// Stand-in for the host game, written from the mod's calls.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.block.BlockState;

public class BlockRendererDispatcher {
    public final List<DrawCall> drawn = new ArrayList<DrawCall>();

    /**
     * Only adds to drawn; the game draws the block model instead.
     */
    public void func_228791_a_(BlockState state, MatrixStack matrixStack, IRenderTypeBuffer buffer, int combinedLight, int combinedOverlay) {
        drawn.add(new DrawCall(state, null, combinedLight, combinedOverlay, matrixStack, buffer));
    }
}
