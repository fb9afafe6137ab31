// Stand-in for the host game, written from the mod's calls.
package software.bernie.geckolib3.geo.render.built;

import java.util.ArrayList;
import java.util.List;

import software.bernie.geckolib3.core.processor.IBone;

public class GeoBone implements IBone {
    public GeoBone parent;
    /**
     * Unlike GeckoLib's GeoBone, this stub has no cubes or saved initial snapshot, only the bone
     * tree and its transforms.
     */
    public final List<GeoBone> childBones = new ArrayList<GeoBone>();
    public String name;
    public float rotationPointX, rotationPointY, rotationPointZ;
    private boolean isHidden;
    private float rotationX, rotationY, rotationZ;
    private float positionX, positionY, positionZ;
    private float scaleX = 1, scaleY = 1, scaleZ = 1;

    public String getName() { return name; }

    public void setHidden(boolean hidden) { this.isHidden = hidden; }

    public boolean isHidden() { return isHidden; }

    public float getRotationX() { return rotationX; }

    public float getRotationY() { return rotationY; }

    public float getRotationZ() { return rotationZ; }

    public void setRotationX(float value) { rotationX = value; }

    public void setRotationY(float value) { rotationY = value; }

    public void setRotationZ(float value) { rotationZ = value; }

    public float getPositionX() { return positionX; }

    public float getPositionY() { return positionY; }

    public float getPositionZ() { return positionZ; }

    public void setPositionX(float value) { positionX = value; }

    public void setPositionY(float value) { positionY = value; }

    public void setPositionZ(float value) { positionZ = value; }

    public float getScaleX() { return scaleX; }

    public float getScaleY() { return scaleY; }

    public float getScaleZ() { return scaleZ; }

    public void setScaleX(float value) { scaleX = value; }

    public void setScaleY(float value) { scaleY = value; }

    public void setScaleZ(float value) { scaleZ = value; }

    @Override
    public String toString() {
        return "GeoBone{" + name + (isHidden ? ", hidden" : "") + "}";
    }
}
