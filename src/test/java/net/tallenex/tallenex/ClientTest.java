/*
 * Client-side tests. Each one starts a fresh game client with an empty ClientWorld and a player at
 * (0, 64, 0), drives it with runTick, and checks the main-menu quick start, the three ambient
 * sound loops, dust motes, block tints and the tile entity, entity and item renderers. setUp
 * rebuilds the shared mc and world fields before every test, and ambientSounds also calls it again
 * partway through.
 */
package net.tallenex.tallenex;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.block.Blocks;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.ISound;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.screen.MainMenuScreen;
import net.minecraft.client.particle.SpriteTexturedParticle;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.client.renderer.DrawCall;
import net.minecraft.client.renderer.color.BlockColors;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.SpawnReason;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.DoubleBlockHalf;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.loading.StandInLauncher;
import net.tallenex.tallenex.common.enums.TinType;
import net.tallenex.tallenex.entities.CrawlZombieEntity;
import net.tallenex.tallenex.tileentity.ShelvingTileEntity;
import net.tallenex.tallenex.tileentity.SmallBoardTileEntity;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import software.bernie.geckolib3.renderers.geo.GeoDraw;
import software.bernie.geckolib3.renderers.geo.IGeoRenderer;

class ClientTest {
    Minecraft mc;
    ClientWorld world;

    @BeforeEach
    void setUp() {
        StandInLauncher.load();
        mc = Minecraft.func_71410_x();
        world = new ClientWorld();
        mc.field_71441_e = world;
        mc.field_71439_g = new ClientPlayerEntity(world);
        mc.field_71439_g.func_70107_b(0, 64, 0);
    }

    void ticks(int n) {
        for (int i = 0; i < n; i++) mc.runTick();
    }

    /**
     * Fills an inclusive x0..x1 by z0..z1 rectangle of stone at height y. For example, stone(-1,
     * 1, 70, -1, 1) makes a 3 by 3 roof six blocks above the player.
     */
    void stone(int x0, int x1, int y, int z0, int z1) {
        for (int x = x0; x <= x1; x++) for (int z = z0; z <= z1; z++) world.func_175656_a(new BlockPos(x, y, z), Blocks.field_150348_b.func_176223_P());
    }

    @Test
    void quickStart() throws Exception {
        // Uses a temporary game directory, so the saves folder the menu writes to starts out
        // empty.
        mc.field_71412_D = Files.createTempDirectory("zsp").toFile();
        mc.func_147108_a(new MainMenuScreen());
        Button button = (Button) mc.field_71462_r.getButtons().stream().filter(w -> w instanceof Button).findFirst().get();
        // The first button is at x 113, y 84 and is 200 by 20, so it covers x 113 to 312 and y 84
        // to 103, and the press at (120, 90) below lands inside it.
        assertArrayEquals(new int[] {113, 84, 200, 20}, new int[] {button.field_230690_l_, button.field_230691_m_, button.func_230998_h_(), button.getHeight()});

        mc.field_71462_r.func_231044_a_(120, 90, 0);
        assertTrue(mc.lastCreatedFolder.startsWith("ZSP_World_"));
        // The quick-started world uses IslandChunkGenerator, whose structure settings give 10 for
        // the house structure.
        IslandChunkGenerator generator = (IslandChunkGenerator) mc.lastCreatedGeneratorSettings.func_236224_e_().func_230516_a_(net.minecraft.world.Dimension.field_236053_b_).func_236064_c_();
        assertEquals(10, generator.getStructuresSettings().func_236197_a_(ModStructures.HOUSE.get()).func_236668_a_());
        long seed = mc.lastCreatedGeneratorSettings.func_236221_b_();
        // Deletes the new save folder so the next press creates a world again instead of finding
        // this one.
        new File(mc.field_71412_D, "saves/" + mc.lastCreatedFolder).delete();
        mc.func_147108_a(new MainMenuScreen());
        mc.field_71462_r.func_231044_a_(120, 90, 0);
        assertNotEquals(seed, mc.lastCreatedGeneratorSettings.func_236221_b_(), "random seed");

        new File(mc.field_71412_D, "saves/" + mc.lastCreatedFolder).delete();
        // With a ZSP_World_1 folder present, the press loads it instead of creating another, so
        // the creation count stays at the two from above.
        new File(mc.field_71412_D, "saves/ZSP_World_1").mkdirs();
        mc.func_147108_a(new MainMenuScreen());
        mc.field_71462_r.func_231044_a_(120, 90, 0);
        assertEquals("ZSP_World_1", mc.lastLoadedWorld);
        assertEquals(2, mc.worldCreations);
    }

