// Stand-in for the host game, written from the mod's calls.
package net.minecraft.client.particle;

import java.util.Random;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public interface IAnimatedSprite {
    TextureAtlasSprite func_217590_a(Random random);
}
