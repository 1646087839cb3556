/*
 * Returns whatever PrefUtils.INSTANCE holds as the KSerializer for this type.
 */
package app.analytics2;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion {
    @NotNull
    public final KSerializer serializer() {
        return PrefUtils.INSTANCE;
    }
}
