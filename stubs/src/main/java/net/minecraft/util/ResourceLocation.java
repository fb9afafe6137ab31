// Stand-in for the host game, written from the mod's calls.
package net.minecraft.util;

public class ResourceLocation implements Comparable<ResourceLocation> {
    protected final String field_110626_a;
    protected final String field_110625_b;

    /**
     * No character check is made on namespace or path here, while the game throws on invalid ones.
     */
    public ResourceLocation(String namespace, String path) {
        this.field_110626_a = namespace == null || namespace.isEmpty() ? "minecraft" : namespace;
        this.field_110625_b = path;
    }

    public ResourceLocation(String id) {
        this(split(id)[0], split(id)[1]);
    }

    private static String[] split(String id) {
        int i = id.indexOf(':');
        if (i < 0) return new String[] {"minecraft", id};
        return new String[] {i == 0 ? "minecraft" : id.substring(0, i), id.substring(i + 1)};
    }

    public String func_110624_b() { return field_110626_a; }
    public String func_110623_a() { return field_110625_b; }
    public String getPath() { return field_110625_b; }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ResourceLocation)) return false;
        ResourceLocation r = (ResourceLocation) o;
        return field_110626_a.equals(r.field_110626_a) && field_110625_b.equals(r.field_110625_b);
    }
    @Override public int hashCode() { return 31 * field_110626_a.hashCode() + field_110625_b.hashCode(); }
    @Override public String toString() { return field_110626_a + ":" + field_110625_b; }
    /**
     * Orders by the whole "namespace:path" string, while the game compares path first and then
     * namespace.
     */
    @Override public int compareTo(ResourceLocation o) { return toString().compareTo(o.toString()); }
}
