// Stand-in for the host game, written from the mod's calls.
package com.mojang.serialization.codecs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Function;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

/**
 * Unlike the library's applicative builder, this stub keeps a flat list of fields and rebuilds the
 * record by slicing the decoded values back into each part, and it throws rather than returning a
 * DataResult when decoding fails.
 */
public final class RecordCodecBuilder<O, F> {
    private final List<Field<O, ?>> fields;
    private final Function<List<Object>, F> maker;

    private RecordCodecBuilder(List<Field<O, ?>> fields, Function<List<Object>, F> maker) {
        this.fields = fields;
        this.maker = maker;
    }

    private static final class Field<O, T> {
        final Function<O, T> getter;
        final MapCodec<T> codec;
        Field(Function<O, T> getter, MapCodec<T> codec) { this.getter = getter; this.codec = codec; }
        void encode(Object owner, Map<String, Object> out) {
            @SuppressWarnings("unchecked") O o = (O) owner;
            codec.encode(getter.apply(o), out);
        }
    }

    public static <O, F> RecordCodecBuilder<O, F> of(Function<O, F> getter, final MapCodec<F> codec) {
        List<Field<O, ?>> list = new ArrayList<Field<O, ?>>();
        list.add(new Field<O, F>(getter, codec));
        return new RecordCodecBuilder<O, F>(list, new Function<List<Object>, F>() {
            @SuppressWarnings("unchecked")
            @Override public F apply(List<Object> values) { return (F) values.get(0); }
        });
    }

