package Tc;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** kotlin.LazyKt: a lazy value made with the given thread-safety mode. */
public final class l_2 {
    private l_2() {}

    public static <T> kotlin.Lazy<T> a(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return kotlin.LazyKt.lazy(mode, initializer);
    }
}
