package kotlin.text;

/** R8-merged StringsKt statics: q is contains(other, ignoreCase). */
public final class A_2 {
    private A_2() {}

    public static boolean q(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
