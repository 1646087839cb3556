package kotlin.ranges;

/** R8-merged RangesKt statics: p is until. */
public final class f_2 {
    private f_2() {}

    public static c_2 p(int from, int until) {
        return until <= Integer.MIN_VALUE ? new c_2(1, 0) : new c_2(from, until - 1);
    }
}
