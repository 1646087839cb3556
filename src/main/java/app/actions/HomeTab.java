/*
 * A singleton tab value for Home, built from three resource ids in TabType's constructor order:
 * unselected icon, selected icon, then label. Any two HomeTab objects compare equal and share one
 * fixed hash code, and toString returns "Home".
 */
package app.actions;

import app.core.SerializersProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class HomeTab extends TabType {

    @NotNull
    public static final HomeTab INSTANCE = new HomeTab(2131231341, 2131231340, 2132017526);
    /**
     * Built on the first serializer() call. PUBLICATION lets threads that race each compute it,
     * but all of them see one published value.
     */
    public static final Lazy $cachedSerializer$delegate2 = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializersProvider(3));

    public HomeTab(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeTab)) {
            return false;
        }
        HomeTab homeTab = (HomeTab) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1552056024;
    }

    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) $cachedSerializer$delegate2.getValue();
    }

    @Override
    public final String toString() {
        return "Home";
    }
}
