/*
 * Mod entry point that hooks everything into the game's load cycle. The constructor hands each
 * deferred register to the mod event bus and adds lifecycle listeners there, while biome and
 * gameplay handlers go to the global Forge bus. Common setup registers world-generation codecs and
 * structure spacing on the main thread. Biome loading strips vanilla structures, carvers and lakes
 * and lowers terrain scale. Client setup binds renderers, cutout layers and colour tints.
 * ModStructures.setupStructures is called before the house and mag entries are placed in the
 * structure name map.
 */
package net.tallenex.tallenex;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.client.renderer.color.BlockColors;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.potion.Effect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.GrassColors;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.DimensionSettings;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.settings.DimensionStructuresSettings;
import net.minecraft.world.gen.settings.StructureSeparationSettings;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ColorHandlerEvent;
import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;
import net.minecraftforge.common.world.ForgeWorldType;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.tallenex.tallenex.client.Keybindings;
import net.tallenex.tallenex.client.renderer.BulletRenderer;
import net.tallenex.tallenex.client.renderer.MovingStorageRenderer;
import net.tallenex.tallenex.client.renderer.ShelvingRenderer;
import net.tallenex.tallenex.entities.ChairEntity;
import net.tallenex.tallenex.network.ModMessages;
import net.tallenex.tallenex.world.BiomeProvider;
import net.tallenex.tallenex.world.ModBiomes;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import software.bernie.geckolib3.GeckoLib;

@Mod("tallenex")
public class Tallenex {

    public static final String MOD_ID = "tallenex";

    public static final Logger LOGGER = LogManager.getLogger();

    public static final DeferredRegister<Effect> EFFECTS =
            DeferredRegister.create(ForgeRegistries.POTIONS, "tallenex");
    
    // World types registry
    public static final DeferredRegister<ForgeWorldType> WORLD_TYPES =
            DeferredRegister.create(ForgeRegistries.WORLD_TYPES, "tallenex");
    
    // Structures registry
    public static final DeferredRegister<Structure<?>> STRUCTURES =
            DeferredRegister.create(ForgeRegistries.STRUCTURE_FEATURES, "tallenex");
    
    // Surface Builders registry
    public static final DeferredRegister<SurfaceBuilder<?>> SURFACE_BUILDERS =
            DeferredRegister.create(ForgeRegistries.SURFACE_BUILDERS, "tallenex");
    
    // Upgrade Surface Builder
    public static final RegistryObject<SurfaceBuilder<SurfaceBuilderConfig>> UPGRADE_SURFACE =
            SURFACE_BUILDERS.register("upgrade_surface", UpgradeSurfaceBuilder::new);

 

    public Tallenex() {
        // Deferred registers only add their entries when this bus fires the registry events, and
        // registering them here, during construction, puts them in place before those events fire.
        IEventBus eventBus = FMLJavaModLoadingContext.get().getModEventBus();

        ModBlocks.register(eventBus);
        ModItems.register(eventBus);
        ModTileEntities.TILE_ENTITIES.register(eventBus);
        SoundInit.SOUNDS.register(eventBus);
        ModSounds.SOUNDS.register(eventBus);
        ModEntityTypes.register(eventBus);
        ModStructures.STRUCTURES.register(eventBus);

        // GeckoLib is set up only on the client dist, and the nested supplier keeps its class from
        // loading on a dedicated server.
        DistExecutor.safeRunWhenOn(Dist.CLIENT, () -> GeckoLib::initialize);

        ModBiomes.BIOMES.register(FMLJavaModLoadingContext.get().getModEventBus());
        ModEntities.register(eventBus);
        SURFACE_BUILDERS.register(FMLJavaModLoadingContext.get().getModEventBus());
        EFFECTS.register(eventBus);
    // Register custom world types and structures
    ModWorldTypes.WORLD_TYPES.register(eventBus);
    // This is the class's own structure register, separate from ModStructures.STRUCTURES attached
    // above, though both target the structure-feature registry under the same namespace.
    STRUCTURES.register(eventBus);
    
    // Register particles
    ModParticles.PARTICLES.register(eventBus);
    
    // Register event listeners on the mod event bus
    eventBus.addListener(this::setup);
        // Lifecycle events fire on the mod bus, so these handlers are attached here rather than to
        // the Forge bus used below.
        eventBus.addListener(this::doClientStuff);
        eventBus.addListener(this::setupAttributes);
        eventBus.addListener(this::registerParticleFactories);
        eventBus.addListener(this::registerBlockColors);
        // Register the ZombieBehaviorHandler directly on the EVENT_BUS
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.register(net.tallenex.tallenex.ZombieBehaviorHandler.class);
            net.minecraftforge.common.MinecraftForge.EVENT_BUS.addListener(this::onBiomeLoading);
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.register(this);
    }

