/*
 * Most methods hand their arguments to one Compose runtime or UI call, passing 0 wherever the
 * callee takes changed flags. g0 alone reaches its target through reflection, caching the Method
 * in isSpecified.
 */
package X;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import java.lang.reflect.Method;
import java.util.Objects;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;
import lowered.Lowered;

/** R8-merged static members of the Compose runtime (and a few Compose UI helpers merged with them). */
public final class V_2 {
    private V_2() {}

    private static Method isSpecified;

    /** Updater.set: writes the value into the slot table and applies block to the node when it changed. */
    @SuppressWarnings("unchecked")
    public static void A0(Composer composer, Object value, Function2 block) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    public static int O0(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static String G0(int id, Composer composer) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String H0(int id, Object[] formatArgs, Composer composer) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    /** pluralStringResource with a count that may be missing (taken as 0). */
    public static String q0(int id, Integer count, Object[] formatArgs, Composer composer) {
        return q0(id, count == null ? 0 : count.intValue(), formatArgs, composer);
    }

    public static String q0(int id, int count, Object[] formatArgs, Composer composer) {
        return androidx.compose.ui.res.StringResources_androidKt.pluralStringResource(id, count, formatArgs, composer, 0);
    }

    public static float F(int id, Composer composer) {
        return androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(id, composer, 0);
    }

    public static long u(int id, Composer composer) {
        return androidx.compose.ui.res.ColorResources_androidKt.colorResource(id, composer, 0);
    }

    public static Modifier j0(Composer composer, Modifier modifier) {
        return androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier w(Modifier modifier, Function1 inspectorInfo, Function3 factory) {
        return androidx.compose.ui.ComposedModifierKt.composed(modifier, inspectorInfo, factory);
    }

    /**
     * This always collects in EmptyCoroutineContext; the caller cannot pick another context.
     */
    public static <T> State<T> t(StateFlow<? extends T> flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }

    public static CoroutineScope z(CoroutineContext context, Composer composer) {
        return androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(context, composer);
    }

    public static void g(Object key, Function2 block, Composer composer) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static long h(float x, float y) {
        return androidx.compose.ui.geometry.OffsetKt.Offset(x, y);
    }

    public static long a(float x, float y) {
        return androidx.compose.ui.geometry.CornerRadiusKt.CornerRadius(x, y);
    }

    public static boolean g0(long offset) {
        if (isSpecified == null) isSpecified = Lowered.method(androidx.compose.ui.geometry.OffsetKt.class, "isSpecified-k-4lQ0M", long.class);
        return (Boolean) Lowered.call(isSpecified, offset);
    }

    public static void L0(String message) {
        androidx.compose.ui.internal.InlineClassHelperKt.throwIllegalStateException(message);
    }

    public static boolean n(Object a, Object b) {
        return androidx.compose.ui.Actual_jvmKt.areObjectsOfSameType(a, b);
    }
}
