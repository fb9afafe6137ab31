// Stand-in for the host game, written from the mod's calls.
package net.minecraft.util;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.List;

public class NonNullList<E> extends AbstractList<E> {
    private final List<E> delegate;
    private final E defaultElement;

    protected NonNullList(List<E> delegate, E defaultElement) { this.delegate = delegate; this.defaultElement = defaultElement; }

    public static <E> NonNullList<E> func_191197_a(int size, E fill) {
        if (fill == null) throw new NullPointerException("fill");
        Object[] arr = new Object[size];
        Arrays.fill(arr, fill);
        @SuppressWarnings("unchecked") List<E> l = (List<E>) Arrays.asList(arr);
        return new NonNullList<E>(l, fill);
    }

    @Override public E get(int i) { return delegate.get(i); }
    @Override public E set(int i, E e) {
        if (e == null) throw new NullPointerException("element");
        return delegate.set(i, e);
    }
    @Override public void add(int i, E e) {
        if (e == null) throw new NullPointerException("element");
        delegate.add(i, e);
    }
    @Override public E remove(int i) { return delegate.remove(i); }
    @Override public int size() { return delegate.size(); }
    @Override public void clear() {
        if (defaultElement == null) { delegate.clear(); return; }
        for (int i = 0; i < size(); i++) set(i, defaultElement);
    }
}
