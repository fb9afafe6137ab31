/*
 * Declares the mod's blocks for Forge's deferred registration. Each public field holds a handle
 * obtained by giving a name and a constructing supplier to the shared BLOCKS register, and no
 * block is built until register attaches that register to an event bus and the block registry
 * event runs the suppliers. Tin blocks go through registerTin, which takes the name from a
 * TinType. Three entries go through registerBlock, which also queues a matching BlockItem in
 * ModItems.ITEMS. Field initializers run top to bottom, so BLOCKS must be assigned before any
 * field that registers, and references from one entry to another stay inside suppliers so they are
 * read only at registry time.
 */
package net.tallenex.tallenex;

import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.RotatedPillarBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.StairsBlock;
import net.minecraft.block.WallBlock;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.Direction;
import net.minecraft.util.SoundEvents;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.tallenex.tallenex.common.enums.TinType;

/**
 * Holds only static state. Other code reaches these blocks through the handle fields, and each
 * handle stays unusable until the registry event has run its supplier, so nothing may call get()
 * on them during class initialization.
 */
public class ModBlocks {
    /**
     * Each entry is kept as a supplier and built only when Forge fires the block registry event.
     * The fields therefore hold RegistryObject handles rather than blocks, and their get() works
     * only after that event. Names go into the "tallenex" namespace, so "box" becomes
     * "tallenex:box".
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "tallenex");
    /**
     * Built eagerly when the class initializes, not through the register. It passes 1.0f and 1.0f
     * as the first two constructor arguments, takes its first sound from
     * SoundEvents.field_187929_hc and copies the other four sounds from SoundType.field_185848_a's
     * getters, so it differs from that type only in the first sound.
     */
    public static final SoundType CHAIR_SOUNDS = new SoundType(1.0f, 1.0f, SoundEvents.field_187929_hc, SoundType.field_185848_a.func_185844_d(), SoundType.field_185848_a.func_185841_e(), SoundType.field_185848_a.func_185846_f(), SoundType.field_185848_a.func_185842_g());
    /**
     * The tin fields call registerTin while the class initializes, which works only because BLOCKS
     * is assigned just above; if BLOCKS were moved below them, registerTin would dereference a
     * null register. Each TinType must yield a distinct name, because DeferredRegister throws when
     * the same name is registered twice.
     */
    public static final RegistryObject<Block> BEEF_TIN_BLOCK = registerTin(TinType.BEEF);
    public static final RegistryObject<Block> VENISON_TIN_BLOCK = registerTin(TinType.VENISON);
    public static final RegistryObject<Block> STURGEON_TIN_BLOCK = registerTin(TinType.STURGEON);
    public static final RegistryObject<Block> SARDINE_TIN_BLOCK = registerTin(TinType.SARDINE);
    public static final RegistryObject<Block> SAURY_TIN_BLOCK = registerTin(TinType.SAURY);
    public static final RegistryObject<Block> MACKEREL_TIN_BLOCK = registerTin(TinType.MACKEREL);
    public static final RegistryObject<Block> CATFISH_TIN_BLOCK = registerTin(TinType.CATFISH);
    public static final RegistryObject<Block> PORK_TIN_BLOCK = registerTin(TinType.PORK);
    public static final RegistryObject<Block> TUNA_TIN_BLOCK = registerTin(TinType.TUNA);
    /**
     * BLOCK_BENCH and BLOCK_BENCH_CRACK use the same class, the same material and the same 2.0f
     * passed to func_200943_b. Only the registry name tells them apart, so anything that differs
     * between them in game is keyed by that name and not by these settings.
     */
    public static final RegistryObject<Block> BLOCK_BENCH = BLOCKS.register("block_bench",
            () -> new BenchBlock(AbstractBlock.Properties.func_200945_a(Material.field_151575_d)
                    .func_200943_b(2.0f)));
    public static final RegistryObject<Block> BLOCK_BENCH_CRACK = BLOCKS.register("block_bench_crack",
            () -> new BenchBlock(AbstractBlock.Properties.func_200945_a(Material.field_151575_d)
                    .func_200943_b(2.0f)));
    /**
     * Unlike the two benches, this entry is a BenchDisBlock with Material.field_151573_f, passes
     * 3.0f and adds a func_226896_b_ call.
     */
    public static final RegistryObject<Block> BLOCK_BENCH_DIS = BLOCKS.register("block_bench_dis",
            () -> new BenchDisBlock(AbstractBlock.Properties.func_200945_a(Material.field_151573_f)
                    .func_200943_b(3.0f).func_226896_b_()));
    /**
     * The three numbered lampposts share one class and one property chain, passing 50.0f to
     * func_200943_b. LAMPPOST_DIS and LAMPPOST_FOUR switch to LamppostVeinBlock with
     * Material.field_151573_f and differ from each other only in the boolean given to its
     * constructor: false for the first, true for the second.
     */
    public static final RegistryObject<Block> LAMPPOST_ONE = BLOCKS.register("lamppost_one",
            () -> new LamppostConcreteBlock(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                    .func_200943_b(50.0f)));
    public static final RegistryObject<Block> LAMPPOST_TWO = BLOCKS.register("lamppost_two",
            () -> new LamppostConcreteBlock(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                    .func_200943_b(50.0f)));
    public static final RegistryObject<Block> LAMPPOST_THREE = BLOCKS.register("lamppost_three",
            () -> new LamppostConcreteBlock(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
                    .func_200943_b(50.0f)));
    public static final RegistryObject<Block> LAMPPOST_DIS = BLOCKS.register("lamppost_dis",
            () -> new LamppostVeinBlock(AbstractBlock.Properties.func_200945_a(Material.field_151573_f)
                    .func_200943_b(50.0f), false));
    public static final RegistryObject<Block> LAMPPOST_FOUR = BLOCKS.register("lamppost_four", () -> new LamppostVeinBlock(
            AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200943_b(50.0f), true));
    /**
     * Most of the chair, table, appliance and storage entries below repeat one chain: a material,
     * 50.0f and 1200.0f passed to func_200948_a, func_226896_b_, and a func_235847_c_ predicate
     * that returns false for every state, reader and position. No shared helper builds this chain,
     * so a change meant for all of them has to be made in each lambda.
     */
    public static final RegistryObject<Block> WOODEN_CHAIR = BLOCKS.register("wooden_chair",
            () -> new WoodenChairBlock(AbstractBlock.Properties.func_200945_a(Material.field_151575_d)
                    .func_200948_a(50.0f, 1200.0f).func_226896_b_()
                    .func_235847_c_((state, reader, pos) -> false)));
    /**
     * Reuses WoodenChairBlock with Material.field_151573_f; the material is the only setting that
     * differs from WOODEN_CHAIR, so shape and interaction come from that class.
     */
    public static final RegistryObject<Block> OFFICE_CHAIR = BLOCKS.register("office_chair",
            () -> new WoodenChairBlock(AbstractBlock.Properties.func_200945_a(Material.field_151573_f)
                    .func_200948_a(50.0f, 1200.0f).func_226896_b_()
                    .func_235847_c_((state, reader, pos) -> false)));
    /**
     * CART breaks the furniture pattern by passing 0.5f and 0.5F to func_200948_a instead of 50.0f
     * and 1200.0f, while keeping func_226896_b_ and the false predicate.
     */
    public static final RegistryObject<Block> CART = BLOCKS.register("cart",
            () -> new CartBlock(AbstractBlock.Properties.func_200945_a(Material.field_151573_f)
                    .func_200948_a(0.5f, 0.5F).func_226896_b_()
                    .func_235847_c_((state, reader, pos) -> false)));
    /**
     * CASSA, BASKET and VEGETABLE_BOX each have their own class but use the shared furniture
     * chain; VEGETABLE_BOX alone of the three uses Material.field_151575_d.
     */
    public static final RegistryObject<Block> CASSA = BLOCKS.register("cassa",
            () -> new CassaBlock(AbstractBlock.Properties.func_200945_a(Material.field_151573_f)
                    .func_200948_a(50.0f, 1200.0f).func_226896_b_()
                    .func_235847_c_((state, reader, pos) -> false)));
    public static final RegistryObject<Block> BASKET = BLOCKS.register("basket",
            () -> new BasketBlock(AbstractBlock.Properties.func_200945_a(Material.field_151573_f)
                    .func_200948_a(50.0f, 1200.0f).func_226896_b_()
                    .func_235847_c_((state, reader, pos) -> false)));
    public static final RegistryObject<Block> VEGETABLE_BOX = BLOCKS.register("vegetable_box",
            () -> new VegetableBox(AbstractBlock.Properties.func_200945_a(Material.field_151575_d)
                    .func_200948_a(50.0f, 1200.0f).func_226896_b_()
                    .func_235847_c_((state, reader, pos) -> false)));
    public static final RegistryObject<Block> WASHING_MACHINE = BLOCKS.register("washing_machine",
            () -> new WashingMachineBlock(AbstractBlock.Properties.func_200945_a(Material.field_151573_f)
                    .func_200948_a(50.0f, 1200.0f).func_226896_b_()
                    .func_235847_c_((state, reader, pos) -> false)));
    /**
     * STOVE is built as a WashingMachineBlock, like TOILET and WASHSTAND below, so any logic in
     * that class runs for all four of these registry names.
     */
    public static final RegistryObject<Block> STOVE = BLOCKS.register("stove",
            () -> new WashingMachineBlock(AbstractBlock.Properties.func_200945_a(Material.field_151573_f)
                    .func_200948_a(50.0f, 1200.0f).func_226896_b_()
                    .func_235847_c_((state, reader, pos) -> false)));
    /**
     * TOILET is the only WashingMachineBlock entry with Material.field_151592_s; the rest of its
     * chain matches WASHING_MACHINE.
     */
    public static final RegistryObject<Block> TOILET = BLOCKS.register("toilet",
            () -> new WashingMachineBlock(AbstractBlock.Properties.func_200945_a(Material.field_151592_s)
                    .func_200948_a(50.0f, 1200.0f).func_226896_b_()
                    .func_235847_c_((state, reader, pos) -> false)));
    /**
     * BATH has its own BathBlock class with the shared furniture chain.
     */
    public static final RegistryObject<Block> BATH = BLOCKS.register("bath",
            () -> new BathBlock(AbstractBlock.Properties.func_200945_a(Material.field_151573_f)
                    .func_200948_a(50.0f, 1200.0f).func_226896_b_()
                    .func_235847_c_((state, reader, pos) -> false)));
    /**
     * MIRROR is built as a BarOneBlock. Compared with BAR_ONE it changes the material to
     * Material.field_151592_s and the func_200948_a pair to 50.0f and 1200.0F, and like BAR_ONE it
     * has no func_235847_c_ predicate.
     */
    public static final RegistryObject<Block> MIRROR = BLOCKS.register("mirror",
            () -> new BarOneBlock(AbstractBlock.Properties.func_200945_a(Material.field_151592_s)
                    .func_200948_a(50.0f, 1200.0F).func_235861_h_().func_226896_b_()));
    /**
     * WASHSTAND is the fourth registry name backed by WashingMachineBlock, with properties
     * identical to WASHING_MACHINE.
     */
    public static final RegistryObject<Block> WASHSTAND = BLOCKS.register("washstand",
            () -> new WashingMachineBlock(AbstractBlock.Properties.func_200945_a(Material.field_151573_f)
                    .func_200948_a(50.0f, 1200.0f).func_226896_b_()
                    .func_235847_c_((state, reader, pos) -> false)));
    /**
     * WOOD_DOOR_LOCK and PH_DOOR_LOCK are both WoodDoorLockBlock with identical properties, so
     * only the registry name separates them.
     */
    public static final RegistryObject<Block> WOOD_DOOR_LOCK = BLOCKS.register("wood_door_lock",
            () -> new WoodDoorLockBlock(AbstractBlock.Properties.func_200945_a(Material.field_151575_d)
                    .func_200948_a(50.0f, 1200.0f).func_226896_b_()
                    .func_235847_c_((state, reader, pos) -> false)));
    public static final RegistryObject<Block> PH_DOOR_LOCK = BLOCKS.register("ph_door_lock",
            () -> new WoodDoorLockBlock(AbstractBlock.Properties.func_200945_a(Material.field_151575_d)
                    .func_200948_a(50.0f, 1200.0f).func_226896_b_()
                    .func_235847_c_((state, reader, pos) -> false)));
    /**
     * RUBBISH_PILE sets its sound to SoundType.field_185849_b, passes 1.5f and 1.5f, and leaves
     * out the false func_235847_c_ predicate used by the furniture.
     */
    public static final RegistryObject<Block> RUBBISH_PILE = BLOCKS.register("rubbish_pile",
            () -> new RubbishPileBlock(AbstractBlock.Properties.func_200945_a(Material.field_151578_c)
                    .func_200948_a(1.5f, 1.5f).func_200947_a(SoundType.field_185849_b)
                    .func_226896_b_()));
    /**
     * LARGE_SCRAP_BED follows the furniture chain but also sets SoundType.field_185848_a
     * explicitly.
     */
    public static final RegistryObject<Block> LARGE_SCRAP_BED = BLOCKS.register("large_scrap_bed",
            () -> new LargeScrapBed(AbstractBlock.Properties.func_200945_a(Material.field_151575_d)
                    .func_200948_a(50.0f, 1200.0f).func_200947_a(SoundType.field_185848_a)
                    .func_226896_b_().func_235847_c_((state, reader, pos) -> false)));
    /**
     * BOX passes only 2.0f to func_200943_b and has neither func_226896_b_ nor a predicate.
     */
    public static final RegistryObject<Block> BOX = BLOCKS.register("box",
            () -> new BoxBlock(AbstractBlock.Properties.func_200945_a(Material.field_151575_d)
                    .func_200943_b(2.0f).func_200947_a(SoundType.field_185848_a)));
    /**
     * func_235838_a_ takes a function of the block state. Here the function ignores the state and
     * yields 5 for every state, while PRIMITIVE_CAMPFIRE below works its value out from
     * FIRE_STAGE.
     */
    public static final RegistryObject<Block> AIR_DROP = BLOCKS.register("air_drop",
            () -> new AirDropBlock(AbstractBlock.Properties.func_200945_a(Material.field_151573_f)
                    .func_200943_b(3.0f).func_200947_a(SoundType.field_185848_a)
                    .func_235838_a_(blockState -> 5)));
    /**
     * IRON_LOCKER uses SoundType.field_185852_e, the same sound as the iron barricades and scrap
     * debris further down.
     */
    public static final RegistryObject<Block> IRON_LOCKER = BLOCKS.register("iron_locker",
            () -> new IronLockerBlock(AbstractBlock.Properties.func_200945_a(Material.field_151573_f)
                    .func_200943_b(5f).func_200947_a(SoundType.field_185852_e)));
    /**
     * WOODEN_TABLE and OFFICE_TABLE are both WoodenTableBlock and differ only in material, in the
     * same way as the two chairs.
     */
    public static final RegistryObject<Block> WOODEN_TABLE = BLOCKS.register("wooden_table",
            () -> new WoodenTableBlock(AbstractBlock.Properties.func_200945_a(Material.field_151575_d)
                    .func_200948_a(50.0f, 1200.0f).func_226896_b_()
                    .func_235847_c_((state, reader, pos) -> false)));
    public static final RegistryObject<Block> OFFICE_TABLE = BLOCKS.register("office_table",
            () -> new WoodenTableBlock(AbstractBlock.Properties.func_200945_a(Material.field_151573_f)
                    .func_200948_a(50.0f, 1200.0f).func_226896_b_()
                    .func_235847_c_((state, reader, pos) -> false)));
    /**
     * The next four entries pass constructor references, so MicrowaveBlock, TvOldBlock, RadioBlock
     * and WardrobeBlock each need a no-argument constructor, and all their settings live inside
     * those classes.
     */
    public static final RegistryObject<Block> MICROWAVE = BLOCKS.register("microwave", MicrowaveBlock::new);
    public static final RegistryObject<Block> TV_OLD = BLOCKS.register("tv_old", TvOldBlock::new);
    public static final RegistryObject<Block> RADIO = BLOCKS.register("radio", RadioBlock::new);
    public static final RegistryObject<Block> WARDROBE = BLOCKS.register("wardrobe", WardrobeBlock::new);
    /**
     * Both pallets call PalletBlock's constructor with only the float 2.0f and no Properties
     * object, so every other setting comes from PalletBlock itself.
     */
    public static final RegistryObject<Block> PALLET_ONE = BLOCKS.register("pallet_one",
            () -> new PalletBlock(2.0f));
    public static final RegistryObject<Block> PALLET_TWO = BLOCKS.register("pallet_two",
            () -> new PalletBlock(2.0f));
    /**
     * The registry names count from zero while the class names count from one: lamp_0 is
     * LampOneBlock, lamp_1 is LampTwoBlock and lamp_2 is LampThreeBlock.
     */
    public static final RegistryObject<Block> LAMP_0 = BLOCKS.register("lamp_0",
            LampOneBlock::new);
    public static final RegistryObject<Block> LAMP_1 = BLOCKS.register("lamp_1",
            LampTwoBlock::new);
    public static final RegistryObject<Block> LAMP_2 = BLOCKS.register("lamp_2",
            LampThreeBlock::new);
    /**
     * SPEAKER, like GAS_STOVE below, is built from a no-argument constructor reference.
     */
    public static final RegistryObject<Block> SPEAKER = BLOCKS.register("speaker",
            SpeakerBlock::new);
    public static final RegistryObject<Block> GAS_STOVE = BLOCKS.register("gas_stove", GasStoveBlock::new);
    /**
     * SHELVING_BLOCK and SHELF_BLOCK are both ShelvingBlock and pass -1f and 3600000.0f to
     * func_200948_a, unlike the positive pairs used elsewhere. They differ only in material and in
     * sound: field_185851_d here, field_185848_a for the shelf.
     */
    public static final RegistryObject<Block> SHELVING_BLOCK = BLOCKS.register("shelving",
            () -> new ShelvingBlock(AbstractBlock.Properties.func_200945_a(Material.field_151573_f)
                    .func_200948_a(-1f, 3600000.0f)
                    .func_200947_a(SoundType.field_185851_d).func_226896_b_()));
    public static final RegistryObject<Block> SHELF_BLOCK = BLOCKS.register("shelf",
            () -> new ShelvingBlock(AbstractBlock.Properties.func_200945_a(Material.field_151575_d)
                    .func_200948_a(-1f, 3600000.0f)
                    .func_200947_a(SoundType.field_185848_a).func_226896_b_()));
    /**
     * BAR_ONE and BAR_TWO pass 1.5f and 6.0F and add func_235861_h_; BAR_ONE's class is also used
     * for MIRROR.
     */
    public static final RegistryObject<Block> BAR_ONE = BLOCKS.register("bar_one",
            () -> new BarOneBlock(AbstractBlock.Properties.func_200945_a(Material.field_151575_d)
                    .func_200948_a(1.5f, 6.0F).func_235861_h_().func_226896_b_()));
    public static final RegistryObject<Block> BAR_TWO = BLOCKS.register("bar_two",
            () -> new BarTwoBlock(AbstractBlock.Properties.func_200945_a(Material.field_151575_d)
                    .func_200948_a(1.5f, 6.0F).func_235861_h_().func_226896_b_()));
    /**
     * Goes through registerBlock instead of BLOCKS.register, so a BlockItem with the same name is
     * queued as well. T is inferred as Block from the field's declared type, and the lambda still
     * returns a CurtainBlock.
     */
    public static final RegistryObject<Block> CURTAIN
            = registerBlock("curtain",
            () -> new CurtainBlock(AbstractBlock.Properties.func_200945_a(Material.field_151593_r)
                    .func_200943_b(.5F).func_200947_a(SoundType.field_185854_g)
                    .func_226896_b_().func_200942_a()));
    /**
     * TALL_CURTAIN shares CURTAIN's chain, including Material.field_151593_r, 0.5F and
     * func_200942_a, and also gets a BlockItem through registerBlock.
     */
    public static final RegistryObject<Block> TALL_CURTAIN
            = registerBlock("tall_curtain",
            () -> new TallCurtainBlock(AbstractBlock.Properties.func_200945_a(Material.field_151593_r)
                    .func_200943_b(.5F).func_200947_a(SoundType.field_185854_g)
                    .func_226896_b_().func_200942_a()));
    /**
     * Sets four predicates through func_235827_a_, func_235828_a_, func_235842_b_ and
     * func_235847_c_, and each one returns false for every input; the first also receives an
     * entity type. WHOLE_GLASS below sets only the last two of these.
     */
    public static final RegistryObject<Block> BROKEN_GLASS = BLOCKS.register("broken_glass",
            () -> new BrokenGlassBlock(AbstractBlock.Properties.func_200945_a(Material.field_151592_s)
                    .func_200943_b(0.3f)
                    .func_200947_a(SoundType.field_185853_f).func_226896_b_()
                    .func_235827_a_((state, getter, pos, entityType) -> false)
                    .func_235828_a_((state, getter, pos) -> false)
                    .func_235842_b_((state, getter, pos) -> false)
                    .func_235847_c_((state, getter, pos) -> false)));
    /**
     * WHOLE_GLASS matches BROKEN_GLASS in material, the 0.3f value and sound, but leaves the first
     * two predicates at whatever the base properties give.
     */
    public static final RegistryObject<Block> WHOLE_GLASS = BLOCKS.register("whole_glass",
            () -> new WholeGlassBlock(AbstractBlock.Properties.func_200945_a(Material.field_151592_s)
                    .func_200943_b(0.3f)
                    .func_200947_a(SoundType.field_185853_f).func_226896_b_().func_235842_b_((state, world, pos) -> false)
                    .func_235847_c_((state, world, pos) -> false)));
    /**
     * The three ph doors and WOOD_DOOR are each a SimplePhDoorBlock whose properties come from
     * func_200950_a applied to Blocks.field_180413_ao, so all four start from the same base
     * settings and differ only by registry name.
     */
    public static final RegistryObject<Block> PH_DOOR_0 = ModBlocks.BLOCKS.register("ph_door_0", () -> {
        return new SimplePhDoorBlock(net.minecraft.block.AbstractBlock.Properties.func_200950_a(Blocks.field_180413_ao));
    });
    public static final RegistryObject<Block> PH_DOOR_1 = ModBlocks.BLOCKS.register("ph_door_1", () -> {
        return new SimplePhDoorBlock(net.minecraft.block.AbstractBlock.Properties.func_200950_a(Blocks.field_180413_ao));
    });
    public static final RegistryObject<Block> PH_DOOR_2 = ModBlocks.BLOCKS.register("ph_door_2", () -> {
        return new SimplePhDoorBlock(net.minecraft.block.AbstractBlock.Properties.func_200950_a(Blocks.field_180413_ao));
    });
    public static final RegistryObject<Block> WOOD_DOOR = ModBlocks.BLOCKS.register("wood_door", () -> {
        return new SimplePhDoorBlock(net.minecraft.block.AbstractBlock.Properties.func_200950_a(Blocks.field_180413_ao));
    });
    /**
     * Each of the eleven entries wall_0 through wall_10 is an anonymous AbstractWallBlock subclass
     * with properties from func_200950_a applied to Blocks.field_196556_aL.
     */
    public static final RegistryObject<Block> WALL_0 = ModBlocks.BLOCKS.register("wall_0", () -> {
        return new AbstractWallBlock(net.minecraft.block.AbstractBlock.Properties.func_200950_a(Blocks.field_196556_aL)) {
            // Passes the same context to the parent and returns its result unchanged, so placement
            // behaves exactly as in AbstractWallBlock.
            public BlockState func_196258_a(BlockItemUseContext context) {
                return super.func_196258_a(context);
            }
        };
    });
    public static final RegistryObject<Block> WALL_1 = ModBlocks.BLOCKS.register("wall_1", () -> {
        return new AbstractWallBlock(net.minecraft.block.AbstractBlock.Properties.func_200950_a(Blocks.field_196556_aL)) {
            public BlockState func_196258_a(BlockItemUseContext context) {
                return super.func_196258_a(context);
            }
        };
    });
    public static final RegistryObject<Block> WALL_2 = ModBlocks.BLOCKS.register("wall_2", () -> {
        return new AbstractWallBlock(net.minecraft.block.AbstractBlock.Properties.func_200950_a(Blocks.field_196556_aL)) {
            public BlockState func_196258_a(BlockItemUseContext context) {
                return super.func_196258_a(context);
            }
        };
    });
    public static final RegistryObject<Block> WALL_3 = ModBlocks.BLOCKS.register("wall_3", () -> {
        return new AbstractWallBlock(net.minecraft.block.AbstractBlock.Properties.func_200950_a(Blocks.field_196556_aL)) {
            public BlockState func_196258_a(BlockItemUseContext context) {
                return super.func_196258_a(context);
            }
        };
    });
    public static final RegistryObject<Block> WALL_4 = ModBlocks.BLOCKS.register("wall_4", () -> {
        return new AbstractWallBlock(net.minecraft.block.AbstractBlock.Properties.func_200950_a(Blocks.field_196556_aL)) {
            public BlockState func_196258_a(BlockItemUseContext context) {
                return super.func_196258_a(context);
            }
        };
    });
    public static final RegistryObject<Block> WALL_5 = ModBlocks.BLOCKS.register("wall_5", () -> {
        return new AbstractWallBlock(net.minecraft.block.AbstractBlock.Properties.func_200950_a(Blocks.field_196556_aL)) {
            public BlockState func_196258_a(BlockItemUseContext context) {
                return super.func_196258_a(context);
            }
        };
    });
    public static final RegistryObject<Block> WALL_6 = ModBlocks.BLOCKS.register("wall_6", () -> {
        return new AbstractWallBlock(net.minecraft.block.AbstractBlock.Properties.func_200950_a(Blocks.field_196556_aL)) {
            public BlockState func_196258_a(BlockItemUseContext context) {
                return super.func_196258_a(context);
            }
        };
    });
    public static final RegistryObject<Block> WALL_7 = ModBlocks.BLOCKS.register("wall_7", () -> {
        return new AbstractWallBlock(net.minecraft.block.AbstractBlock.Properties.func_200950_a(Blocks.field_196556_aL)) {
            public BlockState func_196258_a(BlockItemUseContext context) {
                return super.func_196258_a(context);
            }
        };
    });
    public static final RegistryObject<Block> WALL_8 = ModBlocks.BLOCKS.register("wall_8", () -> {
        return new AbstractWallBlock(net.minecraft.block.AbstractBlock.Properties.func_200950_a(Blocks.field_196556_aL)) {
            public BlockState func_196258_a(BlockItemUseContext context) {
                return super.func_196258_a(context);
            }
        };
    });
    public static final RegistryObject<Block> WALL_9 = ModBlocks.BLOCKS.register("wall_9", () -> {
        return new AbstractWallBlock(net.minecraft.block.AbstractBlock.Properties.func_200950_a(Blocks.field_196556_aL)) {
            public BlockState func_196258_a(BlockItemUseContext context) {
                return super.func_196258_a(context);
            }
        };
    });
    public static final RegistryObject<Block> WALL_10 = ModBlocks.BLOCKS.register("wall_10", () -> {
        return new AbstractWallBlock(net.minecraft.block.AbstractBlock.Properties.func_200950_a(Blocks.field_196556_aL)) {
            public BlockState func_196258_a(BlockItemUseContext context) {
                return super.func_196258_a(context);
            }
        };
    });

