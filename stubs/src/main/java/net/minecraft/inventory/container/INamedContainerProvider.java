// Stand-in for the host game, written from the mod's calls.
package net.minecraft.inventory.container;

public interface INamedContainerProvider extends IContainerProvider {
}
