package androidx.compose.ui.layout;

public final class a_2 {
    private a_2() {}

    public static void a(androidx.compose.ui.Modifier p0, kotlin.jvm.functions.Function2 p1, androidx.compose.ui.layout.MeasurePolicy p2, androidx.compose.runtime.Composer p3, int p4, int p5) {
        androidx.compose.ui.layout.LayoutKt.Layout(p1, p0, p2, p3, p4, p5);
    }

    public static androidx.compose.ui.Modifier j(androidx.compose.ui.Modifier m, kotlin.jvm.functions.Function1 onPositioned) { return androidx.compose.ui.layout.OnGloballyPositionedModifierKt.onGloballyPositioned(m, onPositioned); }

    public static androidx.compose.ui.layout.LayoutCoordinates e(androidx.compose.ui.layout.LayoutCoordinates c) { return androidx.compose.ui.layout.LayoutCoordinatesKt.findRootCoordinates(c); }

    public static Object f(androidx.compose.ui.layout.Measurable m) { return androidx.compose.ui.layout.LayoutIdKt.getLayoutId(m); }
}
