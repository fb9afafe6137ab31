// Stand-in for the host game, written from the mod's calls.
package net.minecraft.item;

public class Food {
    private final int nutrition;
    private final float saturation;
    private final boolean meat;
    private final boolean alwaysEat;
    private final boolean fast;

    private Food(int nutrition, float saturation, boolean meat, boolean alwaysEat, boolean fast) {
        this.nutrition = nutrition;
        this.saturation = saturation;
        this.meat = meat;
        this.alwaysEat = alwaysEat;
        this.fast = fast;
    }

    public static class Builder {
        private int nutrition;
        private float saturation;
        private boolean meat;
        private boolean alwaysEat;
        private boolean fast;

        public Food.Builder func_221456_a(int nutrition) { this.nutrition = nutrition; return this; }
        public Food.Builder func_221454_a(float saturation) { this.saturation = saturation; return this; }
        public Food.Builder func_221451_a() { this.meat = true; return this; }
        /**
         * The built Food has no getters, and nothing here can set alwaysEat, fast or effects,
         * unlike the game's builder.
         */
        public Food func_221453_d() { return new Food(nutrition, saturation, meat, alwaysEat, fast); }
    }
}