    /**
     * The two-argument func_235836_a_ takes a material and a function of the state, instead of a
     * fixed colour.
     */
    public static final RegistryObject<Block> POPLAR_LOG = ModBlocks.BLOCKS.register("poplar_log", () -> {
        return new RotatedPillarBlock(net.minecraft.block.AbstractBlock.Properties.func_235836_a_(Material.field_151575_d, (state) -> {
            // Reads the axis held in RotatedPillarBlock.field_176298_M. For example, a state whose
            // axis is Direction.Axis.Y gets MaterialColor.field_151663_o, while a state with axis
            // X or Z gets MaterialColor.field_151654_J.
            return state.func_177229_b(RotatedPillarBlock.field_176298_M) == Direction.Axis.Y ? MaterialColor.field_151663_o : MaterialColor.field_151654_J;
        }).func_200943_b(2.0f).func_200947_a(SoundType.field_185848_a));
    });
    /**
     * The eleven WALL_BLOCK entries use the stock WallBlock class with Material.field_151576_e,
     * 3.0f and func_235861_h_, with no override, unlike the wall_N entries above.
     */
    public static final RegistryObject<Block> WALL_BLOCK_0 = ModBlocks.BLOCKS.register("wall_block_0", () -> {
        return new WallBlock(net.minecraft.block.AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200943_b(3.0f).func_235861_h_());
    });
    public static final RegistryObject<Block> WALL_BLOCK_1 = ModBlocks.BLOCKS.register("wall_block_1", () -> {
        return new WallBlock(net.minecraft.block.AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200943_b(3.0f).func_235861_h_());
    });
    public static final RegistryObject<Block> WALL_BLOCK_2 = ModBlocks.BLOCKS.register("wall_block_2", () -> {
        return new WallBlock(net.minecraft.block.AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200943_b(3.0f).func_235861_h_());
    });
    public static final RegistryObject<Block> WALL_BLOCK_3 = ModBlocks.BLOCKS.register("wall_block_3", () -> {
        return new WallBlock(net.minecraft.block.AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200943_b(3.0f).func_235861_h_());
    });
    public static final RegistryObject<Block> WALL_BLOCK_4 = ModBlocks.BLOCKS.register("wall_block_4", () -> {
        return new WallBlock(net.minecraft.block.AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200943_b(3.0f).func_235861_h_());
    });
    public static final RegistryObject<Block> WALL_BLOCK_5 = ModBlocks.BLOCKS.register("wall_block_5", () -> {
        return new WallBlock(net.minecraft.block.AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200943_b(3.0f).func_235861_h_());
    });
    public static final RegistryObject<Block> WALL_BLOCK_6 = ModBlocks.BLOCKS.register("wall_block_6", () -> {
        return new WallBlock(net.minecraft.block.AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200943_b(3.0f).func_235861_h_());
    });
    public static final RegistryObject<Block> WALL_BLOCK_7 = ModBlocks.BLOCKS.register("wall_block_7", () -> {
        return new WallBlock(net.minecraft.block.AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200943_b(3.0f).func_235861_h_());
    });
    public static final RegistryObject<Block> WALL_BLOCK_8 = ModBlocks.BLOCKS.register("wall_block_8", () -> {
        return new WallBlock(net.minecraft.block.AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200943_b(3.0f).func_235861_h_());
    });
    public static final RegistryObject<Block> WALL_BLOCK_9 = ModBlocks.BLOCKS.register("wall_block_9", () -> {
        return new WallBlock(net.minecraft.block.AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200943_b(3.0f).func_235861_h_());
    });
    public static final RegistryObject<Block> WALL_BLOCK_10 = ModBlocks.BLOCKS.register("wall_block_10", () -> {
        return new WallBlock(net.minecraft.block.AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200943_b(3.0f).func_235861_h_());
    });

