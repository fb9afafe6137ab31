// Stand-in for the host game, written from the mod's calls.
package software.bernie.geckolib3.core.builder;

import java.util.ArrayList;
import java.util.List;

public class AnimationBuilder {
    private final List<RawAnimation> animationList = new ArrayList<RawAnimation>();

    public AnimationBuilder addAnimation(String animationName, Boolean shouldLoop) {
        animationList.add(new RawAnimation(animationName, shouldLoop));
        return this;
    }

    public AnimationBuilder addAnimation(String animationName) {
        animationList.add(new RawAnimation(animationName, null));
        return this;
    }

    public List<RawAnimation> getRawAnimationList() {
        return animationList;
    }

    @Override
    public String toString() {
        return animationList.toString();
    }
}
