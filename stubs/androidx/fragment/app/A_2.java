package androidx.fragment.app;

/** R8 outlines: y concatenates two strings; r reads one parcelable into a list and steps the index. */
public final class A_2 {
    private A_2() {}

    public static String y(String first, String second) {
        return first + second;
    }

    @SuppressWarnings("unchecked")
    public static int r(android.os.Parcelable.Creator<?> creator, android.os.Parcel parcel, java.util.List list, int index, int step) {
        list.add(creator.createFromParcel(parcel));
        return index + step;
    }

    // DefaultLifecycleObserver's empty default callbacks, outlined.
    public static void e(androidx.lifecycle.LifecycleOwner owner) {}

    public static void i(androidx.lifecycle.LifecycleOwner owner) {}

    public static void h(androidx.lifecycle.LifecycleOwner owner) {}
}
