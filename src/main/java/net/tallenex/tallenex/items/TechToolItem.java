/*
 * A sword-based tool built like LoreToolItem, with its own tooltip colour, modifier UUIDs and
 * salvage tag. The constructor pre-computes the damage, speed and reach that the main-hand
 * modifier map reuses on every call. Right-click salvage needs the registry path to contain
 * screwdriver or wrench and the block to be in tallenex:tech_salvageable. When the world flag is
 * false, loot is rolled and spawned, a sound plays, the block is removed and one durability is
 * spent. There is no special case like the gas stove.
 */
package net.tallenex.tallenex.items;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.SwordItem;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootParameters;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ITag;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ForgeMod;

/**
 * Counterpart of LoreToolItem for screwdrivers and wrenches salvaging blocks in
 * tallenex:tech_salvageable, with its own modifier UUIDs and a blue tooltip.
 */
public class TechToolItem extends SwordItem {

    /**
     * Shown as a blue italic tooltip line ahead of the parent's lines; null or empty adds nothing.
     */
    private final String description;

    private final float attackDamage;
    private final float attackSpeed;
    private final double reachDistance;

    /**
     * These UUIDs are distinct from LoreToolItem's, so the two classes never share modifier
     * identities.
     */
    protected static final UUID TECH_ATTACK_DAMAGE_UUID = UUID.fromString("1A2B3C4D-5E6F-7A8B-9C0D-1E2F3A4B5C6D");
    protected static final UUID TECH_ATTACK_SPEED_UUID = UUID.fromString("2B3C4D5E-6F7A-8B9C-0D1E-2F3A4B5C6D7E");
    protected static final UUID TECH_REACH_UUID = UUID.fromString("3C4D5E6F-7A8B-9C0D-1E2F-3A4B5C6D7E8F");

    public TechToolItem(IItemTier tier, int damage, float speed, double reach, String desc, Item.Properties properties) {
        super(tier, damage, speed, properties);
        this.description = desc;
        // Example: damage 4 with a tier returning 1.0F from func_200929_c stores 5.0 as the
        // main-hand damage.
        this.attackDamage = damage + tier.func_200929_c();
        this.attackSpeed = speed;
        this.reachDistance = reach;
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World world, List<ITextComponent> tooltip, ITooltipFlag flag) {
        if (this.description != null && !this.description.isEmpty()) {
            tooltip.add(new StringTextComponent(this.description)
                    .func_240699_a_(TextFormatting.BLUE)
                    .func_240699_a_(TextFormatting.ITALIC));
        }
        super.func_77624_a(stack, world, tooltip, flag);
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlotType slot, ItemStack stack) {
        // Custom values apply only in the main hand; every other slot uses the parent's modifiers.
        if (slot == EquipmentSlotType.MAINHAND) {
            ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();

            builder.put(Attributes.field_233823_f_, new AttributeModifier(TECH_ATTACK_DAMAGE_UUID, "Weapon modifier", this.attackDamage, AttributeModifier.Operation.ADDITION));
            builder.put(Attributes.field_233825_h_, new AttributeModifier(TECH_ATTACK_SPEED_UUID, "Weapon modifier", this.attackSpeed, AttributeModifier.Operation.ADDITION));

            // Any non-zero reach is added, negative values included; 0 leaves reach out of the
            // map.
            if (this.reachDistance != 0) {
                builder.put(ForgeMod.REACH_DISTANCE.get(), new AttributeModifier(TECH_REACH_UUID, "Weapon reach", this.reachDistance, AttributeModifier.Operation.ADDITION));
            }

            return builder.build();
        }
        return super.getAttributeModifiers(slot, stack);
    }

    /**
     * Only blocks that the tallenex:tech_salvageable tag data lists can be taken apart.
     */
    public static final ITag.INamedTag<Block> TECH_SALVAGEABLE = 
        BlockTags.func_199894_a("tallenex:tech_salvageable");

    @Override
    public ActionResultType func_195939_a(ItemUseContext context) {
        World world = context.func_195991_k();
        BlockPos pos = context.func_195995_a();
        BlockState state = world.func_180495_p(pos);
        PlayerEntity player = context.func_195999_j();
        // The stack is read once and used both as a loot parameter and for the durability cost.
        ItemStack tool = context.func_195996_i();

        // Проверка на принадлежность к технологичным инструментам
        String itemName = this.getRegistryName().func_110623_a();
        // This is a plain substring test, so names such as rusty_wrench or screwdriver_set also
        // qualify.
        boolean isScrewTool = itemName.contains("screwdriver") || itemName.contains("wrench");

        // If either the name or the tag fails, the parent's use handling runs instead.
        if (isScrewTool && state.func_235714_a_(TECH_SALVAGEABLE)) {
            // Only when this flag is false does the world change; otherwise the method just
            // returns the result.
            if (!world.func_201670_d()) {
                
                // The loot context carries the block centre, the tool and the player for the
                // block's loot table to read.
                LootContext.Builder builder = new LootContext.Builder((ServerWorld) world)
                    .func_216023_a(world.field_73012_v)
                    .func_216015_a(LootParameters.field_237457_g_, Vector3d.func_237489_a_(pos))
                    .func_216015_a(LootParameters.field_216289_i, tool)
                    .func_216021_b(LootParameters.field_216281_a, player);

                List<ItemStack> drops = state.func_215693_a(builder);
                for (ItemStack drop : drops) {
                    Block.func_180635_a(world, pos, drop);
                }

                // Воспроизводим звук при разборке
                world.func_184133_a(null, pos, SoundEvents.field_232776_jg_, 
                    SoundCategory.BLOCKS, 1.0F, 1.5F);
                
                // The block is removed only after the drops and the sound, using a different
                // removal call from LoreToolItem's.
                world.func_217377_a(pos, false);
                // Each salvage costs one durability; the callback passes the context's hand to the
                // player.
                tool.func_222118_a(1, player, p -> p.func_213334_d(context.func_221531_n()));
            }
            // The result is chosen from the same world flag that gated the work, so both sides
            // report one outcome.
            return ActionResultType.func_233537_a_(world.func_201670_d());
        }

        return super.func_195939_a(context);
    }
}
