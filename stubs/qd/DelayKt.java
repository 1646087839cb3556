package qd;

import kotlin.coroutines.Continuation;

/** kotlinx.coroutines.DelayKt: suspends the caller for the given milliseconds. */
public final class DelayKt {
    private DelayKt() {}

    public static Object a(long timeMillis, Continuation continuation) {
        return kotlinx.coroutines.DelayKt.delay(timeMillis, continuation);
    }
}
