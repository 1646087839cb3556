/*
 * Returns the single shared CharityItemScreenSerializer.instance from serializer(), building
 * nothing new per call.
 */
package app.core;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ChargeSerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return CharityItemScreenSerializer.instance;
    }
}
