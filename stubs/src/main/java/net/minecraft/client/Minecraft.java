// Stand-in for the host game, written from the mod's calls.
package net.minecraft.client;

import java.io.File;

import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.client.renderer.BlockRendererDispatcher;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.color.BlockColors;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.util.Hand;
import net.minecraft.util.registry.DynamicRegistries;
import net.minecraft.world.WorldSettings;
import net.minecraft.world.gen.settings.DimensionGeneratorSettings;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

/**
 * Instance is created lazily on first request, with its game folder from the standin.gameDir
 * property or run; the game sets it at startup.
 */
public class Minecraft {
    private static Minecraft instance;

    public ClientPlayerEntity field_71439_g;
    public ClientWorld field_71441_e;
    public Screen field_71462_r;
    public File field_71412_D;
    public ParticleManager field_71452_i = new ParticleManager();

    private final SoundHandler soundHandler = new SoundHandler();
    private final ItemRenderer itemRenderer = new ItemRenderer();
    private final BlockRendererDispatcher blockRenderer = new BlockRendererDispatcher();
    private final BlockColors blockColors = new BlockColors();
    private final EntityRendererManager renderManager = new EntityRendererManager();
    private boolean paused;

    public String lastLoadedWorld;
    public String lastCreatedFolder;
    public WorldSettings lastCreatedSettings;
    public DynamicRegistries.Impl lastCreatedRegistries;
    public DimensionGeneratorSettings lastCreatedGeneratorSettings;
    public int worldLoads;
    public int worldCreations;

    protected Minecraft() {
        this.field_71412_D = new File(System.getProperty("standin.gameDir", "run"));
    }

    public static synchronized Minecraft func_71410_x() {
        if (instance == null) instance = new Minecraft();
        return instance;
    }

    /**
     * Always false here: nothing sets paused.
     */
    public boolean func_147113_T() {
        return paused;
    }

    public SoundHandler func_147118_V() {
        return soundHandler;
    }

    public ItemRenderer func_175599_af() {
        return itemRenderer;
    }

    public BlockRendererDispatcher func_175602_ab() {
        return blockRenderer;
    }

    public BlockColors func_184125_al() {
        return blockColors;
    }

    public EntityRendererManager func_175598_ae() {
        return renderManager;
    }

    public void func_147108_a(Screen screen) {
        this.field_71462_r = screen;
        // The game also fires GuiOpenEvent, opens the main menu for null when no world is loaded,
        // and uses the window's scaled size, not 427 by 240.
        if (screen != null) screen.func_231158_b_(this, 427, 240);
    }

    /**
     * No server starts; the call is recorded and an empty world and player are set.
     */
    public void func_238191_a_(String folderName) {
        lastLoadedWorld = folderName;
        worldLoads++;
        enterWorld();
    }

    public void func_238192_a_(String folderName, WorldSettings settings, DynamicRegistries.Impl registries, DimensionGeneratorSettings dimensionSettings) {
        lastCreatedFolder = folderName;
        lastCreatedSettings = settings;
        lastCreatedRegistries = registries;
        lastCreatedGeneratorSettings = dimensionSettings;
        worldCreations++;
        new File(new File(field_71412_D, "saves"), folderName).mkdirs();
        enterWorld();
    }

    private void enterWorld() {
        this.field_71441_e = new ClientWorld();
        this.field_71439_g = new ClientPlayerEntity(this.field_71441_e);
        this.field_71462_r = null;
    }

    public void leaveWorld() {
        this.field_71441_e = null;
        this.field_71439_g = null;
        soundHandler.stopAll();
    }

    public void runTick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        if (!paused) {
            if (field_71441_e != null) field_71441_e.tick();
            soundHandler.tick();
            field_71452_i.func_199677_a();
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    public void pressKey(int keyCode) {
        KeyBinding.onKey(keyCode, true);
        MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent(keyCode, 0, 1, 0));
        KeyBinding.onKey(keyCode, false);
    }

    public boolean clickMouse(int button) {
        return !MinecraftForge.EVENT_BUS.post(new InputEvent.ClickInputEvent(button, null, Hand.MAIN_HAND));
    }
}
