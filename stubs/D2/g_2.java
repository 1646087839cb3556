package D2;

import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The block Room runs on its dispatcher for a suspending DAO call: returns callable.call(). */
public final class g_2 implements Function2<Object, Continuation<Object>, Object> {
    private final Callable<?> callable;

    public g_2(Callable<?> callable, Continuation<?> completion) {
        this.callable = callable;
    }

    @Override
    public Object invoke(Object scope, Continuation<Object> continuation) {
        try {
            return callable.call();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
