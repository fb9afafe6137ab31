/*
 * Declares every item the mod adds and hands each one to a single Forge DeferredRegister as a lazy
 * supplier. No Item object exists until the item registry event fires, and that event reaches
 * ITEMS only after register(eventBus) has attached it to the mod event bus. Each field is a
 * RegistryObject handle that resolves after that event, and calling get() on one earlier fails.
 * Most entries are BlockItems that read a block from ModBlocks inside their supplier; the rest are
 * tools, materials and foods. The two block tags are built when the class loads, the Foods
 * definitions when a supplier first reads them, and the suppliers that need them share both.
 */
package net.tallenex.tallenex;

import net.minecraft.block.Block;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemTier;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ITag;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.tallenex.tallenex.items.CraftingToolItem;
import net.tallenex.tallenex.items.LoreToolItem;
import net.tallenex.tallenex.items.PickaxeLoreItem;
import net.tallenex.tallenex.items.PinBoxItem;
import net.tallenex.tallenex.items.ShovelLoreItem;
import net.tallenex.tallenex.items.TechToolItem;

/**
 * Регистрация всех предметов.
 */
public class ModItems {
    /**
     * All entries in this class go through this register, and each name becomes "tallenex:<name>".
     * Names must be unique and lowercase ids. Those ids are what saved worlds, models, recipes and
     * loot tables refer to. Renaming the string orphans existing stacks, while renaming the Java
     * field does not.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "tallenex");

    /**
     * Block tag with the namespaced id tallenex:mineable_by_shovel, created when this class loads
     * and passed to both ShovelLoreItem entries below. Its members come from data pack JSON for
     * that id, not from this code, so renaming the string makes both shovels look up a different
     * tag id.
     */
    public static final ITag.INamedTag<Block> MINEABLE_BY_SHOVEL = BlockTags.func_199894_a("tallenex:mineable_by_shovel");
    /**
     * Read by HOMEMADE_PICKAXE and PICKAXE, so editing this tag changes both pickaxes at once. The
     * suppliers read the field only when the registry event runs, and class initialization has
     * finished by then, so both tags are already built.
     */
    public static final ITag.INamedTag<Block> MINEABLE_BY_PICKAXE = BlockTags.func_199894_a("tallenex:mineable_by_pickaxe");

