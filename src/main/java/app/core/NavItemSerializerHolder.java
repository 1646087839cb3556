/*
 * serializer() returns the one ProfileScreenSerializer.instance; no serializer is created per
 * call.
 */
package app.core;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NavItemSerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return ProfileScreenSerializer.instance;
    }
}
