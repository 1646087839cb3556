package Uc;

/** kotlin.collections.MapsKt: the capacity a hash map needs for a number of entries. */
public final class Z_2 {
    private Z_2() {}

    public static int a(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
