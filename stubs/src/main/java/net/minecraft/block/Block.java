// Stand-in for the host game, written from the mod's calls.
package net.minecraft.block;

import com.google.common.collect.ImmutableMap;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import javax.annotation.Nullable;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.state.Property;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.common.IPlantable;

public class Block extends AbstractBlock implements IItemProvider {
    private static final List<BlockState> STATE_IDS = new ArrayList<BlockState>();
    private static final Map<BlockState, Integer> ID_OF_STATE = new IdentityHashMap<BlockState, Integer>();

    protected final StateContainer<Block, BlockState> field_176227_L;
    private BlockState defaultState;

    public Block(AbstractBlock.Properties properties) {
        super(properties);
        StateContainer.Builder<Block, BlockState> builder = new StateContainer.Builder<Block, BlockState>(this);
        this.func_206840_a(builder);
        this.field_176227_L = builder.func_235882_a_(new StateContainer.IFactory<Block, BlockState>() {
            public BlockState create(Block owner, ImmutableMap<Property<?>, Comparable<?>> values) {
                return new BlockState(owner, values);
            }
        });
        // Ids follow the order in which blocks are built; the game takes its state ids from the
        // block registry instead.
        synchronized (STATE_IDS) {
            for (BlockState s : this.field_176227_L.func_177619_a()) {
                ID_OF_STATE.put(s, STATE_IDS.size());
                STATE_IDS.add(s);
            }
        }
        this.func_180632_j(this.field_176227_L.func_177621_b());
    }

    public static VoxelShape func_208617_a(double x1, double y1, double z1, double x2, double y2, double z2) {
        return VoxelShapes.func_197873_a(x1 / 16.0D, y1 / 16.0D, z1 / 16.0D, x2 / 16.0D, y2 / 16.0D, z2 / 16.0D);
    }

    public static int func_196246_j(@Nullable BlockState state) {
        if (state == null) return 0;
        synchronized (STATE_IDS) {
            Integer id = ID_OF_STATE.get(state);
            return id == null ? -1 : id;
        }
    }

    /**
     * Skips the game's doTileDrops game-rule check and never sets the item's default pickup delay.
     */
    public static void func_180635_a(World world, BlockPos pos, ItemStack stack) {
        if (world.field_72995_K || stack.func_190926_b()) return;
        double x = pos.func_177958_n() + 0.5D + (world.field_73012_v.nextDouble() - 0.5D) * 0.5D;
        double y = pos.func_177956_o() + 0.5D + (world.field_73012_v.nextDouble() - 0.5D) * 0.5D;
        double z = pos.func_177952_p() + 0.5D + (world.field_73012_v.nextDouble() - 0.5D) * 0.5D;
        world.func_217376_c(new ItemEntity(world, x, y, z, stack));
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
    }

    protected final void func_180632_j(BlockState state) {
        this.defaultState = state;
    }

    public final BlockState func_176223_P() {
        return this.defaultState;
    }

    public StateContainer<Block, BlockState> func_176194_O() {
        return this.field_176227_L;
    }

    @Nullable
    public BlockState func_196258_a(BlockItemUseContext context) {
        return this.func_176223_P();
    }

    public void func_180633_a(World world, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
    }

    public void func_176208_a(World world, BlockPos pos, BlockState state, PlayerEntity player) {
    }

    public void func_176199_a(World world, BlockPos pos, Entity entity) {
    }

    public void func_180655_c(BlockState state, World world, BlockPos pos, Random random) {
    }

    public boolean func_149653_t(BlockState state) {
        return this.field_149789_z;
    }

    /**
     * Uses the canOcclude flag alone; the game checks the state's shape and that it holds no
     * fluid.
     */
    public boolean func_200123_i(BlockState state, IBlockReader world, BlockPos pos) {
        return !this.field_235684_aB_.canOcclude;
    }

    public Item func_199767_j() {
        return Item.func_150898_a(this);
    }

    /**
     * Always false here, while Forge answers whether the block implements ITileEntityProvider.
     */
    public boolean hasTileEntity(BlockState state) {
        return false;
    }

    @Nullable
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return null;
    }

    /**
     * Decided by material solidity alone; Forge decides by the plant's type and the soil block.
     */
    public boolean canSustainPlant(BlockState state, IBlockReader world, BlockPos pos, Direction facing, IPlantable plantable) {
        return state.func_185904_a().func_76220_a();
    }

    public java.util.Set<ResourceLocation> getTags() {
        java.util.Set<ResourceLocation> out = new java.util.HashSet<ResourceLocation>();
        for (ResourceLocation id : net.minecraft.item.ClasspathData.list("tags/blocks")) {
            if (net.minecraft.tags.BlockTags.createOptional(id).func_230235_a_(this)) out.add(id);
        }
        return out;
    }

    @Override
    public String toString() {
        ResourceLocation id = this.getRegistryName();
        return "Block{" + (id == null ? getClass().getSimpleName() : id.toString()) + "}";
    }
}
