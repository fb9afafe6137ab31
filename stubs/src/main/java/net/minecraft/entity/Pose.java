// Stand-in for the host game, written from the mod's calls.
package net.minecraft.entity;

public enum Pose {
    STANDING, FALL_FLYING, SLEEPING, SWIMMING, SPIN_ATTACK, CROUCHING, DYING
}
