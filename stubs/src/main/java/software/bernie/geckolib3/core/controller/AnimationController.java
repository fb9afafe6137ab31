// Stand-in for the host game, written from the mod's calls.
package software.bernie.geckolib3.core.controller;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import software.bernie.geckolib3.core.AnimationState;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.Animation;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.builder.RawAnimation;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;

/**
 * Unlike GeckoLib's controller, process here takes no bones or snapshots and moves no bones; it
 * only runs the predicate and steps through the queue using tick counts from the lengths map.
 */
public class AnimationController<T extends IAnimatable> {
    protected T animatable;
    protected IAnimationPredicate<T> animationPredicate;
    private final String name;
    public double transitionLengthTicks;
    protected AnimationState animationState = AnimationState.Stopped;
    protected Animation currentAnimation;
    protected final LinkedList<Animation> animationQueue = new LinkedList<Animation>();
    private List<RawAnimation> currentRawList;
    protected boolean needsAnimationReload;
    private double tickOffset;
    private double lastTick;
    private Map<String, Double> animationLengths = new HashMap<String, Double>();
    /**
     * These two counters exist only in this stub, not in GeckoLib's controller.
     */
    public int predicateRuns;
    public int animationStarts;

    public AnimationController(T animatable, String name, float transitionLengthTicks, IAnimationPredicate<T> animationPredicate) {
        this.animatable = animatable;
        this.name = name;
        this.transitionLengthTicks = transitionLengthTicks;
        this.animationPredicate = animationPredicate;
    }

    public String getName() {
        return name;
    }

    public void setAnimation(AnimationBuilder builder) {
        if (builder == null || builder.getRawAnimationList().isEmpty()) {
            animationState = AnimationState.Stopped;
            return;
        }
        if (!builder.getRawAnimationList().equals(currentRawList) || needsAnimationReload) {
            currentRawList = new ArrayList<RawAnimation>(builder.getRawAnimationList());
            animationQueue.clear();
            for (RawAnimation raw : currentRawList) {
                Animation a = new Animation(raw.animationName, Boolean.TRUE.equals(raw.loop));
                Double len = animationLengths.get(raw.animationName);
                if (len != null) a.animationLength = len;
                animationQueue.add(a);
            }
            currentAnimation = animationQueue.poll();
            needsAnimationReload = false;
            tickOffset = lastTick;
            animationStarts++;
            animationState = transitionLengthTicks > 0 ? AnimationState.Transitioning : AnimationState.Running;
        }
    }

    public Animation getCurrentAnimation() {
        return currentAnimation;
    }

    public void markNeedsReload() {
        needsAnimationReload = true;
    }

    public void setAnimationLengths(Map<String, Double> lengths) {
        this.animationLengths = lengths == null ? new HashMap<String, Double>() : lengths;
        if (currentAnimation != null && animationLengths.containsKey(currentAnimation.animationName))
            currentAnimation.animationLength = animationLengths.get(currentAnimation.animationName);
    }

    public void process(double tick, AnimationEvent<T> event) {
        lastTick = tick;
        event.setController(this);
        predicateRuns++;
        PlayState state = animationPredicate.test(event);
        if (state != PlayState.CONTINUE || currentAnimation == null) {
            animationState = AnimationState.Stopped;
            return;
        }
        if (animationState == AnimationState.Stopped) {
            animationState = AnimationState.Running;
            tickOffset = tick;
        }
        if (animationState == AnimationState.Transitioning && tick - tickOffset >= transitionLengthTicks) {
            animationState = AnimationState.Running;
            tickOffset = tick;
        }
        if (animationState == AnimationState.Running && !currentAnimation.loop && currentAnimation.animationLength != null
                && currentAnimation.animationLength >= 0 && tick - tickOffset >= currentAnimation.animationLength) {
            Animation next = animationQueue.poll();
            if (next == null) {
                animationState = AnimationState.Stopped;
            } else {
                currentAnimation = next;
                tickOffset = tick;
            }
        }
    }

    public interface IAnimationPredicate<P extends IAnimatable> {
        PlayState test(AnimationEvent<P> event);
    }
}