    float volume(String sound) {
        // Returns the volume of the first playing AmbientSoundInstance whose sound event path
        // equals the given name; findFirst().get() throws if that loop is not playing.
        return mc.func_147118_V().getPlaying().stream().filter(s -> s instanceof AmbientSoundInstance
                && ((AmbientSoundInstance) s).getSoundEvent().getRegistryName().func_110623_a().equals(sound))
                .map(s -> ((AmbientSoundInstance) s).getVolume()).findFirst().get();
    }

    @Test
    void ambientSounds() {
        ticks(1);
        List<ISound> loops = mc.func_147118_V().getPlaying().stream().filter(s -> s instanceof AmbientSoundInstance).collect(Collectors.toList());
        assertEquals(3, loops.size());
        ticks(40);
        // Under open sky, after 40 ticks the low loop is above 0.3 while both medium loops stay
        // within 0.011 of silence.
        assertTrue(volume("low_ambient") > 0.3f);
        assertEquals(0f, volume("medium_ambient"), 0.011f);
        assertEquals(0f, volume("medium_ambient_roof"), 0.011f);

        stone(-1, 1, 70, -1, 1);
        float low = volume("low_ambient");
        // Under the roof the low loop must fall by more than 0.15 within 20 ticks, while the roof
        // loop stays silent.
        ticks(20);
        assertTrue(volume("low_ambient") < low - 0.15f);
        assertEquals(0f, volume("medium_ambient_roof"), 0.011f);

        // Finds the smallest seed whose first nextInt(10000) returns 0 and seeds the world's
        // random with it. Forty ticks later the roof loop must be above 0.3.
        long seed = 0;
        while (new Random(seed).nextInt(10000) != 0) seed++;
        world.field_73012_v.setSeed(seed);
        ticks(40);
        assertTrue(volume("medium_ambient_roof") > 0.3f);

        // After leaving and rebuilding the client, exactly three loops must be playing, not the
        // old ones plus new ones.
        mc.leaveWorld();
        ticks(1);
        setUp();
        ticks(1);
        assertEquals(3, mc.func_147118_V().getPlaying().stream().filter(s -> s instanceof AmbientSoundInstance).count());
    }

    long motes() {
        return mc.field_71452_i.getParticles().stream().filter(p -> p instanceof DustParticle).count();
    }

    @Test
    void dustMotes() throws Exception {
        // Stone from -4 to 4 on x and z at y 70 makes a 9 by 9 cover above the player.
        stone(-4, 4, 70, -4, 4);
        mc.field_71452_i.func_215229_a(world);
        // Day time 6000 is midday, and within 20 ticks at least one mote must exist.
        world.func_72877_b(6000);
        ticks(20);
        assertTrue(motes() > 0);
        // The sprite field is private in SpriteTexturedParticle, so reflection reads it to confirm
        // the mote got the dust_mote sprite.
        Field sprite = SpriteTexturedParticle.class.getDeclaredField("field_217569_E");
        sprite.setAccessible(true);
        Object mote = mc.field_71452_i.getParticles().stream().filter(p -> p instanceof DustParticle).findFirst().get();
        assertEquals("Sprite{tallenex:dust_mote}", sprite.get(mote).toString());
        mc.field_71452_i.func_215229_a(world);
        // At day time 18000, midnight, after the world is handed to the particle manager again, no
        // mote may exist after 20 ticks.
        world.func_72877_b(18000);
        ticks(20);
        assertEquals(0, motes());
    }

    @Test
    void tints() {
        BlockColors colors = mc.func_184125_al();
        BlockPos pos = new BlockPos(0, 64, 0);
        // On the sardine tin, tint index 0 gives SARDINE's color and index 1 gives -1.
        assertEquals(TinType.SARDINE.getColor(), colors.func_228054_a_(ModBlocks.SARDINE_TIN_BLOCK.get().func_176223_P(), world, pos, 0));
        assertEquals(-1, colors.func_228054_a_(ModBlocks.SARDINE_TIN_BLOCK.get().func_176223_P(), world, pos, 1));
        assertEquals(0x898692, colors.func_228054_a_(ModBlocks.WOOD_DOOR.get().func_176223_P()
                .func_206870_a(BlockStateProperties.field_208163_P, DoubleBlockHalf.LOWER), world, pos, 0));
        assertEquals(0x9E8E79, colors.func_228054_a_(ModBlocks.CURTAIN.get().func_176223_P(), world, pos, 0));
    }

