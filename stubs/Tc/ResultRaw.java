package Tc;

/** kotlin.ResultKt.throwOnFailure on a raw result value, which Kotlin code can't call (it is internal there). */
public final class ResultRaw {
    private ResultRaw() {}

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
