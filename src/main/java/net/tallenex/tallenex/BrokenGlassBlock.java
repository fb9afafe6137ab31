/*
 * Glass block with a facing that hurts whoever handles it carelessly: a survival player who starts
 * breaking it without a TieredItem or LoreToolItem in the main hand, or any living entity walking
 * on it with nothing in the feet slot, takes 1 point of damage. Damage is applied only on the
 * server. Placement turns the block toward the placer, and rotation and mirroring keep the facing
 * consistent when the block is moved or copied.
 */
package net.tallenex.tallenex;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.GlassBlock;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.item.TieredItem;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.tallenex.tallenex.items.LoreToolItem;

public class BrokenGlassBlock extends GlassBlock {
    public static final DirectionProperty FACING = BlockStateProperties.field_208157_J;

    public BrokenGlassBlock(AbstractBlock.Properties properties) {
        super(properties);
        // The default state faces north until placement sets a facing.
        func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
    }

    @Override
    public void func_196270_a(BlockState state, World world, BlockPos pos, PlayerEntity player) {
        // Runs only on the server and never for creative players.
        if (!world.field_72995_K && !player.func_184812_l_()) {
            ItemStack mainHand = player.func_184614_ca();
            // Only the main hand is checked; an item in the off hand gives no protection.
            boolean isTool = mainHand.func_77973_b() instanceof TieredItem || mainHand.func_77973_b() instanceof LoreToolItem;
            if (!isTool) {
                // 1 point of damage is half a heart.
                player.func_70097_a(DamageSource.field_76367_g, 1.0F);
            }
        }
        super.func_196270_a(state, world, pos, player);
    }

    @Override
    public void func_176199_a(World world, BlockPos pos, Entity entity) {
        if (!world.field_72995_K && entity instanceof LivingEntity) {
            LivingEntity living = (LivingEntity)entity;
            ItemStack boots = living.func_184582_a(EquipmentSlotType.FEET);
            // Any item in the feet slot prevents the damage; only an empty stack there counts as
            // barefoot.
            if (boots.func_190926_b()) {
                living.func_70097_a(DamageSource.field_76367_g, 1.0F);
            }
        }
        super.func_176199_a(world, pos, entity);
    }

    public BlockState func_196258_a(BlockItemUseContext context) {
        // Facing is the opposite of the placer's horizontal look direction, so the front points
        // back at the player.
        return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(FACING);
    }

    public BlockState func_185499_a(BlockState state, Rotation rot) {
        return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
    }

    public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
        // Mirroring is expressed as the rotation the mirror implies for the current facing.
        return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
    }
}
