// Stand-in for the host game, written from the mod's calls.
package software.bernie.geckolib3.core.builder;

public class Animation {
    public String animationName;
    public Double animationLength = -1.0;
    public boolean loop;

    public Animation(String animationName, boolean loop) {
        this.animationName = animationName;
        this.loop = loop;
    }

    @Override
    public String toString() {
        return animationName + (loop ? " (loop)" : "");
    }
}
