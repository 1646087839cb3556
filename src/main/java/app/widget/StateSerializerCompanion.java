/*
 * Companion accessor that hands out the shared StateSerializer instance on every call.
 */
package app.widget;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class StateSerializerCompanion {
    @NotNull
    public final KSerializer serializer() {
        return StateSerializer.INSTANCE;
    }
}
