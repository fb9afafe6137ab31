// Stand-in for the host game, written from the mod's calls.
package net.minecraft.tags;

public interface ITag<T> {
    boolean func_230235_a_(T element);

    interface INamedTag<T> extends ITag<T> {
    }
}
