// Stand-in for the host game, written from the mod's calls.
package software.bernie.geckolib3.renderers.geo;

import java.util.List;

import net.minecraft.util.ResourceLocation;
import software.bernie.geckolib3.model.provider.GeoModelProvider;

public interface IGeoRenderer<T> {
    GeoModelProvider<T> getGeoModelProvider();

    ResourceLocation getTextureLocation(T instance);

    List<GeoDraw> getDraws();
}
