// Stand-in for the host game, written from the mod's calls.
package net.minecraft.block;

import com.google.common.collect.ImmutableMap;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.function.Function;
import java.util.function.ToIntFunction;
import javax.annotation.Nullable;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.pathfinding.PathType;
import net.minecraft.state.Property;
import net.minecraft.state.StateHolder;
import net.minecraft.tags.ITag;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class AbstractBlock extends ForgeRegistryEntry<Block> {
    protected final Material field_149764_J;
    protected final boolean field_149790_y;
    protected final float field_149781_w;
    protected final boolean field_149789_z;
    protected final SoundType field_149762_H;
    protected final float field_149765_K;
    protected final AbstractBlock.Properties field_235684_aB_;

    public AbstractBlock(AbstractBlock.Properties properties) {
        this.field_149764_J = properties.material;
        this.field_149790_y = properties.hasCollision;
        this.field_149781_w = properties.explosionResistance;
        this.field_149789_z = properties.isRandomlyTicking;
        this.field_149762_H = properties.soundType;
        this.field_149765_K = properties.friction;
        this.field_235684_aB_ = properties;
    }

    public BlockState func_196271_a(BlockState state, Direction direction, BlockState neighborState, IWorld world, BlockPos pos, BlockPos neighborPos) {
        return state;
    }

    public BlockState func_185499_a(BlockState state, Rotation rotation) {
        return state;
    }

    public BlockState func_185471_a(BlockState state, Mirror mirror) {
        return state;
    }

    public void func_220069_a(BlockState state, World world, BlockPos pos, Block fromBlock, BlockPos fromPos, boolean isMoving) {
    }

    public void func_220082_b(BlockState state, World world, BlockPos pos, BlockState oldState, boolean isMoving) {
    }

    public void func_196243_a(BlockState state, World world, BlockPos pos, BlockState newState, boolean isMoving) {
        if (state.hasTileEntity() && (!state.func_203425_a(newState.func_177230_c()) || !newState.hasTileEntity())) {
            world.func_175713_t(pos);
        }
    }

    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
        return ActionResultType.PASS;
    }

    public void func_196270_a(BlockState state, World world, BlockPos pos, PlayerEntity player) {
    }

    public void func_196262_a(BlockState state, World world, BlockPos pos, Entity entity) {
    }

    public void func_225534_a_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
    }

    public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
        this.func_225534_a_(state, world, pos, random);
    }

    public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
        return VoxelShapes.func_197868_b();
    }

    public VoxelShape func_220071_b(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
        return this.field_149790_y ? state.func_215700_a(world, pos, context) : VoxelShapes.func_197880_a();
    }

    public boolean func_196260_a(BlockState state, IWorldReader world, BlockPos pos) {
        return true;
    }

    public boolean func_196253_a(BlockState state, BlockItemUseContext context) {
        return this.field_149764_J.func_76222_j() && (context.func_195996_i().func_190926_b() || context.func_195996_i().func_77973_b() != this.func_199767_j());
    }

    /**
     * Here the table comes from the shared LootTableManager.get(), and a block with noDrops or a
     * null func_199767_j yields an empty list before any lookup; the game instead looks the id up
     * in the loot tables of the context's server and returns an empty list only for the empty
     * table id.
     */
    public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
        if (this.field_235684_aB_.noDrops || this.func_199767_j() == null) return Collections.emptyList();
        net.minecraft.loot.LootTable table = net.minecraft.loot.LootTableManager.get().func_186521_a(this.func_220068_i());
        return table.func_216113_a(builder.func_216015_a(net.minecraft.loot.LootParameters.field_216287_g, state)
                .func_216022_a(net.minecraft.loot.LootParameterSets.field_216267_h));
    }

    /**
     * The noDrops setting leaves this id unchanged, unlike the game, which gives such blocks the
     * empty loot table.
     */
    public net.minecraft.util.ResourceLocation func_220068_i() {
        net.minecraft.util.ResourceLocation id = this.getRegistryName();
        return id == null ? new net.minecraft.util.ResourceLocation("minecraft", "empty") : new net.minecraft.util.ResourceLocation(id.func_110624_b(), "blocks/" + id.func_110623_a());
    }

    /**
     * The game gives 0.2 when the collision shape is a full block; this stub instead tests
     * func_215686_e, which uses the isRedstoneConductor predicate or its material fallback.
     */
    public float func_220080_a(BlockState state, IBlockReader world, BlockPos pos) {
        return state.func_215686_e(world, pos) ? 0.2F : 1.0F;
    }

    /**
     * The PathType argument is ignored here; the game tests for a full collision shape for land
     * and air, and for a water fluid at the position for water.
     */
    public boolean func_196266_a(BlockState state, IBlockReader world, BlockPos pos, PathType type) {
        return !this.field_149790_y || !this.field_149764_J.func_76230_c();
    }

    /**
     * The speed comes only from the held stack's func_150997_a, without the player's enchantment,
     * effect, water and airborne modifiers the game applies, and a hardness of zero gives exactly
     * 1 here rather than the game's division by zero.
     */
    public float func_180647_a(BlockState state, PlayerEntity player, IBlockReader world, BlockPos pos) {
        float hardness = state.func_185887_b(world, pos);
        if (hardness < 0.0F) return 0.0F;
        if (hardness == 0.0F) return 1.0F;
        ItemStack held = player == null ? ItemStack.field_190927_a : player.func_184614_ca();
        boolean harvest = !state.func_235783_q_() || held.func_150998_b(state);
        return held.func_150997_a(state) / hardness / (harvest ? 30.0F : 100.0F);
    }

    @Nullable
    public INamedContainerProvider func_220052_b(BlockState state, World world, BlockPos pos) {
        return null;
    }

    public FluidState func_204507_t(BlockState state) {
        return net.minecraft.fluid.Fluids.field_204541_a.func_207188_f();
    }

    public abstract net.minecraft.item.Item func_199767_j();

    public static class Properties {
        Material material;
        Function<BlockState, MaterialColor> materialColor;
        boolean hasCollision = true;
        SoundType soundType = SoundType.field_185851_d;
        ToIntFunction<BlockState> lightEmission = new ToIntFunction<BlockState>() {
            public int applyAsInt(BlockState state) { return 0; }
        };
        float explosionResistance;
        float destroyTime;
        boolean requiresCorrectToolForDrops;
        boolean isRandomlyTicking;
        float friction = 0.6F;
        float speedFactor = 1.0F;
        float jumpFactor = 1.0F;
        boolean noDrops;
        boolean canOcclude = true;
        boolean isAir;
        IPositionPredicate isRedstoneConductor = null;
        IPositionPredicate isSuffocating = null;
        IPositionPredicate isViewBlocking = null;
        IExtendedPositionPredicate<EntityType<?>> isValidSpawn = null;
        net.minecraftforge.common.ToolType harvestTool;
        int harvestLevel = -1;

        private Properties(Material material, final MaterialColor color) {
            this(material, new Function<BlockState, MaterialColor>() {
                public MaterialColor apply(BlockState state) { return color; }
            });
        }

        private Properties(Material material, Function<BlockState, MaterialColor> colorFunction) {
            this.material = material;
            this.materialColor = colorFunction;
        }

        public static AbstractBlock.Properties func_200945_a(Material material) {
            return new Properties(material, material.func_151565_r());
        }

        public static AbstractBlock.Properties func_235836_a_(Material material, Function<BlockState, MaterialColor> colorFunction) {
            return new Properties(material, colorFunction);
        }

        public static AbstractBlock.Properties func_200950_a(AbstractBlock block) {
            AbstractBlock.Properties o = block.field_235684_aB_;
            AbstractBlock.Properties p = new Properties(o.material, o.materialColor);
            p.hasCollision = o.hasCollision;
            p.soundType = o.soundType;
            p.lightEmission = o.lightEmission;
            p.explosionResistance = o.explosionResistance;
            p.destroyTime = o.destroyTime;
            p.requiresCorrectToolForDrops = o.requiresCorrectToolForDrops;
            p.isRandomlyTicking = o.isRandomlyTicking;
            p.friction = o.friction;
            p.speedFactor = o.speedFactor;
            p.jumpFactor = o.jumpFactor;
            p.noDrops = o.noDrops;
            p.canOcclude = o.canOcclude;
            p.isAir = o.isAir;
            p.isRedstoneConductor = o.isRedstoneConductor;
            p.isSuffocating = o.isSuffocating;
            p.isViewBlocking = o.isViewBlocking;
            p.isValidSpawn = o.isValidSpawn;
            p.harvestTool = o.harvestTool;
            p.harvestLevel = o.harvestLevel;
            return p;
        }

        public AbstractBlock.Properties func_200942_a() {
            this.hasCollision = false;
            this.canOcclude = false;
            return this;
        }

        public AbstractBlock.Properties func_226896_b_() {
            this.canOcclude = false;
            return this;
        }

        public AbstractBlock.Properties func_200947_a(SoundType soundType) {
            this.soundType = soundType;
            return this;
        }

        public AbstractBlock.Properties func_235838_a_(ToIntFunction<BlockState> lightEmission) {
            this.lightEmission = lightEmission;
            return this;
        }

        public AbstractBlock.Properties func_200948_a(float destroyTime, float explosionResistance) {
            this.destroyTime = destroyTime;
            this.explosionResistance = Math.max(0.0F, explosionResistance);
            return this;
        }

        public AbstractBlock.Properties func_200946_b() {
            return this.func_200943_b(0.0F);
        }

        public AbstractBlock.Properties func_200943_b(float strength) {
            return this.func_200948_a(strength, strength);
        }

        public AbstractBlock.Properties func_200944_c() {
            this.isRandomlyTicking = true;
            return this;
        }

        public AbstractBlock.Properties func_222380_e() {
            this.noDrops = true;
            return this;
        }

        public AbstractBlock.Properties func_235859_g_() {
            this.isAir = true;
            return this;
        }

        public AbstractBlock.Properties func_235861_h_() {
            this.requiresCorrectToolForDrops = true;
            return this;
        }

        public AbstractBlock.Properties func_235827_a_(IExtendedPositionPredicate<EntityType<?>> predicate) {
            this.isValidSpawn = predicate;
            return this;
        }

        public AbstractBlock.Properties func_235828_a_(IPositionPredicate predicate) {
            this.isRedstoneConductor = predicate;
            return this;
        }

        public AbstractBlock.Properties func_235842_b_(IPositionPredicate predicate) {
            this.isSuffocating = predicate;
            return this;
        }

        public AbstractBlock.Properties func_235847_c_(IPositionPredicate predicate) {
            this.isViewBlocking = predicate;
            return this;
        }

        public AbstractBlock.Properties harvestTool(net.minecraftforge.common.ToolType tool) {
            this.harvestTool = tool;
            return this;
        }

        public AbstractBlock.Properties harvestLevel(int level) {
            this.harvestLevel = level;
            return this;
        }
    }

    public interface IPositionPredicate {
        boolean test(BlockState state, IBlockReader world, BlockPos pos);
    }

    public interface IExtendedPositionPredicate<A> {
        boolean test(BlockState state, IBlockReader world, BlockPos pos, A extra);
    }

    public abstract static class AbstractBlockState extends StateHolder<Block, BlockState> {
        private int lightEmission = -1;

        protected AbstractBlockState(Block block, ImmutableMap<Property<?>, Comparable<?>> values) {
            super(block, values);
        }

        protected abstract BlockState func_230340_p_();

        public Block func_177230_c() { return this.field_235892_c_; }

        public Material func_185904_a() { return this.field_235892_c_.field_149764_J; }

        public int func_185906_d() {
            if (lightEmission < 0) lightEmission = this.field_235892_c_.field_235684_aB_.lightEmission.applyAsInt(func_230340_p_());
            return lightEmission;
        }

        public int getLightValue(IBlockReader world, BlockPos pos) { return func_185906_d(); }

        public boolean func_196958_f() { return this.field_235892_c_.field_235684_aB_.isAir; }

        public boolean isAir(IBlockReader world, BlockPos pos) { return func_196958_f(); }

        public boolean func_203425_a(Block block) { return this.field_235892_c_ == block; }

        public boolean func_235714_a_(ITag<Block> tag) { return tag.func_230235_a_(this.field_235892_c_); }

        public SoundType func_215695_r() { return this.field_235892_c_.field_149762_H; }

        public FluidState func_204520_s() { return this.field_235892_c_.func_204507_t(func_230340_p_()); }

        public float func_185887_b(IBlockReader world, BlockPos pos) { return this.field_235892_c_.field_235684_aB_.destroyTime; }

        public boolean func_235783_q_() { return this.field_235892_c_.field_235684_aB_.requiresCorrectToolForDrops; }

        public boolean func_200132_m() { return this.field_235892_c_.field_235684_aB_.canOcclude; }

        public boolean func_215686_e(IBlockReader world, BlockPos pos) {
            IPositionPredicate p = this.field_235892_c_.field_235684_aB_.isRedstoneConductor;
            return p != null ? p.test(func_230340_p_(), world, pos) : func_185904_a().func_76230_c() && func_200132_m();
        }

        public boolean func_204519_t() { return this.field_235892_c_.func_149653_t(func_230340_p_()); }

        public BlockState func_185907_a(Rotation rotation) { return this.field_235892_c_.func_185499_a(func_230340_p_(), rotation); }

        public VoxelShape func_196954_c(IBlockReader world, BlockPos pos) {
            return func_215700_a(world, pos, ISelectionContext.func_216377_a());
        }

        public VoxelShape func_215700_a(IBlockReader world, BlockPos pos, ISelectionContext context) {
            return this.field_235892_c_.func_220053_a(func_230340_p_(), world, pos, context);
        }

        public VoxelShape func_196952_d(IBlockReader world, BlockPos pos) {
            return func_215685_b(world, pos, ISelectionContext.func_216377_a());
        }

        public VoxelShape func_215685_b(IBlockReader world, BlockPos pos, ISelectionContext context) {
            return this.field_235892_c_.func_220071_b(func_230340_p_(), world, pos, context);
        }

        public boolean func_196955_c(IWorldReader world, BlockPos pos) {
            return this.field_235892_c_.func_196260_a(func_230340_p_(), world, pos);
        }

        public boolean func_196953_a(BlockItemUseContext context) {
            return this.field_235892_c_.func_196253_a(func_230340_p_(), context);
        }

        public BlockState func_196956_a(Direction direction, BlockState neighborState, IWorld world, BlockPos pos, BlockPos neighborPos) {
            return this.field_235892_c_.func_196271_a(func_230340_p_(), direction, neighborState, world, pos, neighborPos);
        }

        public void func_215697_a(World world, BlockPos pos, Block fromBlock, BlockPos fromPos, boolean isMoving) {
            this.field_235892_c_.func_220069_a(func_230340_p_(), world, pos, fromBlock, fromPos, isMoving);
        }

        public void func_215705_a(World world, BlockPos pos, BlockState oldState, boolean isMoving) {
            this.field_235892_c_.func_220082_b(func_230340_p_(), world, pos, oldState, isMoving);
        }

        public void func_196947_b(World world, BlockPos pos, BlockState newState, boolean isMoving) {
            this.field_235892_c_.func_196243_a(func_230340_p_(), world, pos, newState, isMoving);
        }

        public void func_227034_b_(ServerWorld world, BlockPos pos, Random random) {
            this.field_235892_c_.func_225542_b_(func_230340_p_(), world, pos, random);
        }

        public void func_196950_a(World world, BlockPos pos, Entity entity) {
            this.field_235892_c_.func_196262_a(func_230340_p_(), world, pos, entity);
        }

        public ActionResultType func_227031_a_(World world, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
            return this.field_235892_c_.func_225533_a_(func_230340_p_(), world, hit.func_216350_a(), player, hand, hit);
        }

        public void func_196942_a(World world, BlockPos pos, PlayerEntity player) {
            this.field_235892_c_.func_196270_a(func_230340_p_(), world, pos, player);
        }

        public List<ItemStack> func_215693_a(LootContext.Builder builder) {
            return this.field_235892_c_.func_220076_a(func_230340_p_(), builder);
        }

        public boolean hasTileEntity() {
            return this.field_235892_c_.hasTileEntity(func_230340_p_());
        }

        @Nullable
        public net.minecraft.tileentity.TileEntity createTileEntity(IBlockReader world) {
            return this.field_235892_c_.createTileEntity(func_230340_p_(), world);
        }
    }
}
