// Stand-in for the host game, written from the mod's calls.
package net.minecraft.client.audio;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Plays no audio: each play is logged, and a non-repeating, non-tickable sound stays playing until
 * the next tick.
 */
public class SoundHandler {
    private final List<ISound> playing = new ArrayList<ISound>();
    public final List<ISound> played = new ArrayList<ISound>();

    public void func_147682_a(ISound sound) {
        played.add(sound);
        if (!playing.contains(sound)) playing.add(sound);
    }

    public boolean func_215294_c(ISound sound) {
        return playing.contains(sound);
    }

    public void stopAll() {
        playing.clear();
    }

    public List<ISound> getPlaying() {
        return new ArrayList<ISound>(playing);
    }

    public void tick() {
        Iterator<ISound> it = playing.iterator();
        List<ITickableSound> toTick = new ArrayList<ITickableSound>();
        while (it.hasNext()) {
            ISound s = it.next();
            if (s instanceof ITickableSound) {
                if (((ITickableSound) s).func_147667_k()) it.remove();
                else toTick.add((ITickableSound) s);
            } else if (!s.canRepeat()) {
                it.remove();
            }
        }
        for (ITickableSound s : toTick) {
            s.func_73660_a();
            if (s.func_147667_k()) playing.remove(s);
        }
    }
}
