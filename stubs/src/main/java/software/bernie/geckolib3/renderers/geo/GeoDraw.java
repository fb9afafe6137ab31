// Stand-in for the host game, written from the mod's calls.
package software.bernie.geckolib3.renderers.geo;

import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.util.ResourceLocation;
import software.bernie.geckolib3.geo.render.built.GeoModel;

public class GeoDraw {
    public final Object animatable;
    public final ResourceLocation texture;
    public final RenderType renderType;
    public final int light;
    public final float red, green, blue, alpha;
    public final List<String> visibleBones;
    public final double[] origin;
    public final float[] matrix;

    public GeoDraw(Object animatable, GeoModel model, ResourceLocation texture, RenderType renderType, MatrixStack stack, int light, float red, float green, float blue, float alpha) {
        this.animatable = animatable;
        this.texture = texture;
        this.renderType = renderType;
        this.light = light;
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
        this.visibleBones = model.getVisibleBoneNames();
        this.origin = stack.transform(0, 0, 0);
        this.matrix = stack.getMatrix();
    }

    @Override
    public String toString() {
        return "GeoDraw{" + texture + ", light " + light + ", rgba " + red + "," + green + "," + blue + "," + alpha + ", bones " + visibleBones + "}";
    }
}