    public static <O> Codec<O> create(Function<Instance<O>, ? extends RecordCodecBuilder<O, O>> builder) {
        return mapCodec(builder).codec();
    }

    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, ? extends RecordCodecBuilder<O, O>> builder) {
        final RecordCodecBuilder<O, O> b = builder.apply(new Instance<O>());
        return new MapCodec<O>() {
            @Override public void encode(O value, Map<String, Object> out) {
                for (Field<O, ?> f : b.fields) f.encode(value, out);
            }
            @Override public O decode(Map<String, Object> in) {
                List<Object> values = new ArrayList<Object>();
                for (Field<O, ?> f : b.fields) values.add(f.codec.decode(in));
                return b.maker.apply(values);
            }
        };
    }

    public interface Function3<T1, T2, T3, R> { R apply(T1 t1, T2 t2, T3 t3); }
    public interface Function4<T1, T2, T3, T4, R> { R apply(T1 t1, T2 t2, T3 t3, T4 t4); }

    /**
     * Only group arities one to four exist here, whereas the library's instance offers many more.
     */
    public static final class Instance<O> {
        public <A> RecordCodecBuilder<O, A> stable(final A value) {
            return new RecordCodecBuilder<O, A>(Collections.<Field<O, ?>>emptyList(), new Function<List<Object>, A>() {
                @Override public A apply(List<Object> values) { return value; }
            });
        }

        public <A> RecordCodecBuilder<O, A> point(A value) { return stable(value); }

        public <T1> P1<O, T1> group(RecordCodecBuilder<O, T1> t1) {
            return new P1<O, T1>(t1);
        }

        public <T1, T2> P2<O, T1, T2> group(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2) {
            return new P2<O, T1, T2>(t1, t2);
        }

        public <T1, T2, T3> P3<O, T1, T2, T3> group(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3) {
            return new P3<O, T1, T2, T3>(t1, t2, t3);
        }

        public <T1, T2, T3, T4> P4<O, T1, T2, T3, T4> group(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3, RecordCodecBuilder<O, T4> t4) {
            return new P4<O, T1, T2, T3, T4>(t1, t2, t3, t4);
        }
    }

    @SafeVarargs
    private static <O, R> RecordCodecBuilder<O, R> combine(final RecordCodecBuilder<O, ?> fn, final Function<Object[], R> call, final RecordCodecBuilder<O, ?>... parts) {
        final List<Field<O, ?>> all = new ArrayList<Field<O, ?>>();
        final int[] sizes = new int[parts.length];
        for (int i = 0; i < parts.length; i++) { all.addAll(parts[i].fields); sizes[i] = parts[i].fields.size(); }
        final int fnSize = fn.fields.size();
        all.addAll(fn.fields);
        return new RecordCodecBuilder<O, R>(all, new Function<List<Object>, R>() {
            @Override public R apply(List<Object> values) {
                Object[] args = new Object[parts.length + 1];
                int at = 0;
                for (int i = 0; i < parts.length; i++) {
                    args[i] = parts[i].maker.apply(values.subList(at, at + sizes[i]));
                    at += sizes[i];
                }
                args[parts.length] = fn.maker.apply(values.subList(at, at + fnSize));
                return call.apply(args);
            }
        });
    }

    public static final class P1<O, T1> {
        private final RecordCodecBuilder<O, T1> t1;
        P1(RecordCodecBuilder<O, T1> t1) { this.t1 = t1; }

        public <R> RecordCodecBuilder<O, R> apply(Instance<O> instance, Function<T1, R> function) {
            return apply(instance, instance.stable(function));
        }

        public <R> RecordCodecBuilder<O, R> apply(Instance<O> instance, RecordCodecBuilder<O, Function<T1, R>> function) {
            return combine(function, new Function<Object[], R>() {
                @SuppressWarnings("unchecked")
                @Override public R apply(Object[] a) { return ((Function<T1, R>) a[1]).apply((T1) a[0]); }
            }, t1);
        }
    }

    public static final class P2<O, T1, T2> {
        private final RecordCodecBuilder<O, T1> t1;
        private final RecordCodecBuilder<O, T2> t2;
        P2(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2) { this.t1 = t1; this.t2 = t2; }

        public <R> RecordCodecBuilder<O, R> apply(Instance<O> instance, BiFunction<T1, T2, R> function) {
            return apply(instance, instance.stable(function));
        }

        public <R> RecordCodecBuilder<O, R> apply(Instance<O> instance, RecordCodecBuilder<O, BiFunction<T1, T2, R>> function) {
            return combine(function, new Function<Object[], R>() {
                @SuppressWarnings("unchecked")
                @Override public R apply(Object[] a) { return ((BiFunction<T1, T2, R>) a[2]).apply((T1) a[0], (T2) a[1]); }
            }, t1, t2);
        }
    }

    public static final class P3<O, T1, T2, T3> {
        private final RecordCodecBuilder<O, T1> t1;
        private final RecordCodecBuilder<O, T2> t2;
        private final RecordCodecBuilder<O, T3> t3;
        P3(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3) { this.t1 = t1; this.t2 = t2; this.t3 = t3; }

        public <R> RecordCodecBuilder<O, R> apply(Instance<O> instance, Function3<T1, T2, T3, R> function) {
            return apply(instance, instance.stable(function));
        }

        public <R> RecordCodecBuilder<O, R> apply(Instance<O> instance, RecordCodecBuilder<O, Function3<T1, T2, T3, R>> function) {
            return combine(function, new Function<Object[], R>() {
                @SuppressWarnings("unchecked")
                @Override public R apply(Object[] a) { return ((Function3<T1, T2, T3, R>) a[3]).apply((T1) a[0], (T2) a[1], (T3) a[2]); }
            }, t1, t2, t3);
        }
    }

    public static final class P4<O, T1, T2, T3, T4> {
        private final RecordCodecBuilder<O, T1> t1;
        private final RecordCodecBuilder<O, T2> t2;
        private final RecordCodecBuilder<O, T3> t3;
        private final RecordCodecBuilder<O, T4> t4;
        P4(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3, RecordCodecBuilder<O, T4> t4) { this.t1 = t1; this.t2 = t2; this.t3 = t3; this.t4 = t4; }

        public <R> RecordCodecBuilder<O, R> apply(Instance<O> instance, Function4<T1, T2, T3, T4, R> function) {
            return apply(instance, instance.stable(function));
        }

        public <R> RecordCodecBuilder<O, R> apply(Instance<O> instance, RecordCodecBuilder<O, Function4<T1, T2, T3, T4, R>> function) {
            return combine(function, new Function<Object[], R>() {
                @SuppressWarnings("unchecked")
                @Override public R apply(Object[] a) { return ((Function4<T1, T2, T3, T4, R>) a[4]).apply((T1) a[0], (T2) a[1], (T3) a[2], (T4) a[3]); }
            }, t1, t2, t3, t4);
        }
    }
}
