// Stand-in for the host game, written from the mod's calls.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;

public class ZombieEntity extends MonsterEntity {
    public ZombieEntity(EntityType<? extends ZombieEntity> type, World world) {
        super(type, world);
    }

    public ZombieEntity(World world) {
        this(EntityType.field_200725_aD, world);
    }

    @Override
    protected AttributeModifierMap.MutableAttribute defaultAttributesStandIn() {
        return func_234342_eQ_();
    }

    public static AttributeModifierMap.MutableAttribute func_234342_eQ_() {
        return MonsterEntity.func_234295_eP_()
                .func_233815_a_(Attributes.field_233819_b_, 35.0D)
                .func_233815_a_(Attributes.field_233821_d_, 0.23D)
                .func_233815_a_(Attributes.field_233823_f_, 3.0D)
                .func_233815_a_(Attributes.field_233826_i_, 2.0D)
                .func_233814_a_(Attributes.field_233829_l_);
    }

    /**
     * Registers only the player-targeting goal at priority 2. The game's zombie also adds attack,
     * wander, look, hurt-by and other targeting goals.
     */
    @Override
    protected void func_184651_r() {
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<PlayerEntity>(this, PlayerEntity.class, true));
    }

    @Override
    protected SoundEvent func_184601_bQ(DamageSource source) { return SoundEvents.field_187934_hh; }

    @Override
    protected SoundEvent func_184615_bR() { return SoundEvents.field_187930_hd; }
}
