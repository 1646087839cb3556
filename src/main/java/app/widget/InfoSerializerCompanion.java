/*
 * Companion accessor that returns the single InfoSerializer instance instead of building a new
 * serializer.
 */
package app.widget;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class InfoSerializerCompanion {
    @NotNull
    public final KSerializer serializer() {
        return InfoSerializer.INSTANCE;
    }
}