    /**
     * The plain Block entries from FLOOR_0 through COLUMN_MID have no custom class and pass 3.0f,
     * except OLD_BREAK_MID, which passes 2.0f like OLD_BREAK further down.
     */
    public static final RegistryObject<Block> FLOOR_0 = ModBlocks.BLOCKS.register("floor_0", () -> {
        return new Block(net.minecraft.block.AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200943_b(3.0f).func_235861_h_());
    });
    public static final RegistryObject<Block> FLOOR_1 = ModBlocks.BLOCKS.register("floor_1", () -> {
        return new Block(net.minecraft.block.AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200943_b(3.0f).func_235861_h_());
    });
    public static final RegistryObject<Block> FLOOR_2 = ModBlocks.BLOCKS.register("floor_2", () -> {
        return new Block(net.minecraft.block.AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200943_b(3.0f).func_235861_h_());
    });
    public static final RegistryObject<Block> FLOOR_3 = ModBlocks.BLOCKS.register("floor_3", () -> {
        return new Block(net.minecraft.block.AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200943_b(3.0f).func_235861_h_());
    });
    public static final RegistryObject<Block> FLOOR_4 = ModBlocks.BLOCKS.register("floor_4", () -> {
        return new Block(net.minecraft.block.AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200943_b(3.0f).func_235861_h_());
    });
    public static final RegistryObject<Block> FLOOR_5 = ModBlocks.BLOCKS.register("floor_5", () -> {
        return new Block(net.minecraft.block.AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200943_b(3.0f).func_235861_h_());
    });
    public static final RegistryObject<Block> OLD_WALL = ModBlocks.BLOCKS.register("old_wall", () -> {
        return new Block(net.minecraft.block.AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200943_b(3.0f).func_235861_h_());
    });
    public static final RegistryObject<Block> OLD_WALL_MID = ModBlocks.BLOCKS.register("old_wall_mid", () -> {
        return new Block(net.minecraft.block.AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200943_b(3.0f).func_235861_h_());
    });
    public static final RegistryObject<Block> OLD_WALL_WHITE = ModBlocks.BLOCKS.register("old_wall_white", () -> {
        return new Block(net.minecraft.block.AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200943_b(3.0f).func_235861_h_());
    });
    public static final RegistryObject<Block> OLD_WALL_TILE = ModBlocks.BLOCKS.register("old_wall_tile", () -> {
        return new Block(net.minecraft.block.AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200943_b(3.0f).func_235861_h_());
    });
    public static final RegistryObject<Block> OLD_ROAD = ModBlocks.BLOCKS.register("old_road", () -> {
        return new Block(net.minecraft.block.AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200943_b(3.0f).func_235861_h_());
    });
    public static final RegistryObject<Block> OLD_FLOR_TILE = ModBlocks.BLOCKS.register("old_flor_tile", () -> {
        return new Block(net.minecraft.block.AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200943_b(3.0f).func_235861_h_());
    });
    public static final RegistryObject<Block> OLD_BREAK_MID = ModBlocks.BLOCKS.register("old_break_mid", () -> {
        return new Block(net.minecraft.block.AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200943_b(2.0f).func_235861_h_());
    });
    public static final RegistryObject<Block> COLUMN_MID = ModBlocks.BLOCKS.register("column_mid", () -> {
        return new Block(net.minecraft.block.AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200943_b(3.0f).func_235861_h_());
    });
    /**
     * The field is typed RegistryObject<StairsBlock>, so its get() returns a StairsBlock without a
     * cast. The inner lambda delays reading OLD_BREAK, which is declared further down and is still
     * null while this initializer runs. The outer supplier itself runs only during the registry
     * event, after every field has been assigned, so reading OLD_BREAK outside a lambda here would
     * hit that null.
     */
    public static final RegistryObject<StairsBlock> COLUMN_UP = ModBlocks.BLOCKS.register("column_up", () -> {
        return new StairsBlock(() -> {
            return ModBlocks.OLD_BREAK.get().func_176223_P();
        }, net.minecraft.block.AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200943_b(3.0f).func_235861_h_());
    });
    /**
     * OLD_ROOF repeats COLUMN_UP, taking its base state from OLD_BREAK too, but passes 2.0f
     * instead of 3.0f.
     */
    public static final RegistryObject<StairsBlock> OLD_ROOF = ModBlocks.BLOCKS.register("old_roof", () -> {
        return new StairsBlock(() -> {
            return ModBlocks.OLD_BREAK.get().func_176223_P();
        }, net.minecraft.block.AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200943_b(2.0f).func_235861_h_());
    });
    /**
     * WOODEN_BARRICADE passes 2f and 3f; IRON_BARRICADE below passes 5f and 6f and adds
     * func_235861_h_.
     */
    public static final RegistryObject<Block> WOODEN_BARRICADE = BLOCKS.register("wooden_barricade",
            () -> new WoodenBarricade(AbstractBlock.Properties.func_200945_a(Material.field_151575_d)
                    .func_200948_a(2f, 3f)
                    .func_200947_a(SoundType.field_185848_a)));
    public static final RegistryObject<Block> IRON_BARRICADE = BLOCKS.register("iron_barricade",
            () -> new IronBarricade(AbstractBlock.Properties.func_200945_a(Material.field_151573_f)
                    .func_200948_a(5f, 6f)
                    .func_200947_a(SoundType.field_185852_e).func_235861_h_()));
    /**
     * The door barricades pass a single value, 3f for wood and 5f for iron, and add
     * func_226896_b_, which the plain barricades leave out.
     */
    public static final RegistryObject<Block> WOODEN_DOOR_BARRICADE = BLOCKS.register("wooden_door_barricade",
            () -> new WoodenDoorBarricade(AbstractBlock.Properties.func_200945_a(Material.field_151575_d)
                    .func_200943_b(3f)
                    .func_200947_a(SoundType.field_185848_a).func_226896_b_()));
    public static final RegistryObject<Block> IRON_DOOR_BARRICADE = BLOCKS.register("iron_door_barricade",
            () -> new IronDoorBarricade(AbstractBlock.Properties.func_200945_a(Material.field_151573_f)
                    .func_200943_b(5f)
                    .func_200947_a(SoundType.field_185852_e).func_226896_b_()));
    /**
     * SMALL_BOARD and LARGE_BOARD use different classes but identical properties.
     */
    public static final RegistryObject<Block> SMALL_BOARD = BLOCKS.register("small_board",
            () -> new SmallToolBoardBlock(AbstractBlock.Properties.func_200945_a(Material.field_151575_d)
                    .func_200948_a(2F, 3F)
                    .func_200947_a(SoundType.field_185848_a).func_226896_b_()));
    public static final RegistryObject<Block> LARGE_BOARD = BLOCKS.register("large_board",
            () -> new LargeToolBoardBlock(AbstractBlock.Properties.func_200945_a(Material.field_151575_d)
                    .func_200948_a(2F, 3F)
                    .func_200947_a(SoundType.field_185848_a).func_226896_b_()));
    /**
     * CEMENT_BAG uses Material.field_151580_n, 0.5f and SoundType.field_185855_h, the same sound
     * as UPGRADE_SAND.
     */
    public static final RegistryObject<Block> CEMENT_BAG = BLOCKS.register("cement_bag",
            () -> new CementBagSlabBlock(AbstractBlock.Properties.func_200945_a(Material.field_151580_n)
                    .func_200943_b(0.5f)
                    .func_200947_a(SoundType.field_185855_h).func_226896_b_()));
    /**
     * The four iron bucket entries are anonymous IronBucketBlock subclasses with identical
     * properties (1f and func_226896_b_), each overriding func_220076_a.
     */
    public static final RegistryObject<Block> IRON_BUCKET_BLOCK = ModBlocks.BLOCKS.register("iron_bucket",
            () -> new IronBucketBlock(AbstractBlock.Properties.func_200945_a(Material.field_151573_f)
                    .func_200943_b(1f).func_226896_b_()) {
                @Override
                public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
                    // Returns a one-element immutable list holding a new single-item stack of this
                    // block's own item from func_199767_j, so the state and the loot builder are
                    // ignored. For example, iron_bucket_sand always yields one stack of its own
                    // item, whatever the state. Callers cannot add to this list, because the list
                    // from Collections.singletonList rejects changes.
                    return Collections.singletonList(new ItemStack(this.func_199767_j()));
                }
            });
    public static final RegistryObject<Block> IRON_BUCKET_WATER_BLOCK = ModBlocks.BLOCKS.register("iron_bucket_water",
            () -> new IronBucketBlock(AbstractBlock.Properties.func_200945_a(Material.field_151573_f)
                    .func_200943_b(1f).func_226896_b_()) {
                @Override
                public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
                    // Same single-stack result as the plain iron bucket, built from this block's
                    // own item.
                    return Collections.singletonList(new ItemStack(this.func_199767_j()));
                }
            });
    public static final RegistryObject<Block> IRON_BUCKET_DIRT_BLOCK = ModBlocks.BLOCKS.register("iron_bucket_dirt",
            () -> new IronBucketBlock(AbstractBlock.Properties.func_200945_a(Material.field_151573_f)
                    .func_200943_b(1f).func_226896_b_()) {
                @Override
                public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
                    // Same single-stack result, built from this block's own item.
                    return Collections.singletonList(new ItemStack(this.func_199767_j()));
                }
            });
    public static final RegistryObject<Block> IRON_BUCKET_SAND_BLOCK = ModBlocks.BLOCKS.register("iron_bucket_sand",
            () -> new IronBucketBlock(AbstractBlock.Properties.func_200945_a(Material.field_151573_f)
                    .func_200943_b(1f).func_226896_b_()) {
                @Override
                public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
                    // Same single-stack result, built from this block's own item.
                    return Collections.singletonList(new ItemStack(this.func_199767_j()));
                }
            });


    /**
     * CEMENT_WALL_BLOCK uses Material.field_151576_e with the 50.0F and 1200.0F pair and
     * SoundType.field_185851_d.
     */
    public static final RegistryObject<Block> CEMENT_WALL_BLOCK
            = ModBlocks.BLOCKS.register("cement_wall", () -> new CementWallBlock(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
            .func_200948_a(50.0F, 1200.0F).func_200947_a(SoundType.field_185851_d).func_226896_b_()));

    /**
     * CEMENT_BUCKET_BLOCK passes 1.2F and uses SoundType.field_185852_e, and it does not share the
     * override the iron buckets use.
     */
    public static final RegistryObject<Block> CEMENT_BUCKET_BLOCK = ModBlocks.BLOCKS.register("cement_bucket", () -> new CementBucketBlock(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200943_b(1.2F).func_200947_a(SoundType.field_185852_e).func_226896_b_()));
    /**
     * Declared after COLUMN_UP and OLD_ROOF, which depend on it. Its field is assigned only when
     * class initialization reaches this line, which is why those stairs read it only from inside a
     * lambda.
     */
    public static final RegistryObject<Block> OLD_BREAK = ModBlocks.BLOCKS.register("old_break", () -> {
        return new Block(net.minecraft.block.AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200943_b(2.0f).func_235861_h_());
    });

    /**
     * The three upgrade entries share Material.field_151578_c and the 50.0F and 1200.0F pair; they
     * differ in class and in sound (field_185849_b, field_185855_h and field_185850_c).
     */
    public static final RegistryObject<Block> UPGRADE_DIRT = ModBlocks.BLOCKS.register("upgrade_dirt", () -> {
        return new UpgradeDirtBlock(net.minecraft.block.AbstractBlock.Properties.func_200945_a(Material.field_151578_c).func_200948_a(50.0F, 1200.0F).func_200947_a(SoundType.field_185849_b).func_226896_b_());
    });
    public static final RegistryObject<Block> UPGRADE_SAND = ModBlocks.BLOCKS.register("upgrade_sand", () -> {
        return new UpgradeSandBlock(net.minecraft.block.AbstractBlock.Properties.func_200945_a(Material.field_151578_c).func_200948_a(50.0F, 1200.0F).func_200947_a(SoundType.field_185855_h).func_226896_b_());
    });
    public static final RegistryObject<Block> UPGRADE_GRASS = ModBlocks.BLOCKS.register("upgrade_grass", () -> {
        return new UpgradeGrassBlock(net.minecraft.block.AbstractBlock.Properties.func_200945_a(Material.field_151578_c).func_200948_a(50.0F, 1200.0F).func_200947_a(SoundType.field_185850_c).func_226896_b_());
    });
    /**
     * Properties come from func_200950_a applied to Blocks.field_196639_V, plus func_226896_b_ and
     * func_200942_a; the func_196258_a override only passes the call to TripleLadderBlock's own
     * version.
     */
    public static final RegistryObject<Block> TRIPLE_LADDER = ModBlocks.BLOCKS.register("triple_ladder", () -> {
        return new TripleLadderBlock(net.minecraft.block.AbstractBlock.Properties.func_200950_a(Blocks.field_196639_V).func_226896_b_().func_200942_a()) {
            public BlockState func_196258_a(BlockItemUseContext context) {
                return super.func_196258_a(context);
            }
        };
    });
    /**
     * BEDSIDE_TABLE and TRASH use Material.field_151575_d with the furniture pair 50.0F and
     * 1200.0F but no func_235847_c_ predicate.
     */
    public static final RegistryObject<Block> BEDSIDE_TABLE = ModBlocks.BLOCKS.register("bedside_table", () -> {
        return new BedsideTableBlock(net.minecraft.block.AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200948_a(50.0F, 1200.0F).func_226896_b_());
    });
    public static final RegistryObject<Block> TRASH = ModBlocks.BLOCKS.register("trash", () -> {
        return new TrashBlock(net.minecraft.block.AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200948_a(50.0F, 1200.0F).func_226896_b_());
    });
    /**
     * VENTILATION passes 3.0F and func_235861_h_ with Material.field_151573_f.
     */
    public static final RegistryObject<Block> VENTILATION = ModBlocks.BLOCKS.register("ventilation", () -> {
        return new VentilationBlock(net.minecraft.block.AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_226896_b_().func_200943_b(3.0F).func_235861_h_());
    });

    /**
     * Goes through registerBlock, so a BlockItem named primitive_campfire is queued along with the
     * block.
     */
    public static final RegistryObject<Block> PRIMITIVE_CAMPFIRE = registerBlock("primitive_campfire",
            () -> new PrimitiveCampfireBlock(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200943_b(2.0F).func_235838_a_((state) -> {
                // The function runs for each state of the block and reads its FIRE_STAGE value, so
                // the block gets at most four distinct levels.
                int campfireStage = state.func_177229_b(PrimitiveCampfireBlock.FIRE_STAGE);
                // Maps stage 3 to 14, stage 2 to 8 and stage 1 to 4; for example, a stage-2 state
                // yields 8. Any other stage, including 0, falls through to 0.
                if (campfireStage == 3) {
                    return 14;
                } else if (campfireStage == 2) {
                    return 8;
                } else if (campfireStage == 1) {
                    return 4;
                } else {
                    return 0;
                }
            }).func_226896_b_()));
    /**
     * The four debris entries are all DebrisBlock with Material.field_151582_l and func_226896_b_.
     * They differ in the value passed to func_200943_b (brick 0.5f, bottle 0.5f, scrap 0.7f, stick
     * 0.1f) and in sound.
     */
    public static final RegistryObject<Block> BRICK_DEBRIS = BLOCKS.register("brick_debris", () -> new DebrisBlock
            (AbstractBlock.Properties.func_200945_a(Material.field_151582_l).func_200943_b(0.5f)
                    .func_200947_a(SoundType.field_185851_d).func_226896_b_()));
    public static final RegistryObject<Block> BOTTLE_DEBRIS = BLOCKS.register("bottle_debris", () -> new DebrisBlock
            (AbstractBlock.Properties.func_200945_a(Material.field_151582_l).func_200943_b(0.5f)
                    .func_200947_a(SoundType.field_185853_f).func_226896_b_()));
    /**
     * The field is SCRAP_DEBRIS but the registry name is scrap_metal_debris, so data keyed by name
     * must use the longer form.
     */
    public static final RegistryObject<Block> SCRAP_DEBRIS = BLOCKS.register("scrap_metal_debris", () -> new DebrisBlock
            (AbstractBlock.Properties.func_200945_a(Material.field_151582_l).func_200943_b(0.7f)
                    .func_200947_a(SoundType.field_185852_e).func_226896_b_()));
    public static final RegistryObject<Block> STICK_DEBRIS = BLOCKS.register("stick_debris", () -> new DebrisBlock
            (AbstractBlock.Properties.func_200945_a(Material.field_151582_l).func_200943_b(0.1f)
                    .func_200947_a(SoundType.field_185848_a).func_226896_b_()));

    /**
     * The registry name comes from type.func_176610_l(), and the lambda captures type, so each
     * TinCanBlock receives its own TinType. All tins share Material.field_151573_f, 0.5f and
     * func_226896_b_. No BlockItem is queued here.
     */
    private static RegistryObject<Block> registerTin(TinType type) {
        return BLOCKS.register(type.func_176610_l(), () -> new TinCanBlock(type,
                AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200943_b(0.5f)
                        .func_226896_b_()));
    }

    /**
     * Registers the block first and then queues an item under the same name, and returns the block
     * handle so the field can hold it. Used only by CURTAIN, TALL_CURTAIN and PRIMITIVE_CAMPFIRE.
     */
    private static <T extends Block> RegistryObject<T> registerBlock(String name, Supplier<T> block) {
        RegistryObject<T> toReturn = BLOCKS.register(name, block);
        registerBlockItem(name, toReturn);
        return toReturn;
    }

    /**
     * block.get() sits inside the item supplier because the block does not exist yet when this
     * runs during class initialization. Forge fires block registration before item registration,
     * so by the time the item supplier runs, the handle resolves. The item goes into
     * ItemGroup.field_78031_c.
     */
    private static <T extends Block> void registerBlockItem(String name, RegistryObject<T> block) {
        ModItems.ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    }

    /**
     * Must be called with the mod event bus before registration begins; otherwise no supplier runs
     * and every get() on these fields fails. The call also triggers this class's initialization,
     * which is the point where the three block items are queued in ModItems.ITEMS, so it has to
     * happen before the item registry event.
     */
    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
