// Stand-in for the host game, written from the mod's calls.
package software.bernie.geckolib3.core.processor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;

public class AnimationProcessor<T extends IAnimatable> {
    private final List<IBone> modelRendererList = new ArrayList<IBone>();

    public IBone getBone(String boneName) {
        for (IBone b : modelRendererList) {
            if (b.getName().equals(boneName)) return b;
        }
        return null;
    }

    public void registerModelRenderer(IBone modelRenderer) {
        modelRendererList.add(modelRenderer);
    }

    public void clearModelRendererList() {
        modelRendererList.clear();
    }

    /**
     * Takes a map of animation lengths instead of GeckoLib's parser argument, and only runs each
     * controller; no bone is moved or reset.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void tickAnimation(IAnimatable entity, Integer uniqueID, double seekTime, AnimationEvent event, Map<String, Double> animationLengths) {
        AnimationData data = entity.getFactory().getOrCreateAnimationData(uniqueID);
        data.tick = seekTime;
        event.animationTick = seekTime;
        for (AnimationController controller : new ArrayList<AnimationController<?>>(data.getAnimationControllers().values())) {
            controller.setAnimationLengths(animationLengths);
            controller.process(seekTime, event);
        }
    }
}
