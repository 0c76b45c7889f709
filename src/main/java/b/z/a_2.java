package b.z;

import android.content.Context;
import android.os.Trace;

import androidx.startup.Initializer;
import androidx.startup.StartupException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class a_2 {

    public static final Object e = new Object();
    public static volatile a_2 d;
    public final Set<Class<? extends Initializer<?>>> b_4;
    public final Map<Class<?> , Object> a;
    public final Context c;

    public a_2(Context context) {
        // The application context is kept rather than the passed one, so the singleton does not
        // hold on to an activity.
        c = context.getApplicationContext();
        b_4 = new HashSet<>();
        a = new HashMap<>();
    }


    //拿到单例对象
    public static a_2 b(Context context) {
        // Double-checked locking: d is volatile, so another thread sees a fully built instance.
        // The lock e is the same one a() holds.
        if (d == null) {
            synchronized (e) {
                if (d == null) {
                    d = new a_2(context);
                }
            }
        }
        return d;
    }

    //初始化组件，先初始化它依赖的组件，stack 用来检测循环依赖

    @SuppressWarnings("unchecked")
    public <T> T a(Class<? extends Initializer<?>> component, Set<Class<?>> stack) {
        synchronized (e) {
            boolean isTracingEnabled = androidx.tracing.Trace.isEnabled();
            try {
                if (isTracingEnabled) {
                    Trace.beginSection(component.getSimpleName());
                }
                // A component already on stack depends on itself through a chain, for example A
                // needs B and B needs A.
                if (stack.contains(component)) {
                    throw new IllegalStateException(String.format("Cannot initialize %s. Cycle detected.", component.getName()));
                }

                if (!a.containsKey(component)) {
                    stack.add(component);
                    try {
                        Initializer<T> initializer = (Initializer<T>) component.getDeclaredConstructor().newInstance();
                        List<Class<? extends Initializer<?>>> dependencies = initializer.dependencies();
                        if (!dependencies.isEmpty()) {
                            for (Class<? extends Initializer<?>> clazz : dependencies) {
                                if (!a.containsKey(clazz)) {
                                    a(clazz, stack);
                                }
                            }
                        }
                        // Every dependency is in a by now, so its instance exists before this
                        // component is built.
                        T instance = initializer.create(c);
                        // The component leaves stack only on success. Any failure, including a
                        // cycle found deeper in the chain, is rethrown wrapped in c_2.
                        stack.remove(component);
                        a.put(component, instance);
                    } catch (Throwable cause) {
                        throw new StartupException(cause);
                    }
                }
                return (T) a.get(component);
            } finally {
                Trace.endSection();
            }
        }
    }
}
