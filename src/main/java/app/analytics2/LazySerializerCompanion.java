/*
 * Returns ItemViewActionListener.cachedSerializer().getValue() cast to KSerializer, so a value of
 * another type throws ClassCastException.
 */
package app.analytics2;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class LazySerializerCompanion {
    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) ItemViewActionListener.cachedSerializer().getValue();
    }
}