    @Test
    void renderers() {
        List<DrawCall> items = mc.func_175599_af().drawn;
        BlockPos pos = new BlockPos(0, 64, 0);
        // A north-facing shelf with only slots 0 and 3 filled draws two items in slot order, at
        // (0.7, 0.5125, 0.7) and (0.3, 0.5125, 0.3).
        world.func_175656_a(pos, ModBlocks.SHELF_BLOCK.get().func_176223_P().func_206870_a(HorizontalBlock.field_185512_D, Direction.NORTH));
        ShelvingTileEntity shelf = (ShelvingTileEntity) world.func_175625_s(pos);
        shelf.inventory.setStackInSlot(0, new ItemStack(Items.field_151055_y));
        shelf.inventory.setStackInSlot(3, new ItemStack(Items.field_151025_P));
        items.clear();
        TileEntityRendererDispatcher.field_147556_a.render(shelf, 0, new MatrixStack(), null, 15);
        assertEquals(2, items.size());
        assertArrayEquals(new double[] {0.7, 0.5125, 0.7}, items.get(0).origin, 1e-4);
        assertArrayEquals(new double[] {0.3, 0.5125, 0.3}, items.get(1).origin, 1e-4);

        BlockPos boardPos = new BlockPos(2, 64, 0);
        // A south-facing small board with a hammer in slot 1 draws one item, the hammer, at (0.5,
        // 0.5, 0.1).
        world.func_175656_a(boardPos, ModBlocks.SMALL_BOARD.get().func_176223_P().func_206870_a(HorizontalBlock.field_185512_D, Direction.SOUTH));
        SmallBoardTileEntity board = (SmallBoardTileEntity) world.func_175625_s(boardPos);
        board.getInventory().setStackInSlot(1, new ItemStack(ModItems.HAMMER.get()));
        items.clear();
        TileEntityRendererDispatcher.field_147556_a.render(board, 0, new MatrixStack(), null, 15);
        assertEquals(1, items.size());
        assertEquals(ModItems.HAMMER.get(), ((ItemStack) items.get(0).what).func_77973_b());
        assertArrayEquals(new double[] {0.5, 0.5, 0.1}, items.get(0).origin, 1e-4);

        ServerWorld server = new ServerWorld();
        CrawlZombieEntity crawler;
        // Rolls new crawlers with natural spawn setup until the limb mask has the 4 bit clear.
        // With that bit clear, the renderer must show the left leg stump and hide the full left
        // leg.
        do {
            crawler = ModEntities.CRAWL_ZOMBIE.get().func_200721_a(server);
            crawler.func_213386_a(server, server.func_175649_E(pos), SpawnReason.NATURAL, null, null);
        } while ((crawler.getLimbMask() & 4) != 0);
        mc.func_175598_ae().func_229084_a_(crawler, 0, 0, 0, 0, 0, new MatrixStack(), null, 15);
        List<GeoDraw> draws = ((IGeoRenderer<?>) mc.func_175598_ae().func_78713_a(crawler)).getDraws();
        List<String> bones = draws.get(draws.size() - 1).visibleBones;
        assertFalse(bones.contains("left_leg_full"));
        assertTrue(bones.contains("left_leg_stump"));

        // Rendered with the GUI transform, the 1911 pistol model shows its gun bone and neither
        // arm bone.
        mc.func_175599_af().func_229110_a_(new ItemStack(ModItems.PISTOL_1911.get()), ItemCameraTransforms.TransformType.GUI, 15, 0, new MatrixStack(), null);
        draws = ((IGeoRenderer<?>) mc.func_175599_af().getCustomRenderer(ModItems.PISTOL_1911.get())).getDraws();
        bones = draws.get(draws.size() - 1).visibleBones;
        assertTrue(bones.contains("gun"));
        assertFalse(bones.contains("left_arm") || bones.contains("right_arm"));
    }
}
