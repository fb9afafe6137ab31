// Stand-in for the host game, written from the mod's calls.
package net.minecraft.world.gen.feature.template;

public class TemplateManager {
    public TemplateManager() {}
}