    /**
     * LoreToolItem takes, in order, an ItemTier, an int, a float, a double, a lore text and the
     * Properties. CROWBAR and HOMEMADE_CROWBAR pass the same tier and numbers (IRON, 4, -2.4f,
     * 0.0) and differ only in lore and func_200918_c, 250 against 100, so tuning one crowbar
     * leaves the other unchanged.
     */
    public static final RegistryObject<Item> CROWBAR = ITEMS.register("crowbar", () -> new LoreToolItem(ItemTier.IRON, 4, -2.4f, 0.0, "С ним я смогу взламывать преграды", new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_200918_c(250)));
    /**
     * Holds the Food definitions for the OPEN_* items. As a nested static class it is initialized
     * the first time one of its fields is read, which happens inside an OPEN_* supplier during
     * registration. Each constant here is used by exactly one OPEN_* item.
     */
    public static class Foods {
        // Консервы
        public static final Food BEEF_CAN    = new Food.Builder().func_221456_a(6).func_221454_a(0.6f).func_221451_a().func_221453_d();
        /**
         * The nine builders fall into three groups of values: 7 and 0.7f for venison, mackerel and
         * saury; 6 and 0.6f for beef, catfish and sardine; 5 and 0.5f for sturgeon, pork and tuna.
         * In every builder the float equals the int divided by ten, and only the 5/0.5f group
         * omits func_221451_a.
         */
        public static final Food VENISON_CAN = new Food.Builder().func_221456_a(7).func_221454_a(0.7f).func_221451_a().func_221453_d();
        /**
         * Sturgeon is the first of the three cans built without func_221451_a; copying this line
         * as a template for a new can carries that omission along with the 5 and 0.5f values.
         */
        public static final Food STURGEON_CAN = new Food.Builder().func_221456_a(5).func_221454_a(0.5f).func_221453_d();
        public static final Food CATFISH_CAN  = new Food.Builder().func_221456_a(6).func_221454_a(0.6f).func_221451_a().func_221453_d();
        public static final Food MACKEREL_CAN = new Food.Builder().func_221456_a(7).func_221454_a(0.7f).func_221451_a().func_221453_d();
        public static final Food PORK_CAN  = new Food.Builder().func_221456_a(5).func_221454_a(0.5f).func_221453_d();
        public static final Food SARDINE_CAN = new Food.Builder().func_221456_a(6).func_221454_a(0.6f).func_221451_a().func_221453_d();
        public static final Food SAURY_CAN  = new Food.Builder().func_221456_a(7).func_221454_a(0.7f).func_221451_a().func_221453_d();
        /**
         * Tuna closes the 5/0.5f group, the same values and the same missing func_221451_a as
         * sturgeon and pork.
         */
        public static final Food TUNA_CAN  = new Food.Builder().func_221456_a(5).func_221454_a(0.5f).func_221453_d();
    }
    /**
     * HAMMER and BAD_HAMMER share the STONE tier, -1.8f and -1, and differ in the int (3 against
     * 2) and in func_200918_c (131 against 60). The double argument is written here as the int
     * literal -1 and widens to -1.0 in the call.
     */
    public static final RegistryObject<Item> HAMMER = ITEMS.register("hammer",() -> new LoreToolItem(ItemTier.STONE, 3, -1.8f, -1, "Самый ценный", new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_200918_c(131)));
    /**
     * Lowest int (2) among the LoreToolItem entries, tied only with nothing; its func_200918_c of
     * 60 is above only HOMEMADE_AXE's 50.
     */
    public static final RegistryObject<Item> BAD_HAMMER = ITEMS.register("bad_hammer",() -> new LoreToolItem(ItemTier.STONE, 2, -1.8f, -1, "Лучше чем ничего", new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_200918_c(60)));
    /**
     * Same arguments as CROWBAR apart from the lore and func_200918_c(100), so both crowbars hit
     * alike and differ in func_200918_c value only.
     */
    public static final RegistryObject<Item> HOMEMADE_CROWBAR = ITEMS.register("homemade_crowbar", () -> new LoreToolItem(ItemTier.IRON, 4, -2.4f, 0.0, "Грубо, но эффективно", new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_200918_c(100)));
    /**
     * The three knives share the IRON tier and the double -2.0 and scale together: the int rises
     * 3, 4, 5, the float rises -1.8f, -1.5f, -1.2f, and func_200918_c goes 80, 120, 250 from
     * homemade to kitchen to hunting knife.
     */
    public static final RegistryObject<Item> HOMEMADE_KNIFE = ITEMS.register("homemade_knife", () -> new LoreToolItem(ItemTier.IRON, 3, -1.8f, -2.0, "Сделан из того, что было под рукой", new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_200918_c(80)));
    public static final RegistryObject<Item> KITCHEN_KNIFE = ITEMS.register("kitchen_knife", () -> new LoreToolItem(ItemTier.IRON, 4, -1.5f, -2.0, "Острый, но хрупкий", new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_200918_c(120)));
    public static final RegistryObject<Item> HUNTING_KNIFE = ITEMS.register("hunting_knife", () -> new LoreToolItem(ItemTier.IRON, 5, -1.2f, -2.0, "Отличная сталь", new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_200918_c(250)));
    /**
     * Largest int (6), most negative float (-3.3f) and largest func_200918_c (500) of all the
     * LoreToolItem entries in this class.
     */
    public static final RegistryObject<Item> SLEDGEHAMMER = ITEMS.register("sledgehammer", () -> new LoreToolItem(ItemTier.IRON, 6, -3.3f, 0.0, "Вес и сила, большего не надо", new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_200918_c(500)));
    /**
     * FIRE_AXE and HOMEMADE_AXE pass the same lore text and the same int, float and double (5,
     * -2.5f, 0.0); they differ in tier, IRON against STONE, and in func_200918_c, 250 against 50.
     */
    public static final RegistryObject<Item> FIRE_AXE = ITEMS.register("fire_axe", () -> new LoreToolItem(ItemTier.IRON, 5, -2.5f, 0.0, "Без него как без рук", new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_200918_c(250)));
    /**
     * PickaxeLoreItem takes the block tag as an extra first argument ahead of the tier, int,
     * float, double, lore and Properties. Unlike the LoreToolItem entries, which all use
     * field_78037_j and set func_200918_c, the pickaxes set no func_200918_c here and use
     * field_78040_i, the group shared by the shovels, screwdriver, fuel and bucket items.
     */
    public static final RegistryObject<Item> HOMEMADE_PICKAXE = ITEMS.register("homemade_pickaxe", () -> new PickaxeLoreItem(MINEABLE_BY_PICKAXE, ItemTier.STONE, 1 , -2.8f, 0.5, "Тяжелый самодельный инструмент", new Item.Properties().func_200916_a(ItemGroup.field_78040_i)));
    /**
     * PICKAXE differs from HOMEMADE_PICKAXE in tier (IRON against STONE), int (2 against 1) and
     * double (1.0 against 0.5); both read MINEABLE_BY_PICKAXE.
     */
    public static final RegistryObject<Item> PICKAXE = ITEMS.register("pickaxe", () -> new PickaxeLoreItem(MINEABLE_BY_PICKAXE, ItemTier.IRON, 2 , -2.8f, 1.0, "Надежная железная кирка", new Item.Properties().func_200916_a(ItemGroup.field_78040_i)));
    /**
     * Uses the STONE tier with the same int, float and double as FIRE_AXE; its func_200918_c of 50
     * is the lowest of the LoreToolItem entries.
     */
    public static final RegistryObject<Item> HOMEMADE_AXE = ITEMS.register("homemade_axe", () -> new LoreToolItem(ItemTier.STONE, 5, -2.5f, 0.0, "Без него как без рук", new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_200918_c(50)));
    /**
     * HOMEMADE_SHOVEL and SHOVEL pass identical arguments, lore included, so in this class they
     * differ only by registry id and field name; any difference between the two has to come from
     * these argument lists or from data keyed by the id.
     */
    public static final RegistryObject<Item> HOMEMADE_SHOVEL = ITEMS.register("homemade_shovel", () -> new ShovelLoreItem(MINEABLE_BY_SHOVEL, ItemTier.WOOD, 1 , -3.0f, 0.0, "Старая ржавая лопата", new Item.Properties().func_200916_a(ItemGroup.field_78040_i)));
    public static final RegistryObject<Item> SHOVEL = ITEMS.register("shovel", () -> new ShovelLoreItem(MINEABLE_BY_SHOVEL, ItemTier.WOOD, 1 , -3.0f, 0.0, "Старая ржавая лопата", new Item.Properties().func_200916_a(ItemGroup.field_78040_i)));
    /**
     * The only TechToolItem; it takes the same argument shape as LoreToolItem, here WOOD tier, 2,
     * -2.0f, -1.0 and func_200918_c(59), and sits in field_78040_i rather than field_78037_j.
     */
    public static final RegistryObject<Item> SCREWDRIVER = ITEMS.register("screwdriver", () -> new TechToolItem(ItemTier.WOOD, 2, -2.0f, -1.0, "Для разборки электроники", new Item.Properties().func_200916_a(ItemGroup.field_78040_i).func_200918_c(59)));
    /**
     * BlockItem suppliers call ModBlocks.X.get() when the item registry event runs, not when this
     * class loads. Forge registers blocks before items, so the block exists by then, provided
     * ModBlocks' own register has been attached to the bus; otherwise get() fails during item
     * registration. The item id string here is written separately from the block's id.
     */
    public static final RegistryObject<Item> PH_DOOR_0_ITEM = ITEMS.register("ph_door_0", () -> new BlockItem(ModBlocks.PH_DOOR_0.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    /**
     * Each numbered door item reads the ModBlocks field with the same index, so a mismatch between
     * field and id numbers would pair an id with the wrong block.
     */
    public static final RegistryObject<Item> PH_DOOR_1_ITEM = ITEMS.register("ph_door_1", () -> new BlockItem(ModBlocks.PH_DOOR_1.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    public static final RegistryObject<Item> PH_DOOR_2_ITEM = ITEMS.register("ph_door_2", () -> new BlockItem(ModBlocks.PH_DOOR_2.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    /**
     * The item field adds _ITEM to the ModBlocks name while the id stays wood_door; code and data
     * refer to the item by these two different strings.
     */
    public static final RegistryObject<Item> WOOD_DOOR_ITEM = ITEMS.register("wood_door", () -> new BlockItem(ModBlocks.WOOD_DOOR.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    /**
     * Plain materials with no subclass; PIN through PIECE_GLASS set only the field_78035_l group
     * and no func_200917_a, unlike the debris entries below.
     */
    public static final RegistryObject<Item> PIN          = ITEMS.register("pin",        () -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78035_l)));
    public static final RegistryObject<Item> CLOTH_ITEM          = ITEMS.register("cloth",        () -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78035_l)));
    public static final RegistryObject<Item> ROPE_ITEM          = ITEMS.register("rope",        () -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78035_l)));
    public static final RegistryObject<Item> HINGES_ITEM          = ITEMS.register("hinges",        () -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78035_l)));
    /**
     * PIECE_GLASS is a plain item, separate from the BROKEN_GLASS and WHOLE_GLASS block items
     * further down.
     */
    public static final RegistryObject<Item> PIECE_GLASS_ITEM          = ITEMS.register("piece_glass",        () -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78035_l)));
    /**
     * PinBoxItem is imported from the items package and, unlike PIN, gets an explicit
     * func_200917_a(64).
     */
    public static final RegistryObject<Item> PIN_BOX_ITEM      = ITEMS.register("pin_box",    () -> new PinBoxItem(new Item.Properties().func_200916_a(ItemGroup.field_78035_l).func_200917_a(64)));
    /**
     * BOARD and the debris entries (stick, brick, bottle, scrap metal) all pass func_200917_a(1),
     * while PLASTIC_SCRAP and SCRAP_METAL nearby pass none.
     */
    public static final RegistryObject<Item> BOARD      = ITEMS.register("board",    () -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78035_l).func_200917_a(1)));
    public static final RegistryObject<Item> STICK_DEBRIS      = ITEMS.register("stick_debris",    () -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78035_l).func_200917_a(1)));
    public static final RegistryObject<Item> BRICK_DEBRIS      = ITEMS.register("brick_debris",    () -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78035_l).func_200917_a(1)));
    /**
     * This field has no public modifier, unlike its neighbours, so only classes in
     * net.tallenex.tallenex can reference it. The item is registered either way.
     */
    static final RegistryObject<Item> BOTTLE_DEBRIS      = ITEMS.register("bottle_debris",    () -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78035_l).func_200917_a(1)));
    public static final RegistryObject<Item> SCRAP_METAL_DEBRIS      = ITEMS.register("scrap_metal_debris",    () -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78035_l).func_200917_a(1)));
    /**
     * No func_200917_a here, unlike the debris lines directly above it.
     */
    public static final RegistryObject<Item> PLASTIC_SCRAP      = ITEMS.register("plastic_scrap",    () -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78035_l)));
    public static final RegistryObject<Item> ASSEMBLY_KIT = ITEMS.register("assembly_kit", () -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78035_l)));
    /**
     * A BlockItem for ModBlocks.CEMENT_BAG with func_200917_a(1); among BlockItems only this one
     * and the three filled iron bucket items set that value.
     */
    public static final RegistryObject<Item> CEMENT_BAG_ITEM = ITEMS.register("cement_bag", () -> new BlockItem(ModBlocks.CEMENT_BAG.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c).func_200917_a(1)));
    /**
     * ThrowableBrickItem, PistolItem, PropaneTankItem, GasCutterItem, IronBucketItem and
     * CementBucketItem are not imported, so they resolve to classes in this same package. The id
     * here is "tallenex:brick", separate from the vanilla brick.
     */
    public static final RegistryObject<Item> BRICK = ITEMS.register("brick", () -> new ThrowableBrickItem(new Item.Properties().func_200916_a(ItemGroup.field_78035_l).func_200917_a(1)));
    /**
     * These field names drop the _BLOCK suffix the ModBlocks fields carry (SHELVING_BLOCK,
     * SHELF_BLOCK) and also lack the _ITEM suffix most BlockItem fields here use.
     */
    public static final RegistryObject<Item> SHELVING = ITEMS.register("shelving", () -> new BlockItem(ModBlocks.SHELVING_BLOCK.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    public static final RegistryObject<Item> SHELF = ITEMS.register("shelf", () -> new BlockItem(ModBlocks.SHELF_BLOCK.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    /**
     * A separate id from scrap_metal_debris above; the two are distinct items, and only the debris
     * one sets func_200917_a(1).
     */
    public static final RegistryObject<Item> SCRAP_METAL = ITEMS.register("scrap_metal", () -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78035_l)));
    /**
     * Ammo sits in field_78037_j with the LoreToolItem entries and uses func_200917_a(10).
     */
    public static final RegistryObject<Item> PISTOL_AMMO  = ITEMS.register("pistol_ammo",  () -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_200917_a(10)));
    /**
     * The id is the bare string 1911, a valid resource path; code refers to the item as
     * PISTOL_1911 while data files use tallenex:1911. The renderer is wrapped in a lambda so
     * PistolItem.getRenderer() is not called while the Properties chain is built, only when that
     * supplier is read.
     */
    public static final RegistryObject<Item> PISTOL_1911  = ITEMS.register("1911",  () -> new PistolItem(new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_200917_a(1).setISTER(() -> PistolItem.getRenderer())));
    /**
     * A plain Item with func_200918_c(64) in field_78040_i; nothing in this class links it to the
     * tin blocks or the OPEN_* items.
     */
    public static final RegistryObject<Item> CAN_OPENER = ITEMS.register("can_opener",
            () -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78040_i).func_200918_c(64)));
    /**
     * Sealed tins are BlockItems for the ModBlocks tin blocks and are separate items from the
     * OPEN_* food items. Plain paths such as "beef" become "tallenex:beef" and do not clash with
     * the vanilla item of the same path.
     */
    public static final RegistryObject<Item> BEEF_TIN = ITEMS.register("beef",
            () -> new BlockItem(ModBlocks.BEEF_TIN_BLOCK.get(), new Item.Properties()
                    .func_200916_a(ItemGroup.field_78039_h)));
    public static final RegistryObject<Item> SAURY_TIN = ITEMS.register("saury",
            () -> new BlockItem(ModBlocks.SAURY_TIN_BLOCK.get(), new Item.Properties()
                    .func_200916_a(ItemGroup.field_78039_h)));
    public static final RegistryObject<Item> VENISON_TIN = ITEMS.register("venison",
            () -> new BlockItem(ModBlocks.VENISON_TIN_BLOCK.get(), new Item.Properties()
                    .func_200916_a(ItemGroup.field_78039_h)));
    public static final RegistryObject<Item> STURGEON_TIN = ITEMS.register("sturgeon",
            () -> new BlockItem(ModBlocks.STURGEON_TIN_BLOCK.get(), new Item.Properties()
                    .func_200916_a(ItemGroup.field_78039_h)));
    public static final RegistryObject<Item> CATFISH_TIN = ITEMS.register("catfish",
            () -> new BlockItem(ModBlocks.CATFISH_TIN_BLOCK.get(), new Item.Properties()
                    .func_200916_a(ItemGroup.field_78039_h)));
    public static final RegistryObject<Item> MACKEREL_TIN = ITEMS.register("mackerel",
            () -> new BlockItem(ModBlocks.MACKEREL_TIN_BLOCK.get(), new Item.Properties()
                    .func_200916_a(ItemGroup.field_78039_h)));
    public static final RegistryObject<Item> PORK_TIN = ITEMS.register("pork",
            () -> new BlockItem(ModBlocks.PORK_TIN_BLOCK.get(), new Item.Properties()
                    .func_200916_a(ItemGroup.field_78039_h)));
    public static final RegistryObject<Item> SARDINE_TIN = ITEMS.register("sardine",
            () -> new BlockItem(ModBlocks.SARDINE_TIN_BLOCK.get(), new Item.Properties()
                    .func_200916_a(ItemGroup.field_78039_h)));
    /**
     * The nine tin BlockItems are registered in a different order from the Foods constants and the
     * OPEN_* items (saury second here, fourth in the OPEN_* list), so match entries by name, not
     * by position.
     */
    public static final RegistryObject<Item> TUNA_TIN = ITEMS.register("tuna",
            () -> new BlockItem(ModBlocks.TUNA_TIN_BLOCK.get(), new Item.Properties()
                    .func_200916_a(ItemGroup.field_78039_h)));
    /**
     * Each OPEN_* item is a plain Item whose Properties receive the matching Foods constant
     * through func_221540_a; OPEN_BEEF reads Foods.BEEF_CAN, so its values are 6 and 0.6f with
     * func_221451_a.
     */
    public static final RegistryObject<Item> OPEN_BEEF = ITEMS.register("open_beef",
            () -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78039_h)
                    .func_221540_a(Foods.BEEF_CAN)));
    public static final RegistryObject<Item> OPEN_VENISON = ITEMS.register("open_venison",
            () -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78039_h)
                    .func_221540_a(Foods.VENISON_CAN)));

    public static final RegistryObject<Item> OPEN_STURGEON = ITEMS.register("open_sturgeon",
            () -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78039_h)
                    .func_221540_a(Foods.STURGEON_CAN)));
    public static final RegistryObject<Item> OPEN_CATFISH = ITEMS.register("open_catfish",
            () -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78039_h)
                    .func_221540_a(Foods.CATFISH_CAN)));
    public static final RegistryObject<Item> OPEN_MACKEREL = ITEMS.register("open_mackerel",
            () -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78039_h)
                    .func_221540_a(Foods.MACKEREL_CAN)));
    /**
     * OPEN_PORK uses the 5/0.5f group without func_221451_a, the same values as OPEN_STURGEON and
     * OPEN_TUNA.
     */
    public static final RegistryObject<Item> OPEN_PORK = ITEMS.register("open_pork",
            () -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78039_h)
                    .func_221540_a(Foods.PORK_CAN)));
    public static final RegistryObject<Item> OPEN_SARDINE = ITEMS.register("open_sardine",
            () -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78039_h)
                    .func_221540_a(Foods.SARDINE_CAN)));
    /**
     * OPEN_SAURY reads Foods.SAURY_CAN, one of the 7/0.7f cans with func_221451_a.
     */
    public static final RegistryObject<Item> OPEN_SAURY = ITEMS.register("open_saury",
            () -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78039_h)
                    .func_221540_a(Foods.SAURY_CAN)));
    public static final RegistryObject<Item> OPEN_TUNA = ITEMS.register("open_tuna",
            () -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78039_h)
                    .func_221540_a(Foods.TUNA_CAN)));
    /**
     * MATCHBOX, LIGHTER and PROPANE set func_200915_b rather than the func_200918_c used by the
     * tools, with 5, 15 and 10, each alongside func_200917_a(1). MATCHBOX and LIGHTER share the
     * imported CraftingToolItem class and differ only in that number.
     */
    public static final RegistryObject<Item> MATCHBOX = ITEMS.register("matchbox",
            () -> new CraftingToolItem(new Item.Properties()
                    .func_200916_a(ItemGroup.field_78040_i)
                    .func_200917_a(1)
                    .func_200915_b(5)));
    public static final RegistryObject<Item> LIGHTER = ITEMS.register("lighter",
            () -> new CraftingToolItem(new Item.Properties()
                    .func_200916_a(ItemGroup.field_78040_i)
                    .func_200917_a(1)
                    .func_200915_b(15)));
    /**
     * PropaneTankItem is not imported and resolves in this package. EMPTY_PROPANE further down is
     * a separate plain item with func_200917_a(2), and nothing in this class converts one into the
     * other.
     */
    public static final RegistryObject<Item> PROPANE = ITEMS.register("propane",
            () -> new PropaneTankItem(new Item.Properties()
                    .func_200916_a(ItemGroup.field_78040_i)
                    .func_200917_a(1)
                    .func_200915_b(10)));
    /**
     * A BlockItem for CEMENT_WALL_BLOCK placed in field_78035_l with the materials rather than in
     * field_78031_c like most BlockItems; its id cement_brick differs from the block field's name.
     */
    public static final RegistryObject<Item> CEMENT_BRICK = ITEMS.register("cement_brick",
            () -> new BlockItem(
                    ModBlocks.CEMENT_WALL_BLOCK.get(),
                    new Item.Properties().func_200916_a(ItemGroup.field_78035_l)
            ));
    /**
     * Uses func_200918_c(30) like the tools, not the func_200915_b of the fuel items above it.
     */
    public static final RegistryObject<Item> GAS_CUTTER = ITEMS.register("gas_cutter",
            () -> new GasCutterItem(new Item.Properties()
                    .func_200916_a(ItemGroup.field_78040_i)
                    .func_200918_c(30)));
    /**
     * Set to func_200917_a(2), a value no other entry in this class uses.
     */
    public static final RegistryObject<Item> EMPTY_PROPANE = ITEMS.register("empty_propane",
            () -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78035_l).func_200917_a(2)));
    /**
     * IronBucketItem takes the empty bucket block first, like a BlockItem. This entry must stay
     * above IRON_BUCKET_WATER, whose supplier calls IRON_BUCKET.get(); DeferredRegister runs
     * suppliers in the order register was called, so registering the water bucket first would run
     * that get() before the bucket exists.
     */
    public static final RegistryObject<Item> IRON_BUCKET = ITEMS .register("iron_bucket",
            () -> new IronBucketItem(
                    ModBlocks.IRON_BUCKET_BLOCK.get(),
                    new Item.Properties().func_200916_a(ItemGroup.field_78040_i).func_200917_a(16)
            ));
    /**
     * The only supplier here that reads another item: func_200919_a receives the already
     * registered IRON_BUCKET.
     */
    public static final RegistryObject<Item> IRON_BUCKET_WATER = ITEMS.register("iron_bucket_water",
            () -> new BlockItem(
                    ModBlocks.IRON_BUCKET_WATER_BLOCK.get(),
                    new Item.Properties().func_200916_a(ItemGroup.field_78040_i)
                            .func_200917_a(1)
                            .func_200919_a(IRON_BUCKET.get())
            ));
    /**
     * The dirt and sand variants mirror the water one but pass nothing to func_200919_a, so they
     * hold no reference to IRON_BUCKET.
     */
    public static final RegistryObject<Item> IRON_BUCKET_DIRT = ITEMS.register("iron_bucket_dirt",
            () -> new BlockItem(
                    ModBlocks.IRON_BUCKET_DIRT_BLOCK.get(),
                    new Item.Properties().func_200916_a(ItemGroup.field_78040_i)
                            .func_200917_a(1)
            ));
    public static final RegistryObject<Item> IRON_BUCKET_SAND = ITEMS.register("iron_bucket_sand",
            () -> new BlockItem(
                    ModBlocks.IRON_BUCKET_SAND_BLOCK.get(),
                    new Item.Properties().func_200916_a(ItemGroup.field_78040_i)
                            .func_200917_a(1)
            ));
    /**
     * CementBucketItem, like IronBucketItem, takes its block first and resolves in this package;
     * it also sets no func_200919_a.
     */
    public static final RegistryObject<Item> CEMENT_BUCKET = ITEMS.register("cement_bucket",
            () -> new CementBucketItem(
                    ModBlocks.CEMENT_BUCKET_BLOCK.get(),
                    new Item.Properties().func_200916_a(ItemGroup.field_78040_i).func_200917_a(1)
            ));
    /**
     * Four plain items in field_78035_l whose ids use the spelling scrab; data files must use that
     * same spelling, and changing the ids would orphan existing stacks.
     */
    public static final RegistryObject<Item> BAD_SCRAB_ITEM = ITEMS.register("bad_scrab", () -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78035_l)));
    public static final RegistryObject<Item> NORMAL_SCRAB_ITEM = ITEMS.register("normal_scrab", () -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78035_l)));
    public static final RegistryObject<Item> UPGRADE_SCRAB_ITEM = ITEMS.register("upgrade_scrab", () -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78035_l)));
    public static final RegistryObject<Item> NEW_SCRAB_ITEM = ITEMS.register("new_scrab", () -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78035_l)));
    /**
     * From here on nearly every entry is a BlockItem with only field_78031_c set, the field name
     * adds _ITEM to the ModBlocks name and the id is that name in lowercase. Adding a block means
     * adding its ModBlocks entry first, since the supplier reads it.
     */
    public static final RegistryObject<Item> WOODEN_CHAIR_ITEM = ITEMS.register("wooden_chair", () -> new BlockItem(ModBlocks.WOODEN_CHAIR.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    public static final RegistryObject<Item> OFFICE_CHAIR_ITEM = ITEMS.register("office_chair", () -> new BlockItem(ModBlocks.OFFICE_CHAIR.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    public static final RegistryObject<Item> CASSA_ITEM = ITEMS.register("cassa", () -> new BlockItem(ModBlocks.CASSA.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    public static final RegistryObject<Item> TRASH_ITEM = ITEMS.register("trash", () -> new BlockItem(ModBlocks.TRASH.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    public static final RegistryObject<Item> CART_ITEM = ITEMS.register("cart", () -> new BlockItem(ModBlocks.CART.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    public static final RegistryObject<Item> BASKET_ITEM = ITEMS.register("basket", () -> new BlockItem(ModBlocks.BASKET.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    public static final RegistryObject<Item> VEGETABLE_BOX_ITEM = ITEMS.register("vegetable_box", () -> new BlockItem(ModBlocks.VEGETABLE_BOX.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    public static final RegistryObject<Item> BAR_ONE_ITEM = ITEMS.register("bar_one", () -> new BlockItem(ModBlocks.BAR_ONE.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    public static final RegistryObject<Item> TV_OLD_ITEM = ITEMS.register("tv_old", () -> new BlockItem(ModBlocks.TV_OLD.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    public static final RegistryObject<Item> MICROWAVE_ITEM = ITEMS.register("microwave", () -> new BlockItem(ModBlocks.MICROWAVE.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    /**
     * Each BlockItem in this run creates its own Properties object, so changing one line's
     * settings affects only that item.
     */
    public static final RegistryObject<Item> SPEAKER_ITEM = ITEMS.register("speaker", () -> new BlockItem(ModBlocks.SPEAKER.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    public static final RegistryObject<Item> WASHING_MACHINE_ITEM = ITEMS.register("washing_machine", () -> new BlockItem(ModBlocks.WASHING_MACHINE.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    public static final RegistryObject<Item> WASHSTAND_ITEM = ITEMS.register("washstand", () -> new BlockItem(ModBlocks.WASHSTAND.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    public static final RegistryObject<Item> TOILET_ITEM = ITEMS.register("toilet", () -> new BlockItem(ModBlocks.TOILET.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    public static final RegistryObject<Item> MIRROR_ITEM = ITEMS.register("mirror", () -> new BlockItem(ModBlocks.MIRROR.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    public static final RegistryObject<Item> BATH_ITEM = ITEMS.register("bath", () -> new BlockItem(ModBlocks.BATH.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    public static final RegistryObject<Item> VENTILATION_ITEM = ITEMS.register("ventilation", () -> new BlockItem(ModBlocks.VENTILATION.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    public static final RegistryObject<Item> STOVE_ITEM = ITEMS.register("stove", () -> new BlockItem(ModBlocks.STOVE.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    public static final RegistryObject<Item> WOOD_DOOR_LOCK_ITEM = ITEMS.register("wood_door_lock", () -> new BlockItem(ModBlocks.WOOD_DOOR_LOCK.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    public static final RegistryObject<Item> WARDROBE_ITEM = ITEMS.register("wardrobe", () -> new BlockItem(ModBlocks.WARDROBE.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    /**
     * The three upgrade ground items use field_78030_b, the only entries in this class with that
     * group.
     */
    public static final RegistryObject<Item> UPGRADE_DIRT_ITEM = ITEMS.register("upgrade_dirt", () -> new BlockItem(ModBlocks.UPGRADE_DIRT.get(), new Item.Properties().func_200916_a(ItemGroup.field_78030_b)));
    public static final RegistryObject<Item> UPGRADE_SAND_ITEM = ITEMS.register("upgrade_sand", () -> new BlockItem(ModBlocks.UPGRADE_SAND.get(), new Item.Properties().func_200916_a(ItemGroup.field_78030_b)));
    public static final RegistryObject<Item> UPGRADE_GRASS_ITEM = ITEMS.register("upgrade_grass", () -> new BlockItem(ModBlocks.UPGRADE_GRASS.get(), new Item.Properties().func_200916_a(ItemGroup.field_78030_b)));
    public static final RegistryObject<Item> SMALL_BOARD_ITEM = ITEMS.register("small_board", () -> new BlockItem(ModBlocks.SMALL_BOARD.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    public static final RegistryObject<Item> LARGE_BOARD_ITEM = ITEMS.register("large_board", () -> new BlockItem(ModBlocks.LARGE_BOARD.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    /**
     * Three numbered lamps, each reading the ModBlocks field with the same index.
     */
    public static final RegistryObject<Item> LAMP_0_ITEM = ITEMS.register("lamp_0", () -> new BlockItem(ModBlocks.LAMP_0.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    public static final RegistryObject<Item> LAMP_1_ITEM = ITEMS.register("lamp_1", () -> new BlockItem(ModBlocks.LAMP_1.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    public static final RegistryObject<Item> LAMP_2_ITEM = ITEMS.register("lamp_2", () -> new BlockItem(ModBlocks.LAMP_2.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    public static final RegistryObject<Item> PALLET_ONE_ITEM = ITEMS.register("pallet_one", () -> new BlockItem(ModBlocks.PALLET_ONE.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    public static final RegistryObject<Item> PALLET_TWO_ITEM = ITEMS.register("pallet_two", () -> new BlockItem(ModBlocks.PALLET_TWO.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    public static final RegistryObject<Item> PH_DOOR_LOCK_ITEM = ITEMS.register("ph_door_lock", () -> new BlockItem(ModBlocks.PH_DOOR_LOCK.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    public static final RegistryObject<Item> GAS_STOVE_ITEM = ITEMS.register("gas_stove", () -> new BlockItem(ModBlocks.GAS_STOVE.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    public static final RegistryObject<Item> RADIO_ITEM = ITEMS.register("radio", () -> new BlockItem(ModBlocks.RADIO.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    public static final RegistryObject<Item> BAR_TWO_ITEM = ITEMS.register("bar_two", () -> new BlockItem(ModBlocks.BAR_TWO.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    /**
     * BROKEN_GLASS and WHOLE_GLASS are block items, distinct from the plain PIECE_GLASS material
     * earlier in the class.
     */
    public static final RegistryObject<Item> BROKEN_GLASS_ITEM = ITEMS.register("broken_glass", () -> new BlockItem(ModBlocks.BROKEN_GLASS.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    public static final RegistryObject<Item> WHOLE_GLASS_ITEM = ITEMS.register("whole_glass", () -> new BlockItem(ModBlocks.WHOLE_GLASS.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    public static final RegistryObject<Item> LARGE_SCRAP_BED_ITEM = ITEMS.register("large_scrap_bed", () -> new BlockItem(ModBlocks.LARGE_SCRAP_BED.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    public static final RegistryObject<Item> WOODEN_TABLE_ITEM = ITEMS.register("wooden_table", () -> new BlockItem(ModBlocks.WOODEN_TABLE.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    public static final RegistryObject<Item> OFFICE_TABLE_ITEM = ITEMS.register("office_table", () -> new BlockItem(ModBlocks.OFFICE_TABLE.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    public static final RegistryObject<Item> RUBBISH_PILE_ITEM = ITEMS.register("rubbish_pile", () -> new BlockItem(ModBlocks.RUBBISH_PILE.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    public static final RegistryObject<Item> BEDSIDE_TABLE_ITEM = ITEMS.register("bedside_table", () -> new BlockItem(ModBlocks.BEDSIDE_TABLE.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    public static final RegistryObject<Item> BOX_ITEM = ITEMS.register("box", () -> new BlockItem(ModBlocks.BOX.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    public static final RegistryObject<Item> AIR_DROP_ITEM = ITEMS.register("air_drop", () -> new BlockItem(ModBlocks.AIR_DROP.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    public static final RegistryObject<Item> IRON_LOCKER_ITEM = ITEMS.register("iron_locker", () -> new BlockItem(ModBlocks.IRON_LOCKER.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    /**
     * A plain item with func_200917_a(1) in the middle of the BlockItem run; unlike its neighbours
     * it is tied to no block.
     */
    public static final RegistryObject<Item> METAL_ITEM = ITEMS.register("metal", () -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78035_l).func_200917_a(1)));
    public static final RegistryObject<Item> OLD_BREAK_ITEM = ITEMS.register("old_break", () -> new BlockItem(ModBlocks.OLD_BREAK.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    public static final RegistryObject<Item> OLD_BREAK_MID_ITEM = ITEMS.register("old_break_mid", () -> new BlockItem(ModBlocks.OLD_BREAK_MID.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    public static final RegistryObject<Item> OLD_ROOF_ITEM = ITEMS.register("old_roof", () -> new BlockItem(ModBlocks.OLD_ROOF.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    public static final RegistryObject<Item> COLUMN_MID_ITEM = ITEMS.register("column_mid", () -> new BlockItem(ModBlocks.COLUMN_MID.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    public static final RegistryObject<Item> COLUMN_UP_ITEM = ITEMS.register("column_up", () -> new BlockItem(ModBlocks.COLUMN_UP.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    /**
     * The four barricade items come as wooden and iron pairs for plain and door variants, each
     * reading the ModBlocks field of the same name.
     */
    public static final RegistryObject<Item> WOODEN_BARRICADE_ITEM = ITEMS.register("wooden_barricade", () -> new BlockItem(ModBlocks.WOODEN_BARRICADE.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    public static final RegistryObject<Item> IRON_BARRICADE_ITEM = ITEMS.register("iron_barricade", () -> new BlockItem(ModBlocks.IRON_BARRICADE.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    public static final RegistryObject<Item> TRIPLE_LADDER_ITEM = ITEMS.register("triple_ladder", () -> new BlockItem(ModBlocks.TRIPLE_LADDER.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    public static final RegistryObject<Item> WOODEN_DOOR_BARRICADE_ITEM = ITEMS.register("wooden_door_barricade", () -> new BlockItem(ModBlocks.WOODEN_DOOR_BARRICADE.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    public static final RegistryObject<Item> IRON_DOOR_BARRICADE_ITEM = ITEMS.register("iron_door_barricade", () -> new BlockItem(ModBlocks.IRON_DOOR_BARRICADE.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    public static final RegistryObject<Item> OLD_WALL_ITEM = ITEMS.register("old_wall", () -> new BlockItem(ModBlocks.OLD_WALL.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    /**
     * WALL_0 to WALL_10 and WALL_BLOCK_0 to WALL_BLOCK_10 are two separate runs of eleven numbered
     * items. Each line reads the ModBlocks field with the same name and index, so a skipped or
     * repeated number would pair an id with the wrong block.
     */
    public static final RegistryObject<Item> WALL_0_ITEM = ITEMS.register("wall_0", () -> new BlockItem(ModBlocks.WALL_0.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    public static final RegistryObject<Item> WALL_1_ITEM = ITEMS.register("wall_1", () -> new BlockItem(ModBlocks.WALL_1.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    public static final RegistryObject<Item> WALL_2_ITEM = ITEMS.register("wall_2", () -> new BlockItem(ModBlocks.WALL_2.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    public static final RegistryObject<Item> WALL_3_ITEM = ITEMS.register("wall_3", () -> new BlockItem(ModBlocks.WALL_3.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    public static final RegistryObject<Item> WALL_4_ITEM = ITEMS.register("wall_4", () -> new BlockItem(ModBlocks.WALL_4.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    public static final RegistryObject<Item> WALL_5_ITEM = ITEMS.register("wall_5", () -> new BlockItem(ModBlocks.WALL_5.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    public static final RegistryObject<Item> WALL_6_ITEM = ITEMS.register("wall_6", () -> new BlockItem(ModBlocks.WALL_6.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    public static final RegistryObject<Item> WALL_7_ITEM = ITEMS.register("wall_7", () -> new BlockItem(ModBlocks.WALL_7.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    public static final RegistryObject<Item> WALL_8_ITEM = ITEMS.register("wall_8", () -> new BlockItem(ModBlocks.WALL_8.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    public static final RegistryObject<Item> WALL_9_ITEM = ITEMS.register("wall_9", () -> new BlockItem(ModBlocks.WALL_9.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    public static final RegistryObject<Item> WALL_10_ITEM = ITEMS.register("wall_10", () -> new BlockItem(ModBlocks.WALL_10.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    /**
     * WALL_BLOCK_n items are separate ids from the WALL_n items above; the two runs share indices
     * but read different ModBlocks fields.
     */
    public static final RegistryObject<Item> WALL_BLOCK_0_ITEM = ITEMS.register("wall_block_0", () -> new BlockItem(ModBlocks.WALL_BLOCK_0.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    public static final RegistryObject<Item> WALL_BLOCK_1_ITEM = ITEMS.register("wall_block_1", () -> new BlockItem(ModBlocks.WALL_BLOCK_1.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    public static final RegistryObject<Item> WALL_BLOCK_2_ITEM = ITEMS.register("wall_block_2", () -> new BlockItem(ModBlocks.WALL_BLOCK_2.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    public static final RegistryObject<Item> WALL_BLOCK_3_ITEM = ITEMS.register("wall_block_3", () -> new BlockItem(ModBlocks.WALL_BLOCK_3.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    public static final RegistryObject<Item> WALL_BLOCK_4_ITEM = ITEMS.register("wall_block_4", () -> new BlockItem(ModBlocks.WALL_BLOCK_4.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    public static final RegistryObject<Item> WALL_BLOCK_5_ITEM = ITEMS.register("wall_block_5", () -> new BlockItem(ModBlocks.WALL_BLOCK_5.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    public static final RegistryObject<Item> WALL_BLOCK_6_ITEM = ITEMS.register("wall_block_6", () -> new BlockItem(ModBlocks.WALL_BLOCK_6.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    public static final RegistryObject<Item> WALL_BLOCK_7_ITEM = ITEMS.register("wall_block_7", () -> new BlockItem(ModBlocks.WALL_BLOCK_7.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    public static final RegistryObject<Item> WALL_BLOCK_8_ITEM = ITEMS.register("wall_block_8", () -> new BlockItem(ModBlocks.WALL_BLOCK_8.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    public static final RegistryObject<Item> WALL_BLOCK_9_ITEM = ITEMS.register("wall_block_9", () -> new BlockItem(ModBlocks.WALL_BLOCK_9.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    public static final RegistryObject<Item> WALL_BLOCK_10_ITEM = ITEMS.register("wall_block_10", () -> new BlockItem(ModBlocks.WALL_BLOCK_10.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    /**
     * Six numbered floor items, 0 to 5, following the same index pairing as the wall runs.
     */
    public static final RegistryObject<Item> FLOOR_0_ITEM = ITEMS.register("floor_0", () -> new BlockItem(ModBlocks.FLOOR_0.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    public static final RegistryObject<Item> FLOOR_1_ITEM = ITEMS.register("floor_1", () -> new BlockItem(ModBlocks.FLOOR_1.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    public static final RegistryObject<Item> FLOOR_2_ITEM = ITEMS.register("floor_2", () -> new BlockItem(ModBlocks.FLOOR_2.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    public static final RegistryObject<Item> FLOOR_3_ITEM = ITEMS.register("floor_3", () -> new BlockItem(ModBlocks.FLOOR_3.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    public static final RegistryObject<Item> FLOOR_4_ITEM = ITEMS.register("floor_4", () -> new BlockItem(ModBlocks.FLOOR_4.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    public static final RegistryObject<Item> FLOOR_5_ITEM = ITEMS.register("floor_5", () -> new BlockItem(ModBlocks.FLOOR_5.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    public static final RegistryObject<Item> OLD_WALL_MID_ITEM = ITEMS.register("old_wall_mid", () -> new BlockItem(ModBlocks.OLD_WALL_MID.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    public static final RegistryObject<Item> OLD_WALL_WHITE_ITEM = ITEMS.register("old_wall_white", () -> new BlockItem(ModBlocks.OLD_WALL_WHITE.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    public static final RegistryObject<Item> OLD_WALL_TILE_ITEM = ITEMS.register("old_wall_tile", () -> new BlockItem(ModBlocks.OLD_WALL_TILE.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    public static final RegistryObject<Item> OLD_ROAD_ITEM = ITEMS.register("old_road", () -> new BlockItem(ModBlocks.OLD_ROAD.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    /**
     * Both the id and the ModBlocks field use the spelling flor, so data files must match
     * old_flor_tile exactly.
     */
    public static final RegistryObject<Item> OLD_FLOR_TILE_ITEM = ITEMS.register("old_flor_tile", () -> new BlockItem(ModBlocks.OLD_FLOR_TILE.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    /**
     * Four numbered lampposts plus LAMPPOST_DIS, each a BlockItem of the ModBlocks field with the
     * same name.
     */
    public static final RegistryObject<Item> LAMPPOST_ONE_ITEM = ITEMS.register("lamppost_one", () -> new BlockItem(ModBlocks.LAMPPOST_ONE.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    public static final RegistryObject<Item> LAMPPOST_TWO_ITEM = ITEMS.register("lamppost_two", () -> new BlockItem(ModBlocks.LAMPPOST_TWO.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    public static final RegistryObject<Item> LAMPPOST_THREE_ITEM = ITEMS.register("lamppost_three", () -> new BlockItem(ModBlocks.LAMPPOST_THREE.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    public static final RegistryObject<Item> LAMPPOST_FOUR_ITEM = ITEMS.register("lamppost_four", () -> new BlockItem(ModBlocks.LAMPPOST_FOUR.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    public static final RegistryObject<Item> LAMPPOST_DIS_ITEM = ITEMS.register("lamppost_dis", () -> new BlockItem(ModBlocks.LAMPPOST_DIS.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    /**
     * Three bench variants, plain, crack and dis, each reading its own ModBlocks field.
     */
    public static final RegistryObject<Item> BLOCK_BENCH_ITEM = ITEMS.register("block_bench", () -> new BlockItem(ModBlocks.BLOCK_BENCH.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    public static final RegistryObject<Item> BLOCK_BENCH_CRACK_ITEM = ITEMS.register("block_bench_crack", () -> new BlockItem(ModBlocks.BLOCK_BENCH_CRACK.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    public static final RegistryObject<Item> BLOCK_BENCH_DIS_ITEM = ITEMS.register("block_bench_dis", () -> new BlockItem(ModBlocks.BLOCK_BENCH_DIS.get(), new Item.Properties().func_200916_a(ItemGroup.field_78031_c)));
    /**
     * Attaches ITEMS to the given bus, which must be the mod event bus that fires the registry
     * events. It has to run during mod construction, before those events fire; otherwise none of
     * the suppliers above ever run and every get() on these fields fails.
     */
    public static void register(IEventBus eventBus) { ITEMS.register(eventBus); }
}
