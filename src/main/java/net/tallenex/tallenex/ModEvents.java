/*
 * Stops players from breaking logs unless they hold an axe. On each block break it checks whether
 * the block's tags include minecraft:logs, looks at the item in the player's hand, and cancels the
 * break with a message when that item is not an AxeItem.
 */
package net.tallenex.tallenex;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.AxeItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "tallenex", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ModEvents {

    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        PlayerEntity player = event.getPlayer();
        // A missing player, or one for whom func_184812_l_ returns true, passes without any check.
        if (player == null || player.func_184812_l_()) return;
        BlockState state = event.getState();
        Block block = state.func_177230_c();
        boolean isLog = block.getTags().contains(new ResourceLocation("minecraft:logs"));

        if (isLog) {
            ItemStack tool = player.func_184614_ca();
            if (!(tool.func_77973_b() instanceof AxeItem)) {
                // Canceling leaves the block in place, and only this case sends the message below.
                event.setCanceled(true);
                player.func_146105_b(
                        new StringTextComponent("§cВам нужен топор, чтобы срубить это дерево!"),
                        true
                );
            }
        }
    }
}
