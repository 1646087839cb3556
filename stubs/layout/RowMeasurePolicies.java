package layout;

public final class RowMeasurePolicies {
    private RowMeasurePolicies() {}

    public static androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Horizontal p0, androidx.compose.ui.Alignment.Vertical p1, androidx.compose.runtime.Composer p2, int p3) {
        return androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(p0, p1, p2, p3);
    }
}
