// Stand-in for the host game, written from the mod's calls.
package software.bernie.geckolib3.core;

public enum PlayState {
    CONTINUE,
    STOP
}
