package net.tallenex.tallenex;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Items;
import net.minecraftforge.event.entity.living.LivingKnockBackEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered on the Forge event bus, so it sees every knockback event for every living entity.
 */
@Mod.EventBusSubscriber(modid = "tallenex")
public class CombatHandler {

    @SubscribeEvent
    public static void onKnockback(LivingKnockBackEvent event) {
        LivingEntity victim = event.getEntityLiving();
        // This may be null. Then both instanceof checks fail and the knockback stays unchanged.
        Entity attacker = victim.func_70643_av(); // Кто нанес удар

        // 1. Отмена отталкивания, когда ЗОМБИ бьет ИГРОКА
        if (victim instanceof PlayerEntity && attacker instanceof ZombieEntity) {
            event.setCanceled(true);
        }

        // 2. Отмена отталкивания, когда ИГРОК бьет ЗОМБИ
        if (victim instanceof ZombieEntity && attacker instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity) attacker;
            
            // Если в главной руке не нужное оружие, отбрасывания не будет
            if (player.func_184614_ca().func_77973_b() != Items.field_151040_l) {
                event.setCanceled(true);
            }
        }
    }
}
