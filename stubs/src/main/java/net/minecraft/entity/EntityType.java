// Stand-in for the host game, written from the mod's calls.
package net.minecraft.entity;

import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.entity.item.ArmorStandEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
    /**
     * None of these builders sets a tracking range or update interval, so all keep 5 and 3; the
     * game sets its own for most of them, such as 32 and 2 for the player.
     */
    public static final EntityType<ArmorStandEntity> field_200789_c = register("armor_stand",
            Builder.<ArmorStandEntity>func_220322_a(ArmorStandEntity::new, EntityClassification.MISC).func_220321_a(0.5F, 1.975F));
    /**
     * The game's bat factory builds a bat; this one returns null, so creating a bat gives null.
     */
    public static final EntityType<LivingEntity> field_200791_e = register("bat",
            Builder.<LivingEntity>func_220322_a((type, world) -> null, EntityClassification.AMBIENT).func_220321_a(0.5F, 0.9F));
    public static final EntityType<ItemEntity> field_200765_E = register("item",
            Builder.<ItemEntity>func_220322_a(ItemEntity::new, EntityClassification.MISC).func_220321_a(0.25F, 0.25F));
    public static final EntityType<ZombieEntity> field_200725_aD = register("zombie",
            Builder.<ZombieEntity>func_220322_a(ZombieEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.95F));
    public static final EntityType<CreeperEntity> field_200797_k = register("creeper",
            Builder.<CreeperEntity>func_220322_a(CreeperEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.7F));
    public static final EntityType<PlayerEntity> field_200729_aH = register("player",
            Builder.<PlayerEntity>func_220322_a((type, world) -> null, EntityClassification.MISC).func_200705_b().func_200706_c().func_220321_a(0.6F, 1.8F));

    private static <T extends Entity> EntityType<T> register(String id, Builder<T> builder) {
        EntityType<T> type = builder.func_206830_a(id);
        type.setRegistryName(new ResourceLocation("minecraft", id));
        ForgeRegistries.ENTITIES.register(type);
        return type;
    }

    private final IFactory<T> factory;
    private final EntityClassification classification;
    private final boolean serializable;
    private final boolean summonable;
    private final boolean immuneToFire;
    private final EntitySize size;
    private final int trackingRange;
    private final int updateInterval;
    private final boolean velocityUpdates;
    private final String id;

    public EntityType(IFactory<T> factory, EntityClassification classification, boolean serializable, boolean summonable, boolean immuneToFire,
            EntitySize size, int trackingRange, int updateInterval, boolean velocityUpdates, String id) {
        this.factory = factory;
        this.classification = classification;
        this.serializable = serializable;
        this.summonable = summonable;
        this.immuneToFire = immuneToFire;
        this.size = size;
        this.trackingRange = trackingRange;
        this.updateInterval = updateInterval;
        this.velocityUpdates = velocityUpdates;
        this.id = id;
    }

    @Nullable
    public T func_200721_a(World world) {
        T e = this.factory.create(this, world);
        // stand-in: an entity made by the game draws its rolls from the world's Random
        if (e != null && world != null) e.field_70146_Z.setSeed(world.field_73012_v.nextLong());
        return e;
    }

    public static Optional<Entity> func_220330_a(CompoundNBT compound, World world) {
        EntityType<?> type = ForgeRegistries.ENTITIES.getValue(new ResourceLocation(compound.func_74779_i("id")));
        if (type == null) return Optional.empty();
        Entity e = type.func_200721_a(world);
        if (e == null) return Optional.empty();
        e.func_70020_e(compound);
        return Optional.of(e);
    }

    public EntitySize func_220334_j() { return size; }
    public boolean func_220338_c() { return immuneToFire; }
    public ResourceLocation func_220348_g() {
        ResourceLocation key = this.getRegistryName();
        return key == null ? new ResourceLocation("empty") : new ResourceLocation(key.func_110624_b(), "entities/" + key.func_110623_a());
    }

    @Override
    public String toString() {
        return "EntityType[" + (getRegistryName() != null ? getRegistryName() : id) + "]";
    }

    public interface IFactory<T extends Entity> {
        @SuppressWarnings("rawtypes")
        T create(EntityType type, World world);
    }

    public static class Builder<T extends Entity> {
        private final IFactory<T> factory;
        private final EntityClassification classification;
        private boolean serializable = true;
        private boolean summonable = true;
        private boolean immuneToFire;
        private EntitySize size = EntitySize.func_220314_b(0.6F, 1.8F);
        private int trackingRange = 5;
        private int updateInterval = 3;
        private boolean velocityUpdates = true;

        private Builder(IFactory<T> factory, EntityClassification classification) {
            this.factory = factory;
            this.classification = classification;
        }

        public static <T extends Entity> Builder<T> func_220322_a(IFactory<T> factory, EntityClassification classification) {
            return new Builder<T>(factory, classification);
        }

        public Builder<T> func_220321_a(float width, float height) {
            this.size = EntitySize.func_220314_b(width, height);
            return this;
        }

        public Builder<T> func_200705_b() { this.serializable = false; return this; }
        public Builder<T> func_200706_c() { this.summonable = false; return this; }

        public Builder<T> func_233606_a_(int range) { this.trackingRange = range; return this; }
        public Builder<T> func_233608_b_(int interval) { this.updateInterval = interval; return this; }

        public Builder<T> setTrackingRange(int range) { this.trackingRange = range; return this; }
        public Builder<T> setUpdateInterval(int interval) { this.updateInterval = interval; return this; }
        public Builder<T> setShouldReceiveVelocityUpdates(boolean value) { this.velocityUpdates = value; return this; }

        /**
         * The game's build returns the builder's own entity type and first runs a data-fixer check
         * for serializable types; this stub casts to any entity type unchecked and skips the
         * check.
         */
        @SuppressWarnings("unchecked")
        public <E extends Entity> EntityType<E> func_206830_a(String id) {
            return (EntityType<E>) new EntityType<T>(factory, classification, serializable, summonable, immuneToFire, size, trackingRange, updateInterval, velocityUpdates, id);
        }
    }
}
