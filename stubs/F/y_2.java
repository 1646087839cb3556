package F;

public final class y_2 {
    private y_2() {}

    public static androidx.compose.ui.layout.MeasurePolicy a(androidx.compose.foundation.layout.Arrangement.Vertical p0, androidx.compose.ui.Alignment.Horizontal p1, androidx.compose.runtime.Composer p2, int p3) {
        return androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(p0, p1, p2, p3);
    }
}