    /**
     * The queued block runs later on the main thread, whereas ModMessages.register runs at once on
     * the thread delivering this event, before that block.
     */
    private void setup(final FMLCommonSetupEvent event) {
        // enqueueWork runs the block on the main thread after parallel mod setup, so the shared
        // vanilla registries and maps are changed from one thread.
        event.enqueueWork(() -> {
            // Setup structures first
            ModStructures.setupStructures();
            
            // Register biome provider and chunk generator codecs
            Registry.func_218322_a(Registry.field_239689_aA_, new ResourceLocation(MOD_ID, "tallenex_biome_provider"), BiomeProvider.CODEC);
            // These resource names are the keys the codecs are found by when dimension data is
            // read or written, so they should stay stable.
            Registry.func_218322_a(Registry.field_239690_aB_, new ResourceLocation(MOD_ID, "island_generator"), IslandChunkGenerator.CODEC);
            
            // Add structure spacing to registered dimension settings
            WorldGenRegistries.field_243658_j.func_239659_c_().forEach(entry -> {
                // Every DimensionSettings entry registered at this moment gets the spacing added;
                // settings registered later are not touched by this pass.
                addStructureSpacing(entry.getValue());
            });
            
            // Register structures in the structure name map
            Structure.field_236365_a_.put(ModStructures.HOUSE.get().getRegistryName().toString(), ModStructures.HOUSE.get());
            // The name map is keyed by the full namespaced registry name string, and lookups of a
            // structure by name go through it, so these two would not be found by name without
            // these entries.
            Structure.field_236365_a_.put(ModStructures.MAG.get().getRegistryName().toString(), ModStructures.MAG.get());
        });
        
        // Register network messages
        ModMessages.register();
    }

    /**
     * Runs for each biome as it loads. Structures are cleared in every category, but the two
     * custom structures are added back only to surface categories, so nether, end, ocean and
     * uncategorised biomes end up with none.
     */
    @SubscribeEvent
    public void onBiomeLoading(BiomeLoadingEvent event) {
        // Clear vanilla structures
        event.getGeneration().getStructures().clear();
        
        // Only add our custom structures in land biomes
        boolean isSurfaceBiome = event.getCategory() != Biome.Category.NETHER && 
                                event.getCategory() != Biome.Category.THEEND &&
                                event.getCategory() != Biome.Category.OCEAN &&
                                event.getCategory() != Biome.Category.NONE;
        
        if (isSurfaceBiome) {
            // A configured structure that is still null is skipped rather than added as a supplier
            // that would return null.
            if (ModStructures.CONFIGURED_HOUSE != null) {
                event.getGeneration().getStructures().add(() -> ModStructures.CONFIGURED_HOUSE);
            }
            if (ModStructures.CONFIGURED_MAG != null) {
                event.getGeneration().getStructures().add(() -> ModStructures.CONFIGURED_MAG);
            }
        }
        
        // Remove all air and liquid carvers
        event.getGeneration().getCarvers(GenerationStage.Carving.AIR).clear();
        // Both carver stages are cleared in every biome, nether and end included, so no carved
        // caves or canyons appear anywhere.
        event.getGeneration().getCarvers(GenerationStage.Carving.LIQUID).clear();
        
        // Remove lake features
        event.getGeneration().getFeatures(GenerationStage.Decoration.LAKES).clear();
        
        // Adjust terrain scale and depth, skipping the End and Nether
        if (event.getCategory() != Biome.Category.THEEND && event.getCategory() != Biome.Category.NETHER) {
            event.setScale(0.02f);
            // Scale is forced to 0.02 in every biome except nether and end, oceans included. Depth
            // is clamped from both sides: a depth of -1.0 ends at 0.05, 0.45 ends at 0.125, and
            // 0.1 falls in neither branch and stays as it is.
            if (event.getDepth() < 0.0f) {
                event.setDepth(0.05f);
            } else if (event.getDepth() > 0.2f) {
                event.setDepth(0.125f);
            }
        }
    }


