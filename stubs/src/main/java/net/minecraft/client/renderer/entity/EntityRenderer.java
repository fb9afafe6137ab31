// Stand-in for the host game, written from the mod's calls.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.DrawCall;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class EntityRenderer<T extends Entity> {
    protected final EntityRendererManager field_76990_c;
    protected float field_76989_e;

    protected EntityRenderer(EntityRendererManager manager) {
        this.field_76990_c = manager;
    }

    /**
     * Logs to the manager's drawn list; the game's base version only draws the name tag.
     */
    public void func_225623_a_(T entity, float entityYaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight) {
        field_76990_c.drawn.add(new DrawCall(entity, null, packedLight, 0, matrixStack, buffer));
    }

    public abstract ResourceLocation func_110775_a(T entity);

}
