/*
 * All but mutableStateOf call X.V_2; mutableStateOf names the structural equality policy, the one
 * Compose uses by default.
 */
package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

/** Compose runtime statics (X.V_2) under readable names. */
public final class ComposeRuntime {
    private ComposeRuntime() {}

    public static <T> State<T> collectAsState(StateFlow<? extends T> flow, Composer composer) {
        return X.V_2.t(flow, composer);
    }

    public static void launchedEffect(Object key, Function2 block, Composer composer) {
        X.V_2.g(key, block, composer);
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return X.V_2.j0(composer, modifier);
    }

    public static <T> MutableState<T> mutableStateOf(T value) {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    public static String stringResource(int id, Composer composer) {
        return X.V_2.G0(id, composer);
    }

    public static void updateNode(Composer composer, Object value, Function2 block) {
        X.V_2.A0(composer, value, block);
    }
}
