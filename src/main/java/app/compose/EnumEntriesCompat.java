package app.compose;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** The entries list the Kotlin compiler builds for an enum class, for code that builds it from values(). */
public final class EnumEntriesCompat {
    private EnumEntriesCompat() {
    }

    public static <E extends Enum<E>> EnumEntries<E> of(E[] values) {
        return EnumEntriesKt.enumEntries(values);
    }
}
