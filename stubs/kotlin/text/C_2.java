package kotlin.text;

/** R8-merged StringsKt statics: e0 is takeLast(text, n). */
public final class C_2 {
    private C_2() {}

    public static String e0(int n, String text) {
        return StringsKt.takeLast(text, n);
    }

    /** The app's order pickup-end line (merged into this class by R8). */
    public static void a(int changed, androidx.compose.runtime.Composer composer, String intervalEnd) {
        app.ui.components2.MapSheetTextsCalls.pickupEnd(changed, composer, intervalEnd);
    }
}
