/*
 * serializer() returns the one SettingsScreenSerializer.instance; no serializer is created per
 * call.
 */
package app.core;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ProfileSerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return SettingsScreenSerializer.instance;
    }
}
