// Stand-in for the host game, written from the mod's calls.
package com.mojang.serialization;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Unlike the library's Codec, which works through DynamicOps and returns a DataResult, this stub
 * converts to plain Java objects and maps and throws on bad input.
 */
public interface Codec<A> {
    Object encode(A value);

    A decode(Object data);

    default MapCodec<A> fieldOf(final String name) {
        final Codec<A> self = this;
        return new MapCodec<A>() {
            @Override public void encode(A value, Map<String, Object> out) { out.put(name, self.encode(value)); }
            @Override public A decode(Map<String, Object> in) {
                if (!in.containsKey(name)) throw new IllegalArgumentException("No key " + name + " in " + in);
                return self.decode(in.get(name));
            }
        };
    }

    default <B> Codec<B> xmap(final Function<? super A, ? extends B> to, final Function<? super B, ? extends A> from) {
        final Codec<A> self = this;
        return new Codec<B>() {
            @Override public Object encode(B value) { return self.encode(from.apply(value)); }
            @Override public B decode(Object data) { return to.apply(self.decode(data)); }
        };
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    default <E> Codec<E> dispatchStable(final Function<? super E, ? extends A> type, final Function<? super A, ? extends Codec<? extends E>> codec) {
        final Codec<A> self = this;
        return new Codec<E>() {
            @Override public Object encode(E value) {
                A key = type.apply(value);
                Object body = ((Codec) codec.apply(key)).encode(value);
                Map<String, Object> out = new LinkedHashMap<String, Object>();
                out.put("type", self.encode(key));
                // Any map body is merged in here, whereas the library inlines fields only for
                // map-based value codecs and otherwise nests the body under value.
                if (body instanceof Map) out.putAll((Map<String, Object>) body);
                else out.put("value", body);
                return out;
            }
            @Override public E decode(Object data) {
                Map<String, Object> in = (Map<String, Object>) data;
                A key = self.decode(in.get("type"));
                if (key == null) throw new IllegalArgumentException("Unknown type " + in.get("type"));
                Codec<? extends E> c = codec.apply(key);
                Map<String, Object> rest = new LinkedHashMap<String, Object>(in);
                rest.remove("type");
                return c.decode(rest.containsKey("value") && rest.size() == 1 ? rest.get("value") : rest);
            }
        };
    }

    static <A> Codec<A> unit(final Supplier<A> value) {
        return new Codec<A>() {
            @Override public Object encode(A v) { return new LinkedHashMap<String, Object>(); }
            @Override public A decode(Object data) { return value.get(); }
        };
    }

    Codec<Long> LONG = new Codec<Long>() {
        @Override public Object encode(Long value) { return value; }
        @Override public Long decode(Object data) { return ((Number) data).longValue(); }
    };
    Codec<Integer> INT = new Codec<Integer>() {
        @Override public Object encode(Integer value) { return value; }
        @Override public Integer decode(Object data) { return ((Number) data).intValue(); }
    };
    Codec<Float> FLOAT = new Codec<Float>() {
        @Override public Object encode(Float value) { return value; }
        @Override public Float decode(Object data) { return ((Number) data).floatValue(); }
    };
    Codec<Double> DOUBLE = new Codec<Double>() {
        @Override public Object encode(Double value) { return value; }
        @Override public Double decode(Object data) { return ((Number) data).doubleValue(); }
    };
    Codec<Boolean> BOOL = new Codec<Boolean>() {
        @Override public Object encode(Boolean value) { return value; }
        @Override public Boolean decode(Object data) { return (Boolean) data; }
    };
    Codec<String> STRING = new Codec<String>() {
        @Override public Object encode(String value) { return value; }
        // Non-string data becomes text here, whereas the library's string codec rejects it.
        @Override public String decode(Object data) { return String.valueOf(data); }
    };
}
