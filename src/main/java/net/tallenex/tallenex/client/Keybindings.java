package net.tallenex.tallenex.client;

import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import org.lwjgl.glfw.GLFW;

public class Keybindings {
    // Создаем публичную константу RELOAD_KEY
    // Конструктор KeyBinding принимает: (ИмяКлавиши, КодКлавиши, Категория)
    // GLFW_KEY_R — это стандартный код для клавиши R
    public static final KeyBinding RELOAD_KEY = new KeyBinding(
            "key.tallenex.reload",
            GLFW.GLFW_KEY_R,
            "key.categories.tallenex"
    );

    // Метод для регистрации кнопки в настройках игры
    public static void register() {
        // Call once on the client. The name and category strings are translation keys shown in the
        // controls menu.
        ClientRegistry.registerKeyBinding(RELOAD_KEY);
    }
}
