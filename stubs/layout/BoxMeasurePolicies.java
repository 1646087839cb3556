package layout;

public final class BoxMeasurePolicies {
    private BoxMeasurePolicies() {}

    public static androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy(androidx.compose.ui.Alignment p0, boolean p1) {
        return androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(p0, p1);
    }
}