    private void doClientStuff(final FMLClientSetupEvent event) {
        Keybindings.register();

        // Register renderers
        RenderingRegistry.registerEntityRenderingHandler(ModEntities.BULLET.get(), BulletRenderer::new);
        // The chair gets a renderer that supplies no texture and draws no model of its own, so the
        // seat entity shows nothing.
        RenderingRegistry.registerEntityRenderingHandler(ModEntities.CHAIR_ENTITY.get(), EmptyRenderer::new);
        ClientRegistry.bindTileEntityRenderer(ModTileEntities.SMALL_BOARD_TE.get(), SmallBoardRenderer::new);
        ClientRegistry.bindTileEntityRenderer(ModTileEntities.LARGE_BOARD_TE.get(), LargeBoardRenderer::new);
        ClientRegistry.bindTileEntityRenderer(ModTileEntities.SHELVING_TE.get(), ShelvingRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(ModEntities.CRAWL_ZOMBIE.get(), CrawlZombieRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(ModEntities.BRICK_PROJECTILE.get(), BrickProjectileRenderer::new);
        // Moving storage comes from ModEntityTypes while the others come from ModEntities; both
        // registers were attached to the bus in the constructor.
        RenderingRegistry.registerEntityRenderingHandler(ModEntityTypes.MOVING_STORAGE.get(), MovingStorageRenderer::new);
        
        // Register cutout render layers for blocks with transparency
        RenderTypeLookup.setRenderLayer(ModBlocks.UPGRADE_GRASS.get(), RenderType.func_228643_e_());
        // Cutout drops fully transparent texels instead of blending them, so these models can show
        // holes without depth sorting.
        RenderTypeLookup.setRenderLayer(ModBlocks.UPGRADE_DIRT.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(ModBlocks.UPGRADE_SAND.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(ModBlocks.WHOLE_GLASS.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(ModBlocks.BROKEN_GLASS.get(), RenderType.func_228643_e_());
        
        // Register cutout render layers for furniture and barricade blocks
        RenderTypeLookup.setRenderLayer(ModBlocks.RADIO.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(ModBlocks.GAS_STOVE.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(ModBlocks.MICROWAVE.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(ModBlocks.TV_OLD.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(ModBlocks.SPEAKER.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(ModBlocks.PRIMITIVE_CAMPFIRE.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(ModBlocks.WOODEN_DOOR_BARRICADE.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(ModBlocks.IRON_DOOR_BARRICADE.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(ModBlocks.WOODEN_BARRICADE.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(ModBlocks.IRON_BARRICADE.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(ModBlocks.IRON_LOCKER.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(ModBlocks.WARDROBE.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(ModBlocks.WASHING_MACHINE.get(), RenderType.func_228643_e_());
        RenderTypeLookup.setRenderLayer(ModBlocks.TRIPLE_LADDER.get(), RenderType.func_228643_e_());
    }

    /**
     * Empty entity renderer for the invisible chair entity.
     */
    public static class EmptyRenderer extends EntityRenderer<ChairEntity> {
        public EmptyRenderer(EntityRendererManager manager) {
            super(manager);
        }

        @Override
        public ResourceLocation func_110775_a(ChairEntity entity) {
            // The texture lookup returns null; this class draws no model, so nothing here reads
            // that location.
            return null;
        }
    }

    /**
     * Register block colour tint providers for leaves, grass, doors, curtains and tin blocks.
     */
    public void registerBlockColors(final ColorHandlerEvent.Block event) {
        // Each register call maps one colour provider to the listed blocks; a provider gets the
        // state, a world and position that may be null, and the model's tint index, and returns a
        // packed 0xRRGGBB multiplier.
        BlockColors blockColors = event.getBlockColors();

        // Leaves: tint depends on biome foliage colour
        blockColors.func_186722_a((state, reader, pos, tintIndex) -> {
            // Reader and position can be null when a colour is asked for outside a world, so the
            // biome lookup runs only when both are present and the reader is a world reader.
            if (reader instanceof IWorldReader && pos != null) {
                // Compute tint based on biome. Use biome registry name to select foliage colour.
                Biome biome = ((IWorldReader) reader).func_226691_t_(pos);
                // A biome without a registry name, or with any other name, falls through to the
                // averaged vanilla foliage colour, and with no world or position the fixed default
                // foliage colour is used.
                if (biome.getRegistryName() != null) {
                    // Only the path of the biome name is compared, so either name matches in any
                    // namespace; both names give the same tint.
                    String biomeName = biome.getRegistryName().func_110623_a();
                    // Apply colour based on biome name
                    if (biomeName.equals("upgrade_forest")) {
                        return 0xBFB755;
                    } else if (biomeName.equals("upgrade_plains")) {
                        return 0xBFB755;
                    }
                }
            }
            // Fallback: use vanilla foliage colour
            return (reader != null && pos != null) ? net.minecraft.world.biome.BiomeColors.func_228361_b_(reader, pos) : net.minecraft.world.FoliageColors.func_77468_c();
        }, Blocks.field_196642_W, Blocks.field_196647_Y);

        // Grass: biome grass colour
        blockColors.func_186722_a((state, world, pos, tintIndex) -> {
            // With a world and position the grass colour is averaged from nearby biomes; otherwise
            // the grass colour map is sampled at temperature 0.5 and downfall 1.0.
            if (world != null && pos != null) {
                return net.minecraft.world.biome.BiomeColors.func_228358_a_(world, pos);
            }
            // Fallback grass colour
            return GrassColors.func_77480_a(0.5, 1.0);
        }, ModBlocks.UPGRADE_GRASS.get());
        
        // Doors and curtains: colour derived from block position
        blockColors.func_186722_a((state, world, pos, tintIndex) -> {
            // Only states that have a double-block half are tinted by position; any other state of
            // these blocks, or a null position, gets the fixed 0x9E8E79.
            if (pos != null && state.func_235901_b_(net.minecraft.state.properties.BlockStateProperties.field_208163_P)) {
                // Get the position - for double blocks, use the lower half as reference
                BlockPos refPos = pos;
                if (state.func_177229_b(net.minecraft.state.properties.BlockStateProperties.field_208163_P) == net.minecraft.state.properties.DoubleBlockHalf.UPPER) {
                    // Using the lower half's position for the upper half gives both halves of a
                    // door or tall curtain one colour.
                    refPos = pos.func_177977_b();
                }
                
                // Create a consistent color based on position
                int x = refPos.func_177958_n();
                int y = refPos.func_177956_o();
                int z = refPos.func_177952_p();
                // XOR lets different positions share a seed, so they look alike: (1,2,3) gives
                // 1^2^3 = 0, the same seed as (0,0,0).
                int seed = x ^ y ^ z;
                
                // Generate colors in a limited range
                int r = 110 + ((seed * 31) % 60);
                // Java's % keeps the sign, so a negative seed gives offsets from -59 to 59 and a
                // channel from 51 to 169, while a positive seed gives 110 to 169.
                int g = 110 + ((seed * 17) % 60);
                int b = 110 + ((seed * 13) % 60);
                
                // Add some contrast - if too dark, lighten it up
                int brightness = r + g + b;
                // A total under 350 lifts all three channels by 30, which raises the darkest
                // results coming from negative seeds.
                if (brightness < 350) {
                    r += 30;
                    g += 30;
                    b += 30;
                }
                
                // Tone down purple hues
                if (r > 150 && b > 150 && g < 130) {
                    r -= 40; // Remove some red to avoid too much purple
                }
                
                // Each channel is averaged with a fixed warm base of 160, 150 and 130, which pulls
                // every colour toward a wood tone and keeps each channel between 0 and 255.
                r = (r + 160) / 2;
                g = (g + 150) / 2;
                b = (b + 130) / 2;
                
                // Because each channel stays within 0 to 255, the shifted values never overlap. At
                // (3,64,5) the seed is 70, giving r 120, g 160 and b 120; the total of 400 needs
                // no lift, red is not above 150, and averaging yields 140, 155 and 125, which is
                // 0x8C9B7D.
                return (r << 16) | (g << 8) | b;
            }
            // Fallback color
            return 0x9E8E79;
        }, 
        ModBlocks.WOOD_DOOR.get(),
        ModBlocks.WOOD_DOOR_LOCK.get(),
        ModBlocks.CURTAIN.get(),
        ModBlocks.TALL_CURTAIN.get());
        
        // Tinned Food Blocks: Apply color tint
        blockColors.func_186722_a((state, world, pos, tintIndex) -> {
            // Every listed block is cast to TinCanBlock, so a block in this list that is not one
            // throws ClassCastException when it is coloured; returning -1 leaves the other layers
            // untinted.
            if (tintIndex == 0) {
                // tintIndex 0 is the paper layer - this one has the color tint
                return ((TinCanBlock) state.func_177230_c()).getColor();
            }
            // Other layers are not tinted
            return -1;
        }, 
        ModBlocks.BEEF_TIN_BLOCK.get(),
        ModBlocks.VENISON_TIN_BLOCK.get(),
        ModBlocks.STURGEON_TIN_BLOCK.get(),
        ModBlocks.SARDINE_TIN_BLOCK.get(),
        ModBlocks.SAURY_TIN_BLOCK.get(),
        ModBlocks.MACKEREL_TIN_BLOCK.get(),
        ModBlocks.CATFISH_TIN_BLOCK.get(),
        ModBlocks.PORK_TIN_BLOCK.get(),
        ModBlocks.TUNA_TIN_BLOCK.get());
    }

    /**
     * Register entity attributes. Called via FML lifecycle event bus.
     */
    private void setupAttributes(final EntityAttributeCreationEvent event) {
        // A living entity type needs its attributes registered through this event before it can be
        // spawned.
        event.put(ModEntities.CRAWL_ZOMBIE.get(), net.tallenex.tallenex.entities.CrawlZombieEntity.createAttributes().func_233813_a_());
    }

    /**
     * Register custom particle factories.
     */
    private void registerParticleFactories(final ParticleFactoryRegisterEvent event) {
        // The factory is bound on the client particle engine for the mod's particle type, and
        // DustParticle.Factory::new is given that type's sprite set.
        Minecraft.func_71410_x().field_71452_i.func_215234_a(
            ModParticles.DUST_MOTE.get(),
            DustParticle.Factory::new
        );
    }
    
    /**
     * Add structure spacing to dimension settings
     */
    private static void addStructureSpacing(DimensionSettings settings) {
        // The settings' map may be the immutable default, so a copy is filled and set back.
        Map<Structure<?>, StructureSeparationSettings> structureMap = new HashMap<>(settings.func_236108_a_().func_236195_a_());
        
        // Add our custom structures to the dimension settings
        if (ModStructures.HOUSE.isPresent()) {
            // putIfAbsent keeps an entry that is already present. Spacing 10 with separation 5
            // gives one placement attempt per 10-by-10 chunk region, with a gap of at least 5
            // chunks.
            structureMap.putIfAbsent(ModStructures.HOUSE.get(), 
                new StructureSeparationSettings(10, 5, 123456789)); // spacing, separation, salt
        }
        if (ModStructures.MAG.isPresent()) {
            // Spacing 22 with separation 8 spreads this structure over regions more than twice as
            // wide as the house's.
            structureMap.putIfAbsent(ModStructures.MAG.get(), 
                new StructureSeparationSettings(22, 8, 987654321)); // More distant from house
        }
        // The filled copy is written by reflection into the private field named by the string on
        // the object the settings accessor returns, so later reads of these settings see the added
        // structures.
        ObfuscationReflectionHelper.setPrivateValue(DimensionStructuresSettings.class, settings.func_236108_a_(), structureMap, "field_236193_d_");
    }
}
