// Stand-in for the host game, written from the mod's calls.
package net.minecraft.client.audio;

public interface ITickableSound extends ISound {
    boolean func_147667_k();

    void func_73660_a();
}
