/*
 * Adds a quick-start button to the client main menu that either reopens an existing ZSP save or
 * builds a new one. onGuiInit places the button when the main menu initialises, and its press
 * calls handleQuickStart. That method scans the saves folder for a directory with the ZSP_World_
 * prefix and passes the first match to the client. With no match it falls back to
 * createNewZSPWorld. That method assembles registries, a chunk generator from the
 * tallenex:fractured world type, a one-entry dimension registry, and generator and world settings,
 * then hands them all to the client in one call.
 */
package net.tallenex.tallenex.hud;

import com.mojang.serialization.Lifecycle;

import java.io.File;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.MainMenuScreen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.datafix.codec.DatapackCodec;
import net.minecraft.util.registry.DynamicRegistries;
import net.minecraft.util.registry.MutableRegistry;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.SimpleRegistry;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.Difficulty;
import net.minecraft.world.Dimension;
import net.minecraft.world.DimensionType;
import net.minecraft.world.GameRules;
import net.minecraft.world.GameType;
import net.minecraft.world.WorldSettings;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.settings.DimensionGeneratorSettings;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.world.ForgeWorldType;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(value = Dist.CLIENT, modid = "tallenex")
public class ZSPMenuHandler {

    @SubscribeEvent
    public static void onGuiInit(GuiScreenEvent.InitGuiEvent.Post event) {
        // Only the main menu gets the button; every other screen's init event passes through
        // unchanged.
        if (event.getGui() instanceof MainMenuScreen) {
            int width = event.getGui().field_230708_k_; // Ширина экрана
            int height = event.getGui().field_230709_l_; // Высота экрана
            
            // --- НАСТРОЙКИ КНОПКИ ---
            int buttonWidth = 200;
            int offsetX = 0;        // Смещение вправо (если отрицательное — влево)
            int offsetY = 24;          // Смещение вверх/вниз (если отрицательное — вверх)
            // -----------------------

            int buttonX = (width / 2 - (buttonWidth / 2)) + offsetX;
            // Example: on an 854x480 screen, buttonX = 427 - 100 + 0 = 327 and buttonY = 120 + 24
            // = 144, so the 200-wide button is centred horizontally a quarter of the way down.
            int buttonY = (height / 4) + offsetY;
            
            // The height is fixed at 20 and the label comes from the menu.tallenex.zsp_start
            // translation key. The press callback leaves all the work to handleQuickStart.
            Button startButton = new Button(buttonX, buttonY, buttonWidth, 20,
                new TranslationTextComponent("menu.tallenex.zsp_start"),
                button -> handleQuickStart());

            event.addWidget(startButton);
        }
    }

    /**
     * An existing match is reused, so repeated presses reopen a ZSP save rather than making a new
     * one each time.
     */
    private static void handleQuickStart() {
        Minecraft mc = Minecraft.func_71410_x();
        File savesDir = new File(mc.field_71412_D, "saves");
        
        // This stays null when the saves folder is missing, when listing fails or when no
        // directory matches, and null sends control to world creation.
        String targetWorldFolder = null;

        // Ищем СВОЙ мир по префиксу в папке saves
        if (savesDir.exists() && savesDir.isDirectory()) {
            File[] saveFiles = savesDir.listFiles();
            // listFiles returns null when the directory can't be read, which this guard treats the
            // same as finding nothing.
            if (saveFiles != null) {
                for (File file : saveFiles) {
                    // Only directories count, and the first match in listFiles order wins. That
                    // order is not defined, so with several ZSP_World_ folders the one that loads
                    // is not fixed.
                    if (file.isDirectory() && file.getName().startsWith("ZSP_World_")) {
                        targetWorldFolder = file.getName();
                        break; 
                    }
                }
            }
        }

        if (targetWorldFolder != null) {
            // Мир найден — просто грузим его
            mc.func_238191_a_(targetWorldFolder);
        } else {
            // Мира нет — создаем с уникальным постфиксом
            createNewZSPWorld(mc);
        }
    }

    /**
     * Builds a new world in "ZSP_World_<current millis>" with the "tallenex:fractured" world type
     * and a random seed.
     */
    private static void createNewZSPWorld(Minecraft mc) {
        // Генерируем уникальное имя папки
        String folderName = "ZSP_World_" + System.currentTimeMillis();
        String worldName = "ZSP: Расколотые Земли";
        // A fresh seed for each new world; the same value goes to the chunk generator and to the
        // generator settings, so the two agree.
        long seed = new Random().nextLong();

        // All three registries come from this one object, which is also passed to the final call,
        // so the generator and the world share one registry set.
        DynamicRegistries.Impl registries = DynamicRegistries.func_239770_b_();
        MutableRegistry<net.minecraft.world.biome.Biome> biomeRegistry = registries.func_243612_b(Registry.field_239720_u_);
        MutableRegistry<net.minecraft.world.gen.DimensionSettings> settingsRegistry = registries.func_243612_b(Registry.field_243549_ar);
        MutableRegistry<DimensionType> dimensionTypeRegistry = registries.func_243612_b(Registry.field_239698_ad_);

        ForgeWorldType zspWorldType = ForgeRegistries.WORLD_TYPES.getValue(new ResourceLocation("tallenex", "fractured"));

        // If no world type is registered under tallenex:fractured, creation stops after a console
        // message and the button press has no further effect.
        if (zspWorldType == null) {
            System.out.println("ОШИБКА: Тип мира не найден! Проверь ResourceLocation.");
            return;
        }

        // Генератор
        ChunkGenerator chunkGenerator = zspWorldType.createChunkGenerator(
            biomeRegistry, 
            settingsRegistry, 
            seed, 
            ""
        );

        // Тип измерения
        DimensionType overworldType = dimensionTypeRegistry.func_243576_d(DimensionType.field_235999_c_);

        // Реестр измерений
        SimpleRegistry<Dimension> dimensionRegistry = new SimpleRegistry<>(
            Registry.field_239700_af_, 
            Lifecycle.stable()
        );
        
        // The new registry holds a single entry: the overworld key, paired with the custom
        // generator and the looked-up overworld dimension type.
        dimensionRegistry.func_218381_a(
            Dimension.field_236053_b_, 
            new Dimension(() -> overworldType, chunkGenerator), 
            Lifecycle.stable()
        );

        // Настройки генерации
        DimensionGeneratorSettings dimSettings = new DimensionGeneratorSettings(seed, true, false, dimensionRegistry);

        // СПИСОК ПРАВИЛ
        GameRules rules = new GameRules();

        // ФИНАЛЬНЫЕ НАСТРОЙКИ МИРА
        WorldSettings zspSettings = new WorldSettings(
            worldName, 
            GameType.SURVIVAL, 
            false,
            Difficulty.NORMAL, 
            true,
            rules, 
            DatapackCodec.field_234880_a_ 
        );

        // Запуск процесса
        mc.func_238192_a_(folderName, zspSettings, registries, dimSettings);
    }
}
