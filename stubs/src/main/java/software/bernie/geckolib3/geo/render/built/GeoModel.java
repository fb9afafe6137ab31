// Stand-in for the host game, written from the mod's calls.
package software.bernie.geckolib3.geo.render.built;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class GeoModel {
    public final List<GeoBone> topLevelBones = new ArrayList<GeoBone>();

    public Optional<GeoBone> getBone(String name) {
        for (GeoBone b : getAllBones()) {
            if (name.equals(b.getName())) return Optional.of(b);
        }
        return Optional.empty();
    }

    public List<GeoBone> getAllBones() {
        List<GeoBone> out = new ArrayList<GeoBone>();
        for (GeoBone b : topLevelBones) collect(b, out);
        return out;
    }

    public List<String> getVisibleBoneNames() {
        List<String> out = new ArrayList<String>();
        for (GeoBone b : topLevelBones) visible(b, out);
        return out;
    }

    private static void collect(GeoBone b, List<GeoBone> out) {
        out.add(b);
        for (GeoBone c : b.childBones) collect(c, out);
    }

    private static void visible(GeoBone b, List<String> out) {
        if (b.isHidden()) return;
        out.add(b.getName());
        for (GeoBone c : b.childBones) visible(c, out);
    }
}
