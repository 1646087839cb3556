/*
 * Only the divider is reached by reflection, its Method looked up on first use and kept; the other
 * two are direct calls.
 */
package qd;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.Modifier;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function3;
import lowered.Lowered;

/** R8-merged statics: HorizontalDivider, SnackbarHost and CompositionLocalMap.read. */
public final class F_2 {
    private F_2() {}

    private static Method divider;

    public static void e(Modifier modifier, float thickness, Object color, Composer composer, int changed, int defaults) {
        if (divider == null) divider = Lowered.method(androidx.compose.material3.DividerKt.class, "HorizontalDivider-9IZ8Weo", Modifier.class, float.class, long.class, Composer.class, int.class, int.class);
        Lowered.call(divider, modifier, thickness, lowered.Units.color(color), composer, changed, defaults);
    }

    public static void h(androidx.compose.material3.SnackbarHostState hostState, Modifier modifier, Function3 snackbar, Composer composer, int changed, int defaults) {
        androidx.compose.material3.SnackbarHostKt.SnackbarHost(hostState, modifier, snackbar, composer, changed, defaults);
    }

    public static <T> T C(CompositionLocalMap map, CompositionLocal<T> local) {
        return androidx.compose.runtime.CompositionLocalMapKt.read((PersistentCompositionLocalMap) map, local);
    }
}
