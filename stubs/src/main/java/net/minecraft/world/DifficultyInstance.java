// Stand-in for the host game, written from the mod's calls.
package net.minecraft.world;

public class DifficultyInstance {
    private final Difficulty worldDifficulty;
    private final float additionalDifficulty;

    public DifficultyInstance(Difficulty difficulty, long worldTime, long chunkInhabitedTime, float moonPhaseFactor) {
        this.worldDifficulty = difficulty;
        this.additionalDifficulty = calculate(difficulty, worldTime, chunkInhabitedTime, moonPhaseFactor);
    }

    private static float calculate(Difficulty difficulty, long worldTime, long inhabited, float moon) {
        if (difficulty == Difficulty.PEACEFUL) return 0.0F;
        boolean hard = difficulty == Difficulty.HARD;
        float f = 0.75F;
        float f1 = Math.max(0.0F, Math.min(1.0F, ((float) worldTime - 72000.0F) / 1440000.0F)) * 0.25F;
        f = f + f1;
        float f2 = 0.0F;
        f2 = f2 + Math.max(0.0F, Math.min(1.0F, (float) inhabited / 3600000.0F)) * (hard ? 1.0F : 0.75F);
        f2 = f2 + Math.max(0.0F, Math.min(f1, moon * 0.25F));
        if (difficulty == Difficulty.EASY) f2 *= 0.5F;
        f = f + f2;
        return (float) difficulty.func_151525_a() * f;
    }

}
