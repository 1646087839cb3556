/*
 * serializer() returns the one ShareReservationScreenSerializer.instance; no serializer is created
 * per call.
 */
package app.core;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class HistorySerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return ShareReservationScreenSerializer.instance;
    }
}
