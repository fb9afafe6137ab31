// Stand-in for the host game, written from the mod's calls.
package software.bernie.geckolib3.core.processor;

public interface IBone {
    String getName();

    void setHidden(boolean hidden);

    boolean isHidden();

    float getRotationX();

    float getRotationY();

    float getRotationZ();

    void setRotationX(float value);

    void setRotationY(float value);

    void setRotationZ(float value);

    float getPositionX();

    float getPositionY();

    float getPositionZ();

    void setPositionX(float value);

    void setPositionY(float value);

    void setPositionZ(float value);

    float getScaleX();

    float getScaleY();

    float getScaleZ();

    void setScaleX(float value);

    void setScaleY(float value);

    void setScaleZ(float value);
}
