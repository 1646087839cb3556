package F;

public final class t_2 {
    private t_2() {}

    public static androidx.compose.ui.layout.MeasurePolicy e(androidx.compose.ui.Alignment p0, boolean p1) {
        return androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(p0, p1);
    }

    public static void a(androidx.compose.ui.Modifier p0, androidx.compose.runtime.Composer p1, int p2) {
        androidx.compose.foundation.layout.BoxKt.Box(p0, p1, p2);
    }
}
