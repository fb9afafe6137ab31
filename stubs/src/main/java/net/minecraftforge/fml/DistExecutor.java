// Stand-in for the host game, written from the mod's calls.
package net.minecraftforge.fml;

import java.io.Serializable;
import java.util.concurrent.Callable;
import java.util.function.Supplier;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLEnvironment;

public final class DistExecutor {
    public interface SafeRunnable extends Runnable, Serializable {
    }

    public interface SafeCallable<T> extends Callable<T>, Serializable {
    }

    private DistExecutor() {
    }

    public static void safeRunWhenOn(Dist dist, Supplier<SafeRunnable> toRun) {
        if (dist == FMLEnvironment.dist) toRun.get().run();
    }

}
