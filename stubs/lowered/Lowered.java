package lowered;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Calls a library's compiled composable whose JVM name is mangled (value-class parameters), so Java source can't name it. */
public final class Lowered {
    private Lowered() {}

    public static Method method(Class<?> owner, String name, Class<?>... types) {
        try {
            Method m = owner.getDeclaredMethod(name, types);
            m.setAccessible(true);
            return m;
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(owner.getName() + "." + name, e);
        }
    }

    public static Method method(String owner, String name, Class<?>... types) {
        try {
            return method(Class.forName(owner), name, types);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(owner, e);
        }
    }

    /** Builds through a synthetic (default-mask) constructor that Java source can't name. */
    public static <T> T construct(Class<T> type, Class<?>[] types, Object... args) {
        try {
            java.lang.reflect.Constructor<T> c = type.getDeclaredConstructor(types);
            c.setAccessible(true);
            return c.newInstance(args);
        } catch (InvocationTargetException e) {
            Throwable t = e.getCause();
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            if (t instanceof Error) throw (Error) t;
            throw new IllegalStateException(t);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Boxes a value class from its underlying value through its box-impl. */
    @SuppressWarnings("unchecked")
    public static <T> T box(Class<T> type, Class<?> underlying, Object value) {
        return (T) call(method(type, "box-impl", underlying), value);
    }

    public static Object call(Method m, Object... args) {
        return callOn(null, m, args);
    }

    public static Object callOn(Object receiver, Method m, Object... args) {
        try {
            return m.invoke(receiver, args);
        } catch (InvocationTargetException e) {
            Throwable t = e.getCause();
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            if (t instanceof Error) throw (Error) t;
            throw new IllegalStateException(t);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
