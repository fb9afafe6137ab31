/*
 * A sword-based tool whose constructor stores a description, a pre-summed attack damage, an attack
 * speed and a reach. The tooltip method shows the description, and the main-hand modifier map uses
 * the stored numbers under fixed UUIDs. Right-click salvage runs only when the registry path
 * matches a fixed list of tool words and the block is in the salvageable tag. Work happens only
 * when the world flag is false: loot is rolled from the block's loot table, the drops are spawned,
 * the block is removed and one durability is used. Gas stoves may instead explode. PickaxeLoreItem
 * and ShovelLoreItem reach this salvage through super after their own tag gate.
 */
package net.tallenex.tallenex.items;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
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
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ForgeMod;
import net.tallenex.tallenex.GasStoveBlock;

/**
 * Sword-based tool with a tooltip line, its own main-hand attack values, optional reach, and a
 * right-click salvage for blocks in tallenex:salvageable.
 */
public class LoreToolItem extends SwordItem {

    /**
     * Shown as a grey italic tooltip line; null or empty means no line is added.
     */
    private final String description;

    /**
     * The damage is summed once in the constructor and used as-is in the main-hand modifiers.
     */
    private final float attackDamage;
    private final float attackSpeed;
    private final double reachDistance;

    /**
     * These fixed UUIDs give every modifier map built here the same identities for its three
     * modifiers; TechToolItem uses a separate set.
     */
    protected static final UUID BASE_ATTACK_DAMAGE_UUID = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");
    protected static final UUID BASE_ATTACK_SPEED_UUID = UUID.fromString("FA233E1C-4180-4865-B01B-BCCE9785ACA3");
    protected static final UUID BASE_REACH_UUID = UUID.fromString("CD424843-0947-4932-9F01-729094709841");

    public LoreToolItem(IItemTier tier, int damage, float speed, double reach, String desc, Item.Properties properties) {
        super(tier, damage, speed, properties);
        this.description = desc;

        // Example: damage 3 with a tier returning 2.0F from func_200929_c gives attackDamage 5.0.
        this.attackDamage = damage + tier.func_200929_c();
        this.attackSpeed = speed;
        this.reachDistance = reach;
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World world, List<ITextComponent> tooltip, ITooltipFlag flag) {
        if (this.description != null && !this.description.isEmpty()) {
            tooltip.add(new StringTextComponent(this.description)
                    .func_240699_a_(TextFormatting.GRAY)
                    .func_240699_a_(TextFormatting.ITALIC));
        }
        // The description line goes first, followed by whatever the parent adds.
        super.func_77624_a(stack, world, tooltip, flag);
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlotType slot, ItemStack stack) {
        // Only the main hand gets this custom map; every other slot falls back to the parent's
        // modifiers.
        if (slot == EquipmentSlotType.MAINHAND) {
            ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();

            // Используем наши переменные для установки значений в слоты
            builder.put(Attributes.field_233823_f_, new AttributeModifier(BASE_ATTACK_DAMAGE_UUID, "Weapon modifier", this.attackDamage, AttributeModifier.Operation.ADDITION));
            // Speed is added exactly as passed, so callers must supply the offset they want; a
            // negative value lowers the attribute.
            builder.put(Attributes.field_233825_h_, new AttributeModifier(BASE_ATTACK_SPEED_UUID, "Weapon modifier", this.attackSpeed, AttributeModifier.Operation.ADDITION));

            // Добавляем дистанцию атаки, если она указана (не 0)
            if (this.reachDistance != 0) {
                // Any non-zero value is added, negative ones included; 0 leaves reach out of this
                // map.
                builder.put(ForgeMod.REACH_DISTANCE.get(), new AttributeModifier(BASE_REACH_UUID, "Weapon reach", this.reachDistance, AttributeModifier.Operation.ADDITION));
            }

            return builder.build();
        }
        return super.getAttributeModifiers(slot, stack);
    }
    
    /**
     * A block qualifies for salvage only if the tallenex:salvageable tag data lists it.
     */
    public static final ITag.INamedTag<Block> SALVAGEABLE = BlockTags.func_199894_a("tallenex:salvageable");

    @Override
    public ActionResultType func_195939_a(ItemUseContext context) {
        World world = context.func_195991_k();
        BlockPos pos = context.func_195995_a();
        BlockState state = world.func_180495_p(pos);
        PlayerEntity player = context.func_195999_j();
    
        // проверка на имя инструмента
        String itemName = this.getRegistryName().func_110623_a();
        // This is a substring match on the registry path, so any path containing one of these
        // words passes; for example, homemade_pickaxe also matches through pickaxe.
        boolean isSalvageTool = itemName.matches(".*(fire_axe|hammer|bad_hammer|"
        						+ " homemade_crowbar|sledgehammer|crowbar|homemade_axe|homemade_pickaxe|pickaxe).*");
    
        // Both the name and the tag must match; otherwise the parent's use handling runs instead.
        if (isSalvageTool && state.func_235714_a_(SALVAGEABLE)) {
            // Only the branch where this flag is false changes the world; the other side skips
            // straight to the result below.
            if (!world.func_201670_d()) {
                
                //Растапливаем печку
                if (state.func_177230_c() instanceof GasStoveBlock) {
                // Gas stoves have a 30% chance per use to explode. The block becomes air, an
                // explosion of power 2.0 goes off at its centre, and every living entity within 5
                // blocks is set on fire for 5. Success then returns early, skipping loot and
                // durability. In the other 70% of uses the stove is salvaged like any other tagged
                // block.
                if (world.field_73012_v.nextFloat() < 0.3f) {
                    world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
                    world.func_217385_a(null, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, 2.0F, Explosion.Mode.BREAK);
                    double radius = 5.0;
                    AxisAlignedBB area = new AxisAlignedBB(pos).func_186662_g(radius);
                    List<LivingEntity> burners = world.func_217357_a(LivingEntity.class, area);
                    for (LivingEntity entity : burners) {
                        entity.func_70015_d(5);
                        }
                    return ActionResultType.SUCCESS;
                }
            }

                
                // The loot context carries the block centre as origin, the held tool and the
                // player, so the block's loot table can read them when rolling drops.
                LootContext.Builder builder = new LootContext.Builder((ServerWorld) world)
                    .func_216023_a(world.field_73012_v)
                    .func_216015_a(LootParameters.field_237457_g_, Vector3d.func_237489_a_(pos))
                    .func_216015_a(LootParameters.field_216289_i, context.func_195996_i())
                    .func_216021_b(LootParameters.field_216281_a, player);
    
                List<ItemStack> drops = state.func_215693_a(builder);
    
                for (ItemStack drop : drops) {
                    Block.func_180635_a(world, pos, drop);
                }
    
                // The block is removed only after its drops have been spawned at the same
                // position.
                world.func_175655_b(pos, false);
    
                // The tool loses one durability; the callback receives the player and passes it
                // the hand from the context.
                context.func_195996_i().func_222118_a(1, player, p -> {
                    p.func_213334_d(context.func_221531_n());
                });
    
            }
            // The result is chosen from the same world flag that gated the work above.
            return ActionResultType.func_233537_a_(world.func_201670_d());
        }
    
        return super.func_195939_a(context);
        }
}
