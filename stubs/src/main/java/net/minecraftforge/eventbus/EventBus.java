// Stand-in for the host game, written from the mod's calls.
package net.minecraftforge.eventbus;

import java.lang.invoke.SerializedLambda;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {

    private static final class Entry {
        final Object owner;
        final Class<?> type;
        final EventPriority priority;
        final boolean receiveCanceled;
        final Consumer<Event> call;

        Entry(Object owner, Class<?> type, EventPriority priority, boolean receiveCanceled, Consumer<Event> call) {
            this.owner = owner;
            this.type = type;
            this.priority = priority;
            this.receiveCanceled = receiveCanceled;
            this.call = call;
        }
    }

    private final String name;
    private final List<Entry> entries = new ArrayList<Entry>();
    private final Map<Object, Boolean> registered = new IdentityHashMap<Object, Boolean>();

    public EventBus(String name) {
        this.name = name;
    }

    @Override
    public String toString() { return "EventBus[" + name + "]"; }

    @Override
    public synchronized void register(Object target) {
        if (registered.containsKey(target)) return;
        registered.put(target, Boolean.TRUE);
        boolean isClass = target instanceof Class;
        Class<?> cls = isClass ? (Class<?>) target : target.getClass();
        for (final Method m : cls.getMethods()) {
            if (!m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) != isClass) continue;
            Class<?>[] params = m.getParameterTypes();
            if (params.length != 1 || !Event.class.isAssignableFrom(params[0])) {
                throw new IllegalArgumentException("Method " + m + " has @SubscribeEvent annotation, but requires " + params.length
                        + " arguments. Event handler methods must require a single argument of an Event type.");
            }
            m.setAccessible(true);
            SubscribeEvent ann = m.getAnnotation(SubscribeEvent.class);
            final Object receiver = isClass ? null : target;
            entries.add(new Entry(target, params[0], ann.priority(), ann.receiveCanceled(), new Consumer<Event>() {
                @Override
                public void accept(Event e) { invoke(m, receiver, e); }
            }));
        }
    }

    /**
     * Failures are rethrown without the logging that Forge's bus does through its exception
     * handler before it rethrows.
     */
    private static void invoke(Method m, Object receiver, Event e) {
        try {
            m.invoke(receiver, e);
        } catch (InvocationTargetException ex) {
            Throwable cause = ex.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new RuntimeException(cause);
        } catch (IllegalAccessException ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    public synchronized void unregister(Object target) {
        registered.remove(target);
        for (int i = entries.size() - 1; i >= 0; i--) {
            if (entries.get(i).owner == target) entries.remove(i);
        }
    }

    @Override
    public <T extends Event> void addListener(Consumer<T> consumer) {
        addListener(EventPriority.NORMAL, false, eventTypeOf(consumer), consumer);
    }

    @Override
    public <T extends Event> void addListener(Listener<T> consumer) {
        addListener(EventPriority.NORMAL, false, eventTypeOf(consumer), consumer);
    }

    @Override
    public <T extends Event> void addListener(EventPriority priority, Consumer<T> consumer) {
        addListener(priority, false, eventTypeOf(consumer), consumer);
    }

    @Override
    public <T extends Event> void addListener(EventPriority priority, Listener<T> consumer) {
        addListener(priority, false, eventTypeOf(consumer), consumer);
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> eventType, final Consumer<T> consumer) {
        entries.add(new Entry(consumer, eventType, priority, receiveCancelled, (Consumer<Event>) (Consumer<?>) consumer));
    }

    @SuppressWarnings("unchecked")
    static <T extends Event> Class<T> eventTypeOf(Consumer<?> consumer) {
        Class<?> cls = consumer.getClass();
        try {
            Method wr = cls.getDeclaredMethod("writeReplace");
            wr.setAccessible(true);
            Object repl = wr.invoke(consumer);
            if (repl instanceof SerializedLambda) {
                String desc = ((SerializedLambda) repl).getInstantiatedMethodType();
                String first = desc.substring(1, desc.indexOf(')'));
                if (first.startsWith("L") && first.indexOf(';') > 0) {
                    String cn = first.substring(1, first.indexOf(';')).replace('/', '.');
                    ClassLoader cl = cls.getClassLoader() != null ? cls.getClassLoader() : EventBus.class.getClassLoader();
                    return (Class<T>) Class.forName(cn, false, cl);
                }
            }
        } catch (NoSuchMethodException ignored) {
        } catch (ReflectiveOperationException ex) {
            throw new IllegalArgumentException("Cannot read the event type of listener " + consumer, ex);
        }
        // A plain lambda that is not Serializable has no writeReplace and only an erased
        // accept(Object), so it ends up here and is rejected; Forge's bus resolves the event type
        // of such lambdas.
        Class<?> best = null;
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.getName().equals("accept") && m.getParameterTypes().length == 1 && !m.isBridge()
                        && Event.class.isAssignableFrom(m.getParameterTypes()[0])) {
                    if (best == null || best.isAssignableFrom(m.getParameterTypes()[0])) best = m.getParameterTypes()[0];
                }
            }
        }
        if (best == null) {
            throw new IllegalArgumentException("Cannot tell the event type of listener " + consumer
                    + "; pass a lambda / method reference or use addListener(priority, receiveCancelled, type, consumer)");
        }
        return (Class<T>) best;
    }

    @Override
    public boolean post(Event event) {
        List<Entry> matching = new ArrayList<Entry>();
        synchronized (this) {
            for (EventPriority p : EventPriority.values()) {
                for (Entry e : entries) {
                    if (e.priority == p && e.type.isInstance(event)) matching.add(e);
                }
            }
        }
        for (Entry e : matching) {
            if (event.isCanceled() && !e.receiveCanceled) continue;
            e.call.accept(event);
        }
        return event.isCancelable() && event.isCanceled();
    }
}
