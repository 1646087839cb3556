package kotlin.text;

/** R8-merged StringsKt statics: e0 is takeLast(text, n). */
public final class C_2 {
    private C_2() {}

    public static String e0(int n, String text) {
        return StringsKt.takeLast(text, n);
    }
}
