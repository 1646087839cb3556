/*
 * Most methods pass straight through; collectStateWithInitial differs.
 */
package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/** Compose runtime statics (X.V_2) under readable names. */
public final class ComposeHelpers {
    private ComposeHelpers() {}

    public static <T> State<T> collectState(StateFlow<? extends T> flow, Composer composer) {
        return X.V_2.t(flow, composer);
    }

    public static <T> State<T> collectStateWithInitial(Flow<? extends T> flow, T initial, CoroutineContext context, Composer composer, int changed, int defaults) {
        // The defaults mask is dropped and 0 passed; a null context becomes EmptyCoroutineContext,
        // the context collectAsState uses by default.
        return androidx.compose.runtime.SnapshotStateKt.collectAsState(flow, initial, context == null ? EmptyCoroutineContext.INSTANCE : context, composer, changed, 0);
    }

    public static <T> MutableState<T> createMutableState(T value) {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        androidx.compose.runtime.EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    public static void launchedEffect(Object key, Function2 block, Composer composer) {
        X.V_2.g(key, block, composer);
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return X.V_2.j0(composer, modifier);
    }

    public static void setNodeProperty(Composer composer, Object value, Function2 block) {
        X.V_2.A0(composer, value, block);
    }
}
