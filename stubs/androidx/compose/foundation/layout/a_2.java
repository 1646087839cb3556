package androidx.compose.foundation.layout;

import java.lang.reflect.Method;
import lowered.Lowered;

public final class a_2 {
    private a_2() {}

    public static void d(androidx.compose.ui.Modifier p0, androidx.compose.runtime.Composer p1, int p2) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(p0, p1, p2);
    }

    public static void d(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer) { androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer, 0); }

    private static Method m2;

    public static androidx.compose.ui.Modifier q(androidx.compose.ui.Modifier p0, Object p1) {
        if (m2 == null) m2 = Lowered.method(androidx.compose.foundation.layout.PaddingKt.class, "padding-3ABfNKs", androidx.compose.ui.Modifier.class, float.class);
        return (androidx.compose.ui.Modifier) Lowered.call(m2, p0, lowered.Units.dp(p1));
    }

    private static Method m3;

    public static androidx.compose.ui.Modifier r(androidx.compose.ui.Modifier p0, Object p1, Object p2) {
        if (m3 == null) m3 = Lowered.method(androidx.compose.foundation.layout.PaddingKt.class, "padding-VpY3zN4", androidx.compose.ui.Modifier.class, float.class, float.class);
        return (androidx.compose.ui.Modifier) Lowered.call(m3, p0, lowered.Units.dp(p1), lowered.Units.dp(p2));
    }

    private static Method m4;

    public static androidx.compose.ui.Modifier s(androidx.compose.ui.Modifier p0, Object p1, Object p2, int p3) {
        if (m4 == null) m4 = Lowered.method(androidx.compose.foundation.layout.PaddingKt.class, "padding-VpY3zN4$default", androidx.compose.ui.Modifier.class, float.class, float.class, int.class, java.lang.Object.class);
        return (androidx.compose.ui.Modifier) Lowered.call(m4, p0, lowered.Units.dp(p1), lowered.Units.dp(p2), p3, null);
    }

    private static Method m5;

    public static androidx.compose.ui.Modifier t(androidx.compose.ui.Modifier p0, Object p1, Object p2, Object p3, Object p4) {
        if (m5 == null) m5 = Lowered.method(androidx.compose.foundation.layout.PaddingKt.class, "padding-qDBjuR0", androidx.compose.ui.Modifier.class, float.class, float.class, float.class, float.class);
        return (androidx.compose.ui.Modifier) Lowered.call(m5, p0, lowered.Units.dp(p1), lowered.Units.dp(p2), lowered.Units.dp(p3), lowered.Units.dp(p4));
    }

    private static Method m6;

    public static androidx.compose.ui.Modifier u(androidx.compose.ui.Modifier p0, Object p1, Object p2, Object p3, Object p4, int p5) {
        if (m6 == null) m6 = Lowered.method(androidx.compose.foundation.layout.PaddingKt.class, "padding-qDBjuR0$default", androidx.compose.ui.Modifier.class, float.class, float.class, float.class, float.class, int.class, java.lang.Object.class);
        return (androidx.compose.ui.Modifier) Lowered.call(m6, p0, lowered.Units.dp(p1), lowered.Units.dp(p2), lowered.Units.dp(p3), lowered.Units.dp(p4), p5, null);
    }

    public static androidx.compose.ui.Modifier p(androidx.compose.ui.Modifier p0, androidx.compose.foundation.layout.PaddingValues p1) {
        return androidx.compose.foundation.layout.PaddingKt.padding(p0, p1);
    }

    public static androidx.compose.ui.Modifier j(androidx.compose.ui.Modifier p0, androidx.compose.foundation.layout.IntrinsicSize p1) {
        return androidx.compose.foundation.layout.IntrinsicKt.height(p0, p1);
    }

    public static androidx.compose.ui.Modifier z(androidx.compose.ui.Modifier p0, androidx.compose.foundation.layout.IntrinsicSize p1) {
        return androidx.compose.foundation.layout.IntrinsicKt.width(p0, p1);
    }

    public static androidx.compose.ui.Modifier j(androidx.compose.ui.Modifier m, kotlin.jvm.functions.Function1 onPositioned) { return androidx.compose.ui.layout.OnGloballyPositionedModifierKt.onGloballyPositioned(m, onPositioned); }

    /** Modifier.navigationBarsPadding(). */
    public static androidx.compose.ui.Modifier k(androidx.compose.ui.Modifier modifier) { return androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.navigationBarsPadding(modifier); }

    /** Modifier.navigationBarsPadding(), the bottom-anchored variant. */
    public static androidx.compose.ui.Modifier l(androidx.compose.ui.Modifier modifier) { return androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.navigationBarsPadding(modifier); }
}
