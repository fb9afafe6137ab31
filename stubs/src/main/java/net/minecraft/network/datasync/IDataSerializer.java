// Stand-in for the host game, written from the mod's calls.
package net.minecraft.network.datasync;

public interface IDataSerializer<T> {
    default DataParameter<T> func_187161_a(int id) { return new DataParameter<T>(id, this); }
}
