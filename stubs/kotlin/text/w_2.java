package kotlin.text;

/** R8-merged StringsKt statics: j is contains(other, ignoreCase). */
public final class w_2 {
    private w_2() {}

    public static boolean j(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
