// Stand-in for the host game, written from the mod's calls.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.model.ItemCameraTransforms;

/**
 * Not a game class: it holds one recorded draw request for later checks.
 */
public class DrawCall {
    public final Object what;
    public final ItemCameraTransforms.TransformType transform;
    public final int light;
    public final int overlay;
    public final float[] matrix;
    public final double[] origin;
    public final IRenderTypeBuffer buffer;

    public DrawCall(Object what, ItemCameraTransforms.TransformType transform, int light, int overlay, MatrixStack stack, IRenderTypeBuffer buffer) {
        this.what = what;
        this.transform = transform;
        this.light = light;
        this.overlay = overlay;
        this.matrix = stack.getMatrix();
        this.origin = stack.transform(0, 0, 0);
        this.buffer = buffer;
    }

    @Override
    public String toString() {
        return "Draw{" + what + ", " + transform + ", light " + light + ", overlay " + overlay
                + ", at (" + origin[0] + ", " + origin[1] + ", " + origin[2] + ")}";
    }
}
