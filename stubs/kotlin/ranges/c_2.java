package kotlin.ranges;

/** IntRange under its shrunk name: first..last, step 1. */
public final class c_2 extends IntProgression {
    public c_2(int first, int last) {
        super(first, last, 1);
    }
}
