/*
 * Gives a melee tool that burns propane from tanks carried anywhere in the player's inventory. A
 * fuelled hit, or a right-click on a block tagged tallenex:cuttable, calls findPropane and then
 * consumeGas. consumeGas wears the cutter by one point and wears the tank by one point on every
 * second use, counted in the cutter's NBT. A tank that reaches full damage is swapped for an
 * empty-tank item, while missing fuel weakens hits and refuses cuts.
 */
package net.tallenex.tallenex;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/**
 * Cutter that burns gas from the first non-empty propane tank in the inventory; with gas it hits
 * harder and cuts blocks tagged tallenex:cuttable.
 */
public class GasCutterItem extends Item {

    public GasCutterItem(Properties properties) {
        super(properties);
    }

    /**
     * Adds the cutter's own hit on top of the normal attack; only player attackers get it.
     */
    @Override
    public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        if (attacker instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity) attacker;
            World world = attacker.field_70170_p;

            ItemStack propaneStack = findPropane(player);

            if (!propaneStack.func_190926_b()) {
                // With fuel, the extra hit is 5 fire damage from the player and sets the target
                // burning for 5 seconds.
                target.func_70097_a(DamageSource.func_76365_a(player).func_76361_j(), 5.0f);
                target.func_70015_d(5);

                // Gas is charged and particles spawn only on the server, so the counter changes
                // once per hit; the ServerWorld cast relies on this check.
                if (!world.field_72995_K) {
                    consumeGas(player, stack, propaneStack);
                    ((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x,
                            target.func_226277_ct_(), target.func_226278_cu_() + 1, target.func_226281_cx_(), 15, 0.2, 0.5, 0.2, 0.05);
                }
                world.func_184133_a(null, target.func_233580_cy_(), SoundEvents.field_187616_bj, SoundCategory.PLAYERS, 1.0f, 1.2f);
            } else {
                // Without a usable tank, the extra hit is a plain 3 damage and no gas is counted.
                target.func_70097_a(DamageSource.func_76365_a(player), 3.0f);
            }
        }
        return true;
    }

    /**
     * Both repair routes return false: no material repairs the cutter, and two cutters can't be
     * combined to repair it.
     */
    @Override
    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) { return false; }

    @Override public boolean isRepairable(ItemStack stack) { return false; }

    @Override
    public boolean hasContainerItem(ItemStack stack) { return true; }

    /**
     * Used in crafting, the cutter leaves a copy with one more damage point; if that reaches max
     * damage, nothing is left (max 100, damage 99 gives empty).
     */
    @Override
    public ItemStack getContainerItem(ItemStack itemStack) {
        ItemStack copy = itemStack.func_77946_l();
        copy.func_196085_b(itemStack.func_77952_i() + 1);
        if (copy.func_77952_i() >= copy.func_77958_k()) return ItemStack.field_190927_a;
        return copy;
    }

    /**
     * In the main hand this adds 2 attack damage and -2.4 attack speed, so a player's base 1 and 4
     * become 3 and 1.6; other slots keep the default.
     */
    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlotType slot, ItemStack stack) {
        if (slot == EquipmentSlotType.MAINHAND) {
            ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
            builder.put(Attributes.field_233823_f_, new AttributeModifier(field_111210_e, "Weapon modifier", 2, AttributeModifier.Operation.ADDITION));
            builder.put(Attributes.field_233825_h_, new AttributeModifier(field_185050_h, "Weapon modifier", -2.4D, AttributeModifier.Operation.ADDITION));
            return builder.build();
        }
        return super.getAttributeModifiers(slot, stack);
    }

    @Override
    public ActionResultType func_195939_a(ItemUseContext context) {
        World world = context.func_195991_k();
        BlockPos pos = context.func_195995_a();
        PlayerEntity player = context.func_195999_j();
        ItemStack cutterStack = context.func_195996_i();

        // Cutting runs only on the server; client calls and uses without a player get PASS.
        if (player == null || world.field_72995_K) return ActionResultType.PASS;

        // ИЩЕМ ПРОПАН В ИНВЕНТАРЕ (Если в руках балон, он тоже подтянется)
        ItemStack propaneStack = findPropane(player);

        BlockState state = world.func_180495_p(pos);
        // Blocks outside the tallenex:cuttable tag fall through to PASS untouched.
        if (state.func_235714_a_(BlockTags.func_199896_a().func_199910_a(new ResourceLocation("tallenex", "cuttable")))) {
            // Fuel is checked only for tagged blocks, so other blocks never show the no-gas
            // message.
            if (!propaneStack.func_190926_b()) {
                consumeGas(player, cutterStack, propaneStack);
                // Breaks the block with drops whatever its hardness, after the gas is charged.
                world.func_175655_b(pos, true);
                world.func_184133_a(null, pos, SoundEvents.field_187616_bj, SoundCategory.BLOCKS, 1.0f, 1.5f);
                return ActionResultType.SUCCESS;
            } else {
                // Shows the no-gas text on the action bar and returns FAIL; the cutter is not
                // worn.
                player.func_146105_b(new StringTextComponent("Нет газа!"), true);
                return ActionResultType.FAIL;
            }
        }
        return ActionResultType.PASS;
    }

    /**
     * Charges one use. propaneStack must be the live inventory stack, because its damage is
     * changed in place and replaceWithEmpty finds it by reference.
     */
    private void consumeGas(PlayerEntity player, ItemStack cutterStack, ItemStack propaneStack) {
        // 1. Ломаем сам Резак на 1 дюрабилити
        cutterStack.func_222118_a(1, player, user -> user.func_213334_d(Hand.MAIN_HAND));

        // 2. Счётчик использований хранится в NBT резака
        CompoundNBT nbt = cutterStack.func_196082_o();
        // A missing sub_uses key reads as 0. The first use stores 1; the next reaches 2, costs the
        // tank one point and stores 0, so each tank point lasts two cutter uses.
        int currentSubUses = nbt.func_74762_e("sub_uses") + 1;

        // Каждые 2 использования резака — жжем 1 дюрабилити с баллона
        if (currentSubUses >= 2) {
            propaneStack.func_196085_b(propaneStack.func_77952_i() + 1);

            if (propaneStack.func_77952_i() >= propaneStack.func_77958_k()) {
                replaceWithEmpty(player, propaneStack);
            }
            currentSubUses = 0; // Сброс холостых выстрелов
        }

        // Сохраняем текущий прогресс выстрелов
        nbt.func_74768_a("sub_uses", currentSubUses);
    }

    /**
     * Сканер инвентаря: ищет первый непустой баллон и возвращает его (или пустой стак)
     */
    private ItemStack findPropane(PlayerEntity player) {
        // Walks the slots in index order and returns the first propane stack still below max
        // damage, which is the same bound consumeGas uses to call a tank spent.
        for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
            ItemStack stack = player.field_71071_by.func_70301_a(i);
            // Проверяем, что это баллон пропана и он ещё не пуст
            if (stack.func_77973_b() == ModItems.PROPANE.get()) {
                if (stack.func_77952_i() < stack.func_77958_k()) {
                    return stack;
                }
            }
        }
        return ItemStack.field_190927_a;
    }

    /**
     * Writes an empty tank into the slot holding this exact stack object; if no slot holds it,
     * nothing changes.
     */
    private void replaceWithEmpty(PlayerEntity player, ItemStack fullTank) {
        for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
            if (player.field_71071_by.func_70301_a(i) == fullTank) {
                player.field_71071_by.func_70299_a(i, new ItemStack(ModItems.EMPTY_PROPANE.get()));
                break;
            }
        }
    }
}
