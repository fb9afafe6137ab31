// Stand-in for the host game, written from the mod's calls.
package com.mojang.serialization;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import com.mojang.serialization.codecs.RecordCodecBuilder;

public abstract class MapCodec<A> {
    public abstract void encode(A value, Map<String, Object> out);

    public abstract A decode(Map<String, Object> in);

    /**
     * Returns itself unchanged, whereas the library's stable() marks the codec's lifecycle as
     * stable.
     */
    public MapCodec<A> stable() { return this; }

    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return RecordCodecBuilder.of(getter, this);
    }

    public Codec<A> codec() {
        final MapCodec<A> self = this;
        return new Codec<A>() {
            @Override public Object encode(A value) {
                Map<String, Object> out = new LinkedHashMap<String, Object>();
                self.encode(value, out);
                return out;
            }
            @SuppressWarnings("unchecked")
            @Override public A decode(Object data) { return self.decode((Map<String, Object>) data); }
        };
    }
}
