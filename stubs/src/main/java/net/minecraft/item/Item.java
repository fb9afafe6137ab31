// Stand-in for the host game, written from the mod's calls.
package net.minecraft.item;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.tileentity.ItemStackTileEntityRenderer;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> implements IItemProvider {
    public static final Map<Block, Item> field_179220_a = new HashMap<>();
    protected static final UUID field_111210_e = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");
    protected static final UUID field_185050_h = UUID.fromString("FA233E1C-4180-4865-B01B-BCCE9785ACA3");

    protected final ItemGroup field_77701_a;
    private final int maxStackSize;
    private final int maxDamage;
    private final Item containerItem;
    private final Food food;
    private final Supplier<Callable<ItemStackTileEntityRenderer>> ister;

    public Item(Item.Properties properties) {
        this.field_77701_a = properties.group;
        this.maxStackSize = properties.maxStackSize;
        this.maxDamage = properties.maxDamage;
        this.containerItem = properties.containerItem;
        this.food = properties.food;
        this.ister = properties.ister;
    }

    public static Item func_150898_a(Block block) {
        Item item = field_179220_a.get(block);
        return item != null ? item : Items.field_190931_a;
    }

    @Override
    public Item func_199767_j() { return this; }

    public int func_77639_j() { return maxStackSize; }
    public int func_77612_l() { return maxDamage; }
    public boolean func_77645_m() { return maxDamage > 0; }
    public Supplier<Callable<ItemStackTileEntityRenderer>> getISTER() { return ister; }

    public int getMaxDamage(ItemStack stack) { return func_77612_l(); }
    public int getItemStackLimit(ItemStack stack) { return func_77639_j(); }
    public boolean isDamageable(ItemStack stack) { return func_77645_m(); }
    public boolean hasContainerItem(ItemStack stack) { return containerItem != null; }
    public ItemStack getContainerItem(ItemStack itemStack) {
        return hasContainerItem(itemStack) ? new ItemStack(containerItem) : ItemStack.field_190927_a;
    }
    public boolean isRepairable(ItemStack stack) { return func_77645_m(); }
    public boolean onEntitySwing(ItemStack stack, LivingEntity entity) { return false; }
    public boolean onBlockStartBreak(ItemStack itemstack, BlockPos pos, PlayerEntity player) { return false; }
    public boolean onLeftClickEntity(ItemStack stack, PlayerEntity player, Entity entity) { return false; }
    public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
        return slotChanged || !ItemStack.func_77989_b(oldStack, newStack);
    }

    /**
     * Tags come from listing item-tag JSON names on the classpath and asking each tag whether it
     * holds this item. Forge reads them from the item's own tag holder instead.
     */
    public Set<ResourceLocation> getTags() {
        Set<ResourceLocation> out = new HashSet<>();
        for (ResourceLocation id : ClasspathData.list("tags/items")) {
            if (ItemTags.func_199901_a(id.toString()).func_230235_a_(this)) out.add(id);
        }
        return out;
    }

    /**
     * This always passes, even for food. The game's Item starts eating when it has a Food and the
     * player can eat it.
     */
    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
        return ActionResult.func_226250_c_(player.func_184586_b(hand));
    }

    public ActionResultType func_195939_a(ItemUseContext context) {
        return ActionResultType.PASS;
    }

    public void func_77624_a(ItemStack stack, @Nullable World world, List<ITextComponent> tooltip, ITooltipFlag flag) {
    }

    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean isSelected) {
    }

    public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        return false;
    }

    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
        return false;
    }

    public boolean func_150897_b(BlockState state) {
        return false;
    }

    public float func_150893_a(ItemStack stack, BlockState state) {
        return 1.0F;
    }

    public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType slot) {
        return ImmutableMultimap.of();
    }

    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlotType slot, ItemStack stack) {
        return func_111205_h(slot);
    }

    /**
     * This samples 50 points 0.1 apart along the look vector, up to 5 blocks, and stops at the
     * first cell that is not air or holds fluid. The game traces exact block shapes and puts the
     * hit point on the surface.
     */
    protected static BlockRayTraceResult func_219968_a(World world, PlayerEntity player, RayTraceContext.FluidMode fluidMode) {
        float pitch = player.field_70125_A, yaw = player.field_70177_z;
        double rp = Math.toRadians(pitch), ry = Math.toRadians(-yaw) - Math.PI;
        double cp = Math.cos(rp);
        double dx = Math.sin(ry) * cp, dy = -Math.sin(rp), dz = Math.cos(ry) * cp;
        double sx = player.func_226277_ct_(), sy = player.func_226278_cu_() + player.func_70047_e(), sz = player.func_226281_cx_();
        BlockPos prev = new BlockPos((int) Math.floor(sx), (int) Math.floor(sy), (int) Math.floor(sz));
        for (int i = 1; i <= 50; i++) {
            double t = i * 0.1;
            double x = sx + dx * t, y = sy + dy * t, z = sz + dz * t;
            BlockPos p = new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
            if (p.equals(prev)) continue;
            BlockState state = world.func_180495_p(p);
            boolean fluidHit = fluidMode != RayTraceContext.FluidMode.NONE && state.func_204520_s().func_206889_d();
            if (fluidHit || !state.func_196958_f()) {
                Direction face = faceBetween(prev, p);
                return new BlockRayTraceResult(new Vector3d(x, y, z), face, p, false);
            }
            prev = p;
        }
        Vector3d end = new Vector3d(sx + dx * 5, sy + dy * 5, sz + dz * 5);
        // A miss always reports UP here, where the game derives the face from the look direction.
        return BlockRayTraceResult.func_216352_a(end, Direction.UP, new BlockPos((int) Math.floor(end.field_72450_a), (int) Math.floor(end.field_72448_b), (int) Math.floor(end.field_72449_c)));
    }

    /**
     * The face comes from the step between two cells, checking Y, then Z, then X. For example,
     * stepping from y 64 down to y 63 gives UP.
     */
    private static Direction faceBetween(BlockPos from, BlockPos to) {
        int ddy = to.func_177956_o() - from.func_177956_o();
        int ddx = to.func_177958_n() - from.func_177958_n();
        int ddz = to.func_177952_p() - from.func_177952_p();
        if (ddy < 0) return Direction.UP;
        if (ddy > 0) return Direction.DOWN;
        if (ddz < 0) return Direction.SOUTH;
        if (ddz > 0) return Direction.NORTH;
        if (ddx < 0) return Direction.EAST;
        return Direction.WEST;
    }

    @Override
    public String toString() {
        return getRegistryName() != null ? getRegistryName().toString() : super.toString();
    }

    public static class Properties {
        int maxStackSize = 64;
        int maxDamage;
        Item containerItem;
        ItemGroup group;
        Food food;
        Supplier<Callable<ItemStackTileEntityRenderer>> ister;

        public Item.Properties func_221540_a(Food food) { this.food = food; return this; }
        public Item.Properties func_200917_a(int size) {
            if (this.maxDamage > 0) throw new RuntimeException("Unable to have damage AND stack.");
            this.maxStackSize = size; return this;
        }
        public Item.Properties func_200918_c(int damage) { return this.maxDamage == 0 ? this.func_200915_b(damage) : this; }
        public Item.Properties func_200915_b(int damage) { this.maxDamage = damage; this.maxStackSize = 1; return this; }
        public Item.Properties func_200919_a(Item item) { this.containerItem = item; return this; }
        public Item.Properties func_200916_a(ItemGroup group) { this.group = group; return this; }
        public Item.Properties setISTER(Supplier<Callable<ItemStackTileEntityRenderer>> ister) { this.ister = ister; return this; }
    }
}
