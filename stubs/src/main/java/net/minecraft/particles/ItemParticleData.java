// Stand-in for the host game, written from the mod's calls.
package net.minecraft.particles;

import net.minecraft.item.ItemStack;

public class ItemParticleData implements IParticleData {
    private final ParticleType<ItemParticleData> particleType;
    private final ItemStack itemStack;

    public ItemParticleData(ParticleType<ItemParticleData> type, ItemStack stack) {
        this.particleType = type;
        this.itemStack = stack.func_77946_l();
    }

    @Override public ParticleType<ItemParticleData> func_197554_b() { return particleType; }
    /**
     * Appends the stack's toString, not the game's item-argument text.
     */
    @Override public String func_197555_a() { return particleType.getRegistryName() + " " + itemStack; }
}
