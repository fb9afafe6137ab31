// Stand-in for the host game, written from the mod's calls.
package net.minecraft.network.datasync;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import net.minecraft.entity.Entity;

/**
 * Values are stored and flagged dirty but never synced, and instance methods take no lock, unlike
 * the game's read-write-locked manager.
 */
public class EntityDataManager {
    private static final Map<Class<?>, Integer> NEXT_ID = new HashMap<>();

    private final Entity entity;
    private final Map<Integer, DataEntry<?>> entries = new HashMap<>();
    private boolean dirty;

    public EntityDataManager(Entity entity) {
        this.entity = entity;
    }

    public static synchronized <T> DataParameter<T> func_187226_a(Class<? extends Entity> clazz, IDataSerializer<T> serializer) {
        int id;
        if (NEXT_ID.containsKey(clazz)) {
            id = NEXT_ID.get(clazz);
        } else {
            id = 0;
            for (Class<?> c = clazz.getSuperclass(); c != null; c = c.getSuperclass()) {
                if (NEXT_ID.containsKey(c)) {
                    id = NEXT_ID.get(c);
                    break;
                }
            }
        }
        if (id > 254) throw new IllegalArgumentException("Data value id is too big with " + id + "! (Max is 254)");
        NEXT_ID.put(clazz, id + 1);
        return serializer.func_187161_a(id);
    }

    public <T> void func_187214_a(DataParameter<T> key, T value) {
        int id = key.func_187155_a();
        if (entries.containsKey(id)) throw new IllegalArgumentException("Duplicate id value for " + id + "!");
        entries.put(id, new DataEntry<T>(key, value));
    }

    @SuppressWarnings("unchecked")
    private <T> DataEntry<T> entry(DataParameter<T> key) {
        DataEntry<T> e = (DataEntry<T>) entries.get(key.func_187155_a());
        // An unregistered key throws this message; the game's lookup yields null, which then fails
        // with a NullPointerException.
        if (e == null) throw new IllegalArgumentException("Unregistered data parameter " + key + " for " + entity);
        return e;
    }

    public <T> T func_187225_a(DataParameter<T> key) {
        return entry(key).func_187206_b();
    }

    public <T> void func_187227_b(DataParameter<T> key, T value) {
        DataEntry<T> e = entry(key);
        if (!Objects.equals(value, e.func_187206_b())) {
            e.func_187210_a(value);
            e.func_187208_a(true);
            this.dirty = true;
            this.entity.func_184206_a(key);
        }
    }

    public static class DataEntry<T> {
        private final DataParameter<T> key;
        private T value;
        private boolean dirty;

        public DataEntry(DataParameter<T> key, T value) {
            this.key = key;
            this.value = value;
            this.dirty = true;
        }

        public void func_187210_a(T value) { this.value = value; }
        public T func_187206_b() { return value; }
        public void func_187208_a(boolean dirty) { this.dirty = dirty; }
    }
}
