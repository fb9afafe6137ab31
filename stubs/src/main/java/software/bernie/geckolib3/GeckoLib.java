// Stand-in for the host game, written from the mod's calls.
package software.bernie.geckolib3;

public class GeckoLib {
    public static final String ModID = "geckolib3";
    public static volatile boolean hasInitialized;
    public static int initializeCalls;

    public static synchronized void initialize() {
        initializeCalls++;
        hasInitialized = true;
    }
}
