// Stand-in for the host game, written from the mod's calls.
package software.bernie.geckolib3.core.builder;

public class RawAnimation {
    public String animationName;
    public Boolean loop;

    public RawAnimation(String animationName, Boolean loop) {
        this.animationName = animationName;
        this.loop = loop;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RawAnimation)) return false;
        RawAnimation r = (RawAnimation) o;
        return eq(animationName, r.animationName) && eq(loop, r.loop);
    }

    private static boolean eq(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public int hashCode() {
        return (animationName == null ? 0 : animationName.hashCode()) * 31 + (loop == null ? 0 : loop.hashCode());
    }

    @Override
    public String toString() {
        return animationName + (Boolean.TRUE.equals(loop) ? " (loop)" : "");
    }
}
