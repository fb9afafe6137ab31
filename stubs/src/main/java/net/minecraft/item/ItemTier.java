// Stand-in for the host game, written from the mod's calls.
package net.minecraft.item;

public enum ItemTier implements IItemTier {
    WOOD(0, 59, 2.0F, 0.0F, 15),
    STONE(1, 131, 4.0F, 1.0F, 5),
    IRON(2, 250, 6.0F, 2.0F, 14),
    DIAMOND(3, 1561, 8.0F, 3.0F, 10),
    GOLD(0, 32, 12.0F, 0.0F, 22),
    NETHERITE(4, 2031, 9.0F, 4.0F, 15);

    /**
     * Level and enchantability have no getter here, and there is no repair material, unlike the
     * game.
     */
    private final int level;
    private final int uses;
    private final float speed;
    private final float damage;
    private final int enchantability;

    ItemTier(int level, int uses, float speed, float damage, int enchantability) {
        this.level = level;
        this.uses = uses;
        this.speed = speed;
        this.damage = damage;
        this.enchantability = enchantability;
    }

    public int func_200926_a() { return uses; }
    public float func_200928_b() { return speed; }
    public float func_200929_c() { return damage; }
}
