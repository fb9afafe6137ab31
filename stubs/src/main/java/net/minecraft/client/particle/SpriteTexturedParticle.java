// Stand-in for the host game, written from the mod's calls.
package net.minecraft.client.particle;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.world.ClientWorld;

/**
 * Only stores the sprite; the game also reads its texture coordinates for drawing.
 */
public abstract class SpriteTexturedParticle extends TexturedParticle {
    protected TextureAtlasSprite field_217569_E;

    protected SpriteTexturedParticle(ClientWorld world, double x, double y, double z) {
        super(world, x, y, z);
    }

    protected SpriteTexturedParticle(ClientWorld world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        super(world, x, y, z, xSpeed, ySpeed, zSpeed);
    }

    protected void func_217567_a(TextureAtlasSprite sprite) {
        this.field_217569_E = sprite;
    }

    protected void func_217568_a(IAnimatedSprite sprites) {
        func_217567_a(sprites.func_217590_a(this.field_187136_p));
    }

}
