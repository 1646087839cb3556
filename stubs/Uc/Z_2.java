package Uc;

import java.util.Map;
import kotlin.Pair;

/** kotlin.collections.MapsKt: a one-entry map, and the capacity a hash map needs for a number of entries. */
public final class Z_2 {
    private Z_2() {}

    public static <K, V> Map<K, V> b(Pair<? extends K, ? extends V> pair) {
        return kotlin.collections.MapsKt.mapOf(pair);
    }

    public static int a(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
