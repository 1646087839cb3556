package androidx.fragment.app;

/** R8 outline: y concatenates two strings. */
public final class A_2 {
    private A_2() {}

    public static String y(String first, String second) {
        return first + second;
    }
}
