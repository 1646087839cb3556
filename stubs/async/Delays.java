package async;

import kotlin.coroutines.Continuation;

/** kotlinx.coroutines.DelayKt: suspends the caller for the given milliseconds. */
public final class Delays {
    private Delays() {}

    public static Object delay(long timeMillis, Continuation continuation) {
        return kotlinx.coroutines.DelayKt.delay(timeMillis, continuation);
    }
}
