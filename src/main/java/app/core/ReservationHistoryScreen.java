/*
 * Defines a stateless singleton screen. Its serializer is produced once through a PUBLICATION lazy
 * backed by FactoryAction(29), on the first serializer() call. equals returns true for any
 * ReservationHistoryScreen, and hashCode returns a constant so hash-based collections treat all
 * instances as one key.
 */
package app.core;

import app.deferred.FactoryAction;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

@kotlinx.serialization.Serializable
public final class ReservationHistoryScreen extends LazyHolder {

    @NotNull
    public static final ReservationHistoryScreen INSTANCE;
    public static final kotlin.Lazy serializerLazy;

    static {
        ReservationHistoryScreen reservationHistoryScreen = new ReservationHistoryScreen();
        INSTANCE = reservationHistoryScreen;
        // The lazy is only created here; FactoryAction(29) does not run until serializer() first
        // calls getValue.
        serializerLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new FactoryAction(29));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReservationHistoryScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Must stay constant to agree with equals, which ignores identity and accepts every
        // instance of this type.
        return 1506549159;
    }

    @NotNull
    public final KSerializer serializer() {
        // The cast assumes FactoryAction(29) produces a KSerializer; any other result would throw
        // ClassCastException here.
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "ReservationHistoryScreen";
    }
}
